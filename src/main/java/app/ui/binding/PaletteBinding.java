/*
 * Binds an EditorViewModel's selected index, label and palette LiveData to a PaletteView and
 * TextSwitcher, and sets listeners aimed at a CameraCaptureHandler on the image, the palette cells
 * and the text. LiveData changes reach onFieldChange and mark bits 0x1, 0x2 or 0x4, setPresenter
 * marks 0x10 and requestRebind sets 0x20. executeBindings takes and clears these bits under the
 * lock and updates only the matching views, building each listener once and swapping its presenter
 * on later passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatImageView;

import app.dispatch.TaggedDelegate;
import app.editor.CameraCaptureHandler;
import app.editor2.EditorViewModel;
import app.knit.chart.Palette2;

import com.landanor.velberel.widget.PaletteView;

import databinding.BindingBase;
import databinding.BindingComponent;

public final class PaletteBinding extends BasePaletteBinding {
    /**
     * Filled once at class load with two key-to-index pairs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** sViewsWithIds under the name the data binder mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    /**
     * Set by the data binder mapper together with invalidateAll, which marks every binding dirty
     * in mDirtyFlags; this field is not read.
     */
    public long dirtyFlags;
    public ChartEditorClickHandler mImageClickListener;
    /**
     * Bits: 0x1 selected index, 0x2 label, 0x4 palette, 0x10 presenter, 0x20 full rebind;
     * executeBindings adds 0x40 or 0x80 to its local copy to record an absent or present label.
     */
    public long mDirtyFlags;
    public PaletteListener mPaletteClickListener;
    public ChartEditorClickHandler mTextClickListener;
    public TaggedDelegate mPaletteLongClickListener;

    static {
        sViewsWithIds.put(2131296767, 4);
        sViewsWithIds.put(2131296766, 5);
    }

    public PaletteBinding(BindingComponent bindingComponent, View root, AppCompatImageView imageView, PaletteView paletteView, TextSwitcher textSwitcher) {
        super(bindingComponent, root, imageView, paletteView, textSwitcher);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditorViewModel viewModel = this.mViewModel;
        CameraCaptureHandler presenter = this.mPresenter;
        // It changes to GONE only when the label is null.
        int labelVisibility = View.VISIBLE;
        int selectedIndex;
        CharSequence label;
        Palette2 palette;
        // Mask 0x2f skips every LiveData read when only the presenter changed; each read registers
        // its LiveData in the slot that onFieldChange checks.
        if ((0x2fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                androidx.lifecycle.C_2 viewModelSelected;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selectedIndex;
                } else {
                    viewModelSelected = null;
                }
                // Slot 0 pairs with localFieldId 0, which onChangeViewModelSelected turns into bit
                // 0x1.
                updateLiveDataRegistration(0, viewModelSelected);
                selectedIndex = BindingBase.safeUnbox(viewModelSelected != null ? (Integer) viewModelSelected.d() : null);
            } else {
                selectedIndex = 0;
            }
            long labelFlags = dirtyFlags & 0x2aL;
            if (labelFlags != 0L) {
                androidx.lifecycle.C_2 viewModelLabel;
                if (viewModel != null) {
                    viewModelLabel = viewModel.label;
                } else {
                    viewModelLabel = null;
                }
                boolean hasLabel = true;
                updateLiveDataRegistration(1, viewModelLabel);
                if (viewModelLabel != null) {
                    label = (CharSequence) viewModelLabel.d();
                } else {
                    label = null;
                }
                // For example, a label "Red" keeps hasLabel true and records bit 0x80, while a
                // null label records 0x40.
                if (label == null) {
                    hasLabel = false;
                }
                if (labelFlags != 0L) {
                    dirtyFlags |= hasLabel ? 0x80L : 0x40L;
                }
                if (!hasLabel) {
                    labelVisibility = View.GONE;
                }
            } else {
                label = null;
            }
            // Slot 2 holds the palette; onFieldChange maps localFieldId 2 with fieldId 0 straight
            // to bit 0x4 without a helper.
            if ((dirtyFlags & 0x2cL) != 0L) {
                androidx.lifecycle.C_2 viewModelPalette;
                if (viewModel != null) {
                    viewModelPalette = viewModel.palette;
                } else {
                    viewModelPalette = null;
                }
                updateLiveDataRegistration(2, viewModelPalette);
                if (viewModelPalette != null) {
                    palette = (Palette2) viewModelPalette.d();
                } else {
                    palette = null;
                }
            } else {
                palette = null;
            }
        } else {
            palette = null;
            label = null;
            selectedIndex = 0;
        }
        long presenterFlags = dirtyFlags & 0x30L;
        PaletteListener paletteClickListener;
        ChartEditorClickHandler textClickListener;
        TaggedDelegate longClickListener;
        ChartEditorClickHandler clickListener;
        // Listeners are built only when bit 0x10 or 0x20 is set and a presenter exists; otherwise
        // all four stay null and the views below lose their listeners.
        if (presenterFlags != 0L && presenter != null) {
            paletteClickListener = this.mPaletteClickListener;
            if (paletteClickListener == null) {
                paletteClickListener = new PaletteListener();
                this.mPaletteClickListener = paletteClickListener;
            }
            // Reusing the cached instances keeps the same listener objects on the views across
            // presenter changes; only the presenter inside them changes.
            paletteClickListener.editor = presenter;
            textClickListener = this.mTextClickListener;
            if (textClickListener == null) {
                textClickListener = new ChartEditorClickHandler(2);
                this.mTextClickListener = textClickListener;
            }
            textClickListener.presenter = presenter;
            longClickListener = this.mPaletteLongClickListener;
            if (longClickListener == null) {
                longClickListener = new TaggedDelegate(23, false);
                this.mPaletteLongClickListener = longClickListener;
            }
            longClickListener.target = presenter;
            clickListener = this.mImageClickListener;
            if (clickListener == null) {
                clickListener = new ChartEditorClickHandler(1);
                this.mImageClickListener = clickListener;
            }
            clickListener.presenter = presenter;
        } else {
            paletteClickListener = null;
            textClickListener = null;
            longClickListener = null;
            clickListener = null;
        }
        if (presenterFlags != 0L) {
            this.imageView.setOnClickListener(clickListener);
            this.paletteView.setOnPaletteCellClickListener(paletteClickListener);
            this.paletteView.setOnPaletteCellLongClickListener(longClickListener);
            this.textSwitcher.setOnClickListener(textClickListener);
        }
        // When both are dirty, as on a full rebind, the palette is applied before the selected
        // index.
        if ((dirtyFlags & 0x2cL) != 0L) {
            this.paletteView.setPalette(palette);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            this.paletteView.setSelectedIndex(selectedIndex);
        }
        // Visibility is set before the text, and a null label still reaches setText while the
        // switcher is GONE.
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.textSwitcher.setVisibility(labelVisibility);
            this.textSwitcher.setText(label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x20 is in every mask, so the full pass covers any
            // bits it drops.
            mDirtyFlags = 0x20L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
                return false;
            }
            return onChangeViewModelLabel(fieldId);
        }
        return onChangeViewModelSelected(fieldId);
    }

    @Override
    public final void setPresenter(CameraCaptureHandler presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Bit 0x10 falls only in mask 0x30, so a new presenter rebinds the four listeners and
        // nothing else.
        notifyPropertyChanged(3);
        scheduleRebind();
    }

    /**
     * Marks the selected index dirty with bit 0x1 for fieldId 0; other ids return false.
     */
    public final boolean onChangeViewModelSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same as onChangeViewModelSelected, but for the label, bit 0x2.
     */
    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
