/*
 * Immutable snapshot of the nine ShapeDrawable parameters, so the framework can build new,
 * independent ShapeDrawable instances with the same color, size factors, counts, flags and stroke
 * width. ShapeDrawable.getConstantState creates one, and newDrawable turns it back into a
 * drawable.
 */
package app.chart.render;

import android.graphics.drawable.Drawable;

public final class ShapeConstantState extends Drawable.ConstantState {
    public final int color;
    public final int inset;
    public final boolean inverted;
    public final float heightFactor;
    public final int segments;
    public final boolean selected;
    public final int slant;
    public final float strokeWidth;
    public final float widthFactor;

    public ShapeConstantState(int i, float f, float f2, int i2, int i3, int i4, boolean z, boolean z2, float f3) {
        this.color = i;
        this.widthFactor = f;
        this.heightFactor = f2;
        this.segments = i2;
        this.inset = i3;
        this.slant = i4;
        this.inverted = z;
        this.selected = z2;
        this.strokeWidth = f3;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Zero reports that no configuration change makes drawables built from this state out of
        // date.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        boolean z = this.selected;
        float f = this.strokeWidth;
        int i = this.color;
        float f2 = this.widthFactor;
        float f3 = this.heightFactor;
        int i2 = this.segments;
        int i3 = this.inset;
        int i4 = this.slant;
        boolean z2 = this.inverted;
        // Argument order matches the ShapeDrawable constructor: color, width factor, height
        // factor, segments, inset, slant, inverted, selected, stroke width.
        return new ShapeDrawable(i, f2, f3, i2, i3, i4, z2, z, f);
    }
}
