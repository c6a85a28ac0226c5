/*
 * Binds a ChartViewModel's scaled flag and scale value to two MaterialRadioButtons and a scale
 * EditText. The scaled Boolean checks exactly one of the two buttons, and the scale number is
 * formatted into both button labels and the field text. A ResultHolder aimed at the view model is
 * passed to ChartUtils.addTextWatcher with the scale field. Bits in dirtyFlags are set by
 * onFieldChange and requestRebind and cleared under the lock in executeBindings; they decide which
 * of these updates run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chart.ui.ChartUtils;
import app.editor2.ChartViewModel;
import app.velberel.util.StitchUtils;
import app.ui.listener.CheckedChangeListener;
import app.ui.result.ResultHolder;
import com.google.android.material.radiobutton.MaterialRadioButton;
import databinding.BindingBase;

public final class RadioPairBinding extends BindingBase {
    public ChartViewModel viewModel;
    /**
     * Built on first use in executeBindings and then reused; its target is reset to the current
     * view model on each pass with bit 0x4 or 0x10 set.
     */
    public ResultHolder presenter;
    public final MaterialRadioButton radioButtonFirst;
    public final EditText scale;
    /**
     * Bits: 0x1 scaled, 0x2 scale, 0x10 full rebind; masks 0x15, 0x16 and 0x14 also take bit 0x4.
     */
    public long dirtyFlags;
    public final MaterialRadioButton radioButtonSecond;
    public final CheckedChangeListener radioButtonFirstandroidRandroidCheckedAttrChanged;
    public final CheckedChangeListener radioButtonSecondandroidRandroidCheckedAttrChanged;

    public RadioPairBinding(View view) {
        this(view, BindingBase.mapBindings(view, 4, null, null));
    }

    private RadioPairBinding(View view, Object[] objArray) {

        // The 2 passed to BindingBase matches the two registration slots: 0 for scaled and 1 for
        // scale.
        super(2, view, null);
        // mapBindings returns four entries: 0 the ConstraintLayout root, 1 the scale EditText, and
        // 2 and 3 the first and second radio buttons.
        MaterialRadioButton radioButton1 = (MaterialRadioButton) objArray[2];
        EditText editText1 = (EditText) objArray[1];

        this.radioButtonFirst = radioButton1;

        this.scale = editText1;

        // This is overwritten with 0x10 by the requestRebind call at the end of the constructor.
        this.dirtyFlags = -1L;
        this.radioButtonFirst.setTag(null);
        ((ConstraintLayout) objArray[0]).setTag(null);
        this.radioButtonSecond = (MaterialRadioButton) objArray[3];

        this.radioButtonSecond.setTag(null);
        this.scale.setTag(null);
        this.setRootTag(view);
        this.radioButtonFirstandroidRandroidCheckedAttrChanged = new CheckedChangeListener(this, 1);
        this.radioButtonSecondandroidRandroidCheckedAttrChanged = new CheckedChangeListener(this, 2);

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean notScaled = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChartViewModel viewModel = this.viewModel;
        boolean scaled;
        String secondText;
        String firstText;
        String scaleText;
        ResultHolder presenter;
        if ((0x17L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                androidx.lifecycle.C_2 viewModelScaled;
                if (viewModel != null) {
                    viewModelScaled = viewModel.scaled;
                } else {
                    viewModelScaled = null;
                }
                updateLiveDataRegistration(0, viewModelScaled);
                Boolean scaledValue;
                if (viewModelScaled != null) {
                    scaledValue = (Boolean) viewModelScaled.d();
                } else {
                    scaledValue = null;
                }
                // A missing LiveData or null value counts as not scaled, so the first button is
                // checked and the second unchecked.
                if (scaledValue == null) {
                    scaled = false;
                } else {
                    scaled = scaledValue;
                }
                notScaled = !scaled;
            } else {
                scaled = false;
                notScaled = false;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                androidx.lifecycle.C_2 viewModelScale;
                if (viewModel != null) {
                    viewModelScale = viewModel.scale;
                } else {
                    viewModelScale = null;
                }
                updateLiveDataRegistration(1, viewModelScale);
                Integer scaleValue;
                if (viewModelScale != null) {
                    scaleValue = (Integer) viewModelScale.d();
                } else {
                    scaleValue = null;
                }
                // For example, a scale of 4 gives scaleText "4", and 4 is also the format argument
                // of both label strings.
                secondText = this.radioButtonSecond.getResources().getString(2131886327, scaleValue);
                firstText = this.radioButtonFirst.getResources().getString(2131886326, scaleValue);
                scaleText = Integer.toString(BindingBase.safeUnbox(scaleValue));
            } else {
                firstText = null;
                scaleText = null;
                secondText = null;
            }
            // The holder is built or retargeted only when a view model exists; otherwise null is
            // passed with the scale field below.
            if ((dirtyFlags & 0x14L) != 0L && viewModel != null) {
                presenter = this.presenter;
                if (presenter == null) {
                    presenter = new ResultHolder(16, (byte) 0);
                    this.presenter = presenter;
                }
                presenter.target = viewModel;
            } else {
                presenter = null;
            }
        } else {
            firstText = null;
            scaleText = null;
            secondText = null;
            presenter = null;
            scaled = false;
        }
        // When scaled was read, the two buttons always get opposite values, each written through
        // StitchUtils.setCheckedIfChanged.
        if ((dirtyFlags & 0x15L) != 0L) {
            StitchUtils.setCheckedIfChanged(this.radioButtonFirst, notScaled);
            StitchUtils.setCheckedIfChanged(this.radioButtonSecond, scaled);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            android.support.v4.media.session.a_2.S(this.radioButtonFirst, firstText);
            android.support.v4.media.session.a_2.S(this.radioButtonSecond, secondText);
            android.support.v4.media.session.a_2.S(this.scale, scaleText);
        }
        // Checked-change listeners are attached only on a full rebind, since they are final fields
        // fixed at construction.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.radioButtonFirst.setOnCheckedChangeListener(radioButtonFirstandroidRandroidCheckedAttrChanged);
            this.radioButtonSecond.setOnCheckedChangeListener(radioButtonSecondandroidRandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ChartUtils.addTextWatcher(presenter, scale);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestRebind() {
        // This assigns rather than ORs, but 0x10 lies in every mask, so the full pass covers the
        // bits it drops.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
            return false;
        }
        return onChangeViewModelChecked(fieldId);
    }

    /**
     * Marks the scaled value dirty with bit 0x1 for fieldId 0; other ids return false.
     */
    public final boolean onChangeViewModelChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
