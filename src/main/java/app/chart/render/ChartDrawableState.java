/*
 * Drawable constant state carrying a list of children plus a float and an integer size;
 * newDrawable wraps this state in a new ChartStateDrawable on every call.
 */
package app.chart.render;

import android.graphics.drawable.Drawable;
import android.util.Size;
import android.util.SizeF;

import java.util.ArrayList;

public final class ChartDrawableState extends Drawable.ConstantState {
    public final ArrayList children;
    public final SizeF sizeF;
    public final Size size;

    public ChartDrawableState(ArrayList children, SizeF sizeF, Size size) {
        this.children = children;
        this.sizeF = sizeF;
        this.size = size;
    }

    /**
     * Returning 0 declares that no configuration change affects this state.
     */
    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new ChartStateDrawable(this);
    }
}
