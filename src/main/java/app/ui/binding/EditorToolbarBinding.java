/*
 * Binds a four-button toolbar and a selection card to an EditorViewModel's selection and to a
 * RegionViewModel, turning clicks into flips, a cancel or an apply of a floating selection. Each
 * button's RadioClickHandler carries an id that comes back into onClick, and executeBindings reads
 * the selection to enable the flip buttons and to show or hide the card. Changes reach the views
 * through dirtyFlags: setters and LiveData callbacks set bits under the object's lock,
 * requestRebind schedules a pass, and executeBindings takes and clears the bits in one step.
 */
package app.ui.binding;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayDeque;

import ads.ipc.ArrayUtils;
import app.chart.edit.RegionViewModel;
import app.editor2.EditorViewModel;
import app.knit.chart.Chart2;
import app.knit.chart.FloatingRegion;
import app.shared.MultiHolder;
import databinding.DataBinder;
import listener.ChartRowListener;
import listener.RadioClickHandler;
import runtime.Intrinsics;

public final class EditorToolbarBinding extends DataBinder implements ChartRowListener {

    public final RadioClickHandler flipYClickHandler;

    public final RadioClickHandler flipXClickHandler;

    public final ImageButton cancelButton;

    public final ImageButton applyButton;

    public final ImageButton flipXButton;

    public final ImageButton flipYButton;

    public final RadioClickHandler applyClickHandler;

    public final RadioClickHandler cancelClickHandler;

    public final CardView selectionCard;

    public EditorViewModel editorModel;

    public RegionViewModel regionModel;

    /**
     * Bit 1 means the observed selection changed, bit 2 that a new editor model was set, and bit 8
     * a full invalidation. The constructor's invalidateAll replaces the starting -1 with 8.
     */
    public long dirtyFlags = -1;

    public EditorToolbarBinding(View view) {
        super(1, view, null);
        // The six views come back by position: 0 is the root ConstraintLayout, 1 the card, 2 flip
        // Y, 3 flip X, 4 cancel and 5 apply.
        Object[] bindings = DataBinder.mapBindings(view, 6, null, null);
        this.cancelButton = (ImageButton) bindings[4];
        this.applyButton = (ImageButton) bindings[5];
        this.flipXButton = (ImageButton) bindings[3];
        this.flipYButton = (ImageButton) bindings[2];
        this.cancelButton.setTag(null);
        this.applyButton.setTag(null);
        this.flipXButton.setTag(null);
        this.flipYButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        CardView cardView = (CardView) bindings[1];
        this.selectionCard = cardView;
        cardView.setTag(null);
        setRootTag(view);
        // These ids are the values onClick switches on, so pairing a handler with a different id
        // would run another button's action.
        this.applyClickHandler = new RadioClickHandler(this, 4);
        this.flipXClickHandler = new RadioClickHandler(this, 2);
        this.cancelClickHandler = new RadioClickHandler(this, 3);
        this.flipYClickHandler = new RadioClickHandler(this, 1);
        // Forces the first bind pass to attach the click handlers and read the current selection.
        invalidateAll();
    }

    /**
     * 1 flips the selection vertically, 2 flips it horizontally, 3 cancels it and 4 applies it to the chart.
     */
    @Override
    public final void onClick(int i) {
        // Every branch returns quietly while regionModel is null. Once regionModel is set, a null
        // editorModel makes checkNotNullParameter throw.
        FloatingRegion floatingRegion = null;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        RegionViewModel regionViewModel = this.regionModel;
                        EditorViewModel editorViewModel = this.editorModel;
                        if (regionViewModel != null) {
                            Intrinsics.checkNotNullParameter(editorViewModel, "editorModel");
                            Chart2 chart = (Chart2) editorViewModel.chartState.getValue();
                            if (chart != null) {
                                MutableLiveData selection = editorViewModel.selection;
                                FloatingRegion region = (FloatingRegion) selection.getValue();
                                if (region != null) {
                                    MutableLiveData regionData = regionViewModel.region;
                                    Rect rect = (Rect) regionData.getValue();
                                    // Copies the region rectangle, so the bounds restored after
                                    // the apply are a separate Rect from the one held by the
                                    // LiveData.
                                    Rect bounds = rect != null ? new Rect(rect) : null;
                                    MultiHolder multiHolder = editorViewModel.undoHistory;
                                    multiHolder.getClass();
                                    // The snapshot is taken before the region is applied, so it
                                    // holds the chart as it was, ready for the undo stack.
                                    Chart2 duplicate = ((Chart2) multiHolder.tertiary).duplicate();
                                    Chart2 current = (Chart2) multiHolder.tertiary;
                                    Intrinsics.checkNotNullParameter(current, "it");
                                    multiHolder.tertiary = region.applyTo(current);
                                    multiHolder.drawAll();
                                    // Remember the previous chart for undo unless it is already on top.
                                    ArrayDeque arrayDeque = (ArrayDeque) multiHolder.secondary;
                                    // On an empty deque peek returns null, so the first snapshot
                                    // is compared with null.
                                    if (!duplicate.equals(arrayDeque.peek())) {
                                        arrayDeque.push(duplicate);
                                    }
                                    // Clearing the selection hides the card and disables both flip
                                    // buttons on the next bind pass.
                                    selection.setValue(null);
                                    if (bounds != null) {
                                        // applyBounds receives the chart read from chartState at
                                        // the start of this branch, and the region LiveData is
                                        // then set to the copied rectangle.
                                        ArrayUtils.applyBounds(chart, bounds);
                                        regionData.setValue(bounds);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                RegionViewModel regionViewModel = this.regionModel;
                EditorViewModel editorViewModel = this.editorModel;
                if (regionViewModel != null) {
                    Intrinsics.checkNotNullParameter(editorViewModel, "editorModel");
                    // Cancel clears both the selection and the region without touching the chart
                    // or the undo history.
                    editorViewModel.selection.setValue(null);
                    regionViewModel.region.setValue(null);
                    return;
                }
                return;
            }
            RegionViewModel regionViewModel = this.regionModel;
            EditorViewModel editorViewModel = this.editorModel;
            if (regionViewModel != null) {
                Intrinsics.checkNotNullParameter(editorViewModel, "editorModel");
                MutableLiveData selection = editorViewModel.selection;
                FloatingRegion current = (FloatingRegion) selection.getValue();
                if (current != null) {
                    // The copy is built from the negated invertedX flag, so flipping twice
                    // restores the original flag.
                    floatingRegion = FloatingRegion.copyWith(current, null, !current.invertedX, false, 95);
                }
                // With no current selection the LiveData is still set, to null, which dispatches
                // to its observers again.
                selection.setValue(floatingRegion);
                return;
            }
            return;
        }
        RegionViewModel regionViewModel = this.regionModel;
        EditorViewModel editorViewModel = this.editorModel;
        if (regionViewModel != null) {
            Intrinsics.checkNotNullParameter(editorViewModel, "editorModel");
            MutableLiveData selection = editorViewModel.selection;
            FloatingRegion current = (FloatingRegion) selection.getValue();
            if (current != null) {
                // Flip Y negates invertedY instead and passes false in the X argument.
                floatingRegion = FloatingRegion.copyWith(current, null, false, !current.invertedY, 63);
            }
            selection.setValue(floatingRegion);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits that arrived during a pass and are not
            // yet bound.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing it in is enough, because bit 8 alone makes
            // executeBindings redo every step.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only the selection LiveData is observed, registered in slot 0 by executeBindings. Its
        // field 0 is a value change, which marks bit 1.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a change arriving during this
            // pass sets a fresh bit and is bound next time, not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditorViewModel editorViewModel = this.editorModel;
        boolean hasHeight;
        boolean hasWidth;
        int cardVisibility;
        // Mask 11 is bits 1, 2 and 8, so a new selection value, a new model or a full rebind each
        // re-read the selection.
        if ((11 & dirty) != 0) {
            MutableLiveData selection;
            if (editorViewModel != null) {
                selection = editorViewModel.selection;
            } else {
                selection = null;
            }
            // Re-registering slot 0 moves observation to the current model's selection, or to null
            // when there is no model.
            updateLiveDataRegistration(0, selection);
            FloatingRegion floatingRegion = selection != null ? (FloatingRegion) selection.getValue() : null;
            int height;
            int width;
            // Example: a 4 by 0 area enables flip X and disables flip Y. No selection counts as 0
            // by 0, which disables both buttons and hides the card.
            if (floatingRegion != null) {
                height = floatingRegion.area.height();
                width = floatingRegion.area.width();
            } else {
                height = 0;
                width = 0;
            }
            boolean hasSelection = floatingRegion != null;
            if ((dirty & 11) != 0) {
                dirty |= hasSelection ? 32 : 16;
            }
            hasHeight = height > 0;
            hasWidth = width > 0;
            // 0 is View.VISIBLE and 8 is View.GONE.
            cardVisibility = hasSelection ? 0 : 8;
        } else {
            hasHeight = false;
            hasWidth = false;
            cardVisibility = 0;
        }
        if ((8 & dirty) != 0) {
            // Listeners are attached only when bit 8 is set, as after the constructor's
            // invalidateAll.
            this.cancelButton.setOnClickListener(this.cancelClickHandler);
            this.applyButton.setOnClickListener(this.applyClickHandler);
            this.flipXButton.setOnClickListener(this.flipXClickHandler);
            this.flipYButton.setOnClickListener(this.flipYClickHandler);
        }
        if ((dirty & 11) != 0) {
            this.flipXButton.setEnabled(hasWidth);
            this.flipYButton.setEnabled(hasHeight);
            this.selectionCard.setVisibility(cardVisibility);
        }
    }

    /** setEditorModel under the name the region tool calls. */
    public final void setEditorViewModel(EditorViewModel editorModel) {
        setEditorModel(editorModel);
    }

    /**
     * The model is stored before the bit is set, so the pass scheduled by requestRebind reads the
     * new value.
     */
    public final void setEditorModel(EditorViewModel editorModel) {
        this.editorModel = editorModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
