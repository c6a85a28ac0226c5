/*
 * Keeps three radio buttons in step with a ChartViewModel's writingDirection LiveData, and
 * onRadioClick passes a new direction to that LiveData through k. The constructor maps the layout,
 * creates three RadioClickHandlers with ids 1 to 3 that match the cases of onRadioClick, and
 * requests a full rebind. executeBindings then checks the button for the current direction and, on
 * a full rebind, attaches the handlers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor2.ChartViewModel;
import app.knit.chart.LeftToRight;
import app.knit.chart.RightToLeft;
import app.knit.chart.RotatedRightToLeft;
import app.knit.chart.WritingDirection;
import app.velberel.util.StitchUtils;
import app.ui.listener.ChartRowListener;
import app.ui.listener.RadioClickHandler;
import databinding.BindingBase;

public final class RadioGroupBinding extends BaseRadioGroupBinding implements ChartRowListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 start value is replaced by 0x8 when the constructor calls requestRebind.
     */
    public long mDirtyFlags = -1L;
    public final RadioClickHandler callback3;
    public final RadioClickHandler callback1;
    public final RadioClickHandler callback2;

    static {
        sViewsWithIds.put(2131296388, 4);
    }

    public RadioGroupBinding(View root) {
        // mapBindings fills five entries: 0 the ConstraintLayout root, and 1 to 3 the three radio
        // buttons.
        this(root, BindingBase.mapBindings(root, 5, null, sViewsWithIds));
    }

    private RadioGroupBinding(View root, Object[] bindings) {
        super(null, root, (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioButton) bindings[1]);
        this.leftToRight.setTag(null);
        this.rightToLeft.setTag(null);
        this.rotatedLeftToRight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.callback3 = new RadioClickHandler(this, 3);
        this.callback1 = new RadioClickHandler(this, 1);
        this.callback2 = new RadioClickHandler(this, 2);
        requestRebind();
    }

    @Override
    public final void onRadioClick(int flag) {
        // Flag 3 passes LeftToRight.INSTANCE to writingDirection, 1 passes RightToLeft and 2
        // passes RotatedRightToLeft; a null view model or any other flag does nothing.
        switch (flag) {
            case 3: {
                ChartViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.writingDirection.k(LeftToRight.INSTANCE);
                }
                break;
            }
            case 1: {
                ChartViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.writingDirection.k(RightToLeft.INSTANCE);
                }
                break;
            }
            case 2: {
                ChartViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.writingDirection.k(RotatedRightToLeft.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChartViewModel viewModel = this.mViewModel;
        boolean isLeftToRight = false;
        // Mask 0xb takes bit 0x1 from a writingDirection change, bit 0x2, or bit 0x8 from
        // requestRebind.
        long directionFlags = 0xbL & dirtyFlags;
        boolean isRightToLeft;
        boolean isRotatedRightToLeft;
        if (directionFlags != 0L) {
            WritingDirection direction = null;
            androidx.lifecycle.C_2 viewModelWritingDirection;
            if (viewModel != null) {
                viewModelWritingDirection = viewModel.writingDirection;
            } else {
                viewModelWritingDirection = null;
            }
            updateLiveDataRegistration(0, viewModelWritingDirection);
            if (viewModelWritingDirection != null) {
                direction = (WritingDirection) viewModelWritingDirection.d();
            }
            // These are identity checks against the singleton instances, so a null or unknown
            // direction leaves all three buttons unchecked.
            isRightToLeft = direction == RightToLeft.INSTANCE;
            isLeftToRight = direction == LeftToRight.INSTANCE;
            isRotatedRightToLeft = direction == RotatedRightToLeft.INSTANCE;
        } else {
            isRotatedRightToLeft = false;
            isRightToLeft = false;
        }
        if (directionFlags != 0L) {
            // The rightToLeft button is checked for RotatedRightToLeft and rotatedLeftToRight for
            // RightToLeft, matching the handlers below: clicking rightToLeft passes
            // RotatedRightToLeft through callback2, the value this mapping checks on that same
            // button.
            StitchUtils.setCheckedIfChanged(this.leftToRight, isLeftToRight);
            StitchUtils.setCheckedIfChanged(this.rightToLeft, isRotatedRightToLeft);
            StitchUtils.setCheckedIfChanged(this.rotatedLeftToRight, isRightToLeft);
        }
        // Click handlers are attached only on a full rebind, since they are final fields fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.leftToRight.setOnClickListener(this.callback3);
            this.rightToLeft.setOnClickListener(this.callback2);
            this.rotatedLeftToRight.setOnClickListener(this.callback1);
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
            // This assigns rather than ORs, but 0x8 is in mask 0xb, so the full pass covers the
            // direction bits it drops.
            mDirtyFlags = 0x8L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
}
