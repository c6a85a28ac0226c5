/*
 * Abstract binding holder for three writing-direction radio buttons and the ChartViewModel whose
 * writingDirection RadioGroupBinding observes and updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import app.editor2.ChartViewModel;
import databinding.BindingBase;
import databinding.BindingComponent;

public abstract class BaseRadioGroupBinding extends BindingBase {
    public ChartViewModel mViewModel;
    public final RadioButton leftToRight;
    public final RadioButton rightToLeft;
    public final RadioButton rotatedLeftToRight;

    /**
     * The 1 passed to BindingBase matches the single registration slot, 0, that RadioGroupBinding
     * uses for writingDirection.
     */
    public BaseRadioGroupBinding(BindingComponent _bindingComponent, View _root, RadioButton leftToRight, RadioButton rightToLeft, RadioButton rotatedLeftToRight) {
        super(1, _root, _bindingComponent);
        this.leftToRight = leftToRight;
        this.rightToLeft = rightToLeft;
        this.rotatedLeftToRight = rotatedLeftToRight;
    }
}
