/*
 * Binds an editable row to a ChartViewModel held in mPresenter and a Presenter held in mViewModel.
 * The start and end values fill the two EditTexts, the visible rectangle's size fills the caption,
 * the enabled flag shows or hides the row group, and a PresenterClickListener aimed at the
 * Presenter goes on the caption and icon. Changes reach onFieldChange or setViewModel, which set
 * bits in mDirtyFlags; executeBindings takes and clears those bits under the lock, then updates
 * only the views whose bits are set.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import app.chart.ui.ChartUtils;
import app.dispatch.TaggedDelegate;
import app.editor2.ChartViewModel;
import app.ui.callback.RectCallback;
import app.presenter.Presenter;
import app.ui.presenter.PresenterClickListener;
import databinding.BindingBase;
import databinding.BindingComponent;

public final class CropSizeBinding extends EditableRowBinding {
    /**
     * Filled once at class load with four key-to-index pairs; viewsWithIds is the same map object
     * under a second name.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** sViewsWithIds under the name the binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    /**
     * Each cached listener is created on first use and then reused, with only its target swapped
     * on each pass.
     */
    public TaggedDelegate mSizeCallback;
    public RectCallback mRectCallback;
    /**
     * Bits: 0x1 start value, 0x2 end value, 0x4 enabled, 0x10 Presenter, 0x20 full rebind;
     * executeBindings adds 0x40/0x80, 0x100/0x200 and 0x400/0x800 to its local copy to record
     * whether start, enabled and end were absent or false versus present or true.
     */
    public long mDirtyFlags;
    public PresenterClickListener mPresenterClick;

    static {
        sViewsWithIds.put(2131296388, 6);
        sViewsWithIds.put(2131296621, 7);
        sViewsWithIds.put(2131296620, 8);
        sViewsWithIds.put(2131296364, 9);
    }

    public CropSizeBinding(BindingComponent bindingComponent, View root, EditText primaryInput, EditText secondaryInput,
            Group rowGroup, TextView captionText, AppCompatImageView iconImage) {
        super(bindingComponent, root, primaryInput, secondaryInput, rowGroup, captionText, iconImage);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during the pass sets a fresh
        // bit that stays for the next pass instead of being wiped at the end.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChartViewModel presenter = this.mPresenter;
        Presenter viewModel = this.mViewModel;
        String noText = null;
        Integer startValue;
        boolean hasEndValue;
        TaggedDelegate sizeCallback;
        RectCallback rectCallback;
        String caption;
        Integer endValue;
        boolean hasStartValue;
        int rowVisibility;
        // Mask 0x2f covers any LiveData change, bit 0x8 or a full rebind; when none is set, every
        // derived value stays null, false or 0.
        if ((0x2fL & dirtyFlags) != 0L) {
            long startFlags = dirtyFlags & 0x29L;
            if (startFlags != 0L) {
                androidx.lifecycle.C_2 startValueData;
                if (presenter != null) {
                    startValueData = presenter.startValue;
                } else {
                    startValueData = null;
                }
                // Slot 0 matches localFieldId 0 in onFieldChange, which turns a later startValue
                // change into bit 0x1.
                updateLiveDataRegistration(0, startValueData);
                if (startValueData != null) {
                    startValue = (Integer) startValueData.d();
                } else {
                    startValue = null;
                }
                // For example, a LiveData holding 12 gives hasStartValue true and bit 0x80, so the
                // secondary input later shows "12"; a null value gives bit 0x40 and an empty
                // string.
                hasStartValue = startValue != null;
                if (startFlags != 0L) {
                    if (hasStartValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                startValue = null;
                hasStartValue = false;
            }
            long endFlags = dirtyFlags & 0x2aL;
            if (endFlags != 0L) {
                androidx.lifecycle.C_2 endValueData;
                if (presenter != null) {
                    endValueData = presenter.endValue;
                } else {
                    endValueData = null;
                }
                updateLiveDataRegistration(1, endValueData);
                if (endValueData != null) {
                    endValue = (Integer) endValueData.d();
                } else {
                    endValue = null;
                }
                hasEndValue = endValue != null;
                if (endFlags != 0L) {
                    if (hasEndValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                endValue = null;
                hasEndValue = false;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                Rect visibleRect;
                if (presenter != null) {
                    sizeCallback = mSizeCallback;
                    if (sizeCallback == null) {
                        sizeCallback = new TaggedDelegate(22, false);
                        mSizeCallback = sizeCallback;
                    }
                    sizeCallback.target = presenter;
                    visibleRect = presenter.visibleRect;
                    rectCallback = mRectCallback;
                    if (rectCallback == null) {
                        rectCallback = new RectCallback(19, false);
                        mRectCallback = rectCallback;
                    }
                    rectCallback.target = presenter;
                } else {
                    sizeCallback = null;
                    visibleRect = null;
                    rectCallback = null;
                }
                int height;
                int width;
                // Without a presenter or rectangle the size falls back to 0 by 0; a rectangle 300
                // wide and 200 high gives 300 and 200, in that order, as the caption's format
                // arguments.
                if (visibleRect != null) {
                    height = visibleRect.height();
                    width = visibleRect.width();
                } else {
                    width = 0;
                    height = 0;
                }
                Resources resources = captionText.getResources();
                caption = resources.getString(2131886380, width, height);
            } else {
                sizeCallback = null;
                caption = null;
                rectCallback = null;
            }
            long enabledFlags = dirtyFlags & 0x2cL;
            if (enabledFlags != 0L) {
                androidx.lifecycle.C_2 enabledData;
                if (presenter != null) {
                    enabledData = presenter.enabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(2, enabledData);
                Boolean enabledValue;
                if (enabledData != null) {
                    enabledValue = (Boolean) enabledData.d();
                } else {
                    enabledValue = null;
                }
                boolean enabled;
                // A missing LiveData or null Boolean counts as disabled, which makes the row group
                // INVISIBLE rather than GONE, so it keeps its layout space.
                if (enabledValue == null) {
                    enabled = false;
                } else {
                    enabled = enabledValue;
                }
                if (enabledFlags != 0L) {
                    dirtyFlags |= enabled ? 0x200L : 0x100L;
                }
                rowVisibility = enabled ? View.VISIBLE : View.INVISIBLE;
            } else {
                // 0 equals View.VISIBLE, but rowGroup is only updated under mask 0x2c, which this
                // branch cannot have, so the value is never applied.
                rowVisibility = 0;
            }
        } else {
            caption = null;
            sizeCallback = null;
            endValue = null;
            startValue = null;
            rectCallback = null;
            hasStartValue = false;
            rowVisibility = 0;
            hasEndValue = false;
        }
        long presenterFlags = 0x30L & dirtyFlags;
        PresenterClickListener presenterClick;
        // Bit 0x10 or 0x20 rebinds the clicks; with a null Presenter the listener stays null, so
        // the caption and icon both get a null click listener.
        if (presenterFlags != 0L && viewModel != null) {
            presenterClick = this.mPresenterClick;
            if (presenterClick == null) {
                presenterClick = new PresenterClickListener(8);
                this.mPresenterClick = presenterClick;
            }
            presenterClick.target = viewModel;
        } else {
            presenterClick = null;
        }
        // endText and startText depend on the 0x800 and 0x80 bits recorded above, so each is
        // non-null only when its value was present.
        String endText = (dirtyFlags & 0x800L) != 0L ? Integer.toString(BindingBase.safeUnbox(endValue)) : null;
        String startText = (dirtyFlags & 0x80L) != 0L ? Integer.toString(BindingBase.safeUnbox(startValue)) : null;
        long startFlags = dirtyFlags & 0x29L;
        if (startFlags != 0L) {
            if (!hasStartValue) {
                startText = "";
            }
        } else {
            startText = null;
        }
        long endFlags = dirtyFlags & 0x2aL;
        // With the end bits dirty, an absent end value writes an empty string so old text is
        // cleared; the end value goes to primaryInput and the start value to secondaryInput.
        String primaryText = endFlags != 0L ? hasEndValue ? endText : "" : noText;
        if (endFlags != 0L) {
            android.support.v4.media.session.a_2.S(this.primaryInput, primaryText);
        }
        // On each presenter or full-rebind pass, rectCallback is paired with primaryInput and
        // sizeCallback with secondaryInput; both are null when mPresenter is null.
        if ((dirtyFlags & 0x28L) != 0L) {
            ChartUtils.addTextWatcher(rectCallback, this.primaryInput);
            ChartUtils.addTextWatcher(sizeCallback, this.secondaryInput);
            android.support.v4.media.session.a_2.S(this.captionText, caption);
        }
        if (startFlags != 0L) {
            android.support.v4.media.session.a_2.S(this.secondaryInput, startText);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            this.rowGroup.setVisibility(rowVisibility);
        }
        if (presenterFlags != 0L) {
            this.captionText.setOnClickListener(presenterClick);
            this.iconImage.setOnClickListener(presenterClick);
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
            // This assigns rather than ORs, but 0x20 is in every mask, so the full pass covers
            // whatever pending bits it drops.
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
            return onChangeEndValue(fieldId);
        }
        return onChangeStartValue(fieldId);
    }

    @Override
    public final void setViewModel(Presenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 falls only in mask 0x30, so a new Presenter rebinds the click listeners and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        scheduleRebind();
    }

    /**
     * Marks the end value dirty with bit 0x2 for fieldId 0 and returns false for any other field
     * id.
     */
    public final boolean onChangeEndValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStartValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
