/*
 * Wraps a drawable and reports one fixed size as both intrinsic width and height. For example,
 * size 24 gives a 24 by 24 intrinsic size.
 */
package app.chart.ui;

import android.graphics.drawable.Drawable;

public final class SizedDrawable extends l.g_2 {

    public final int width;
    public final int height;

    public SizedDrawable(Drawable drawable, int size) {
        super(drawable);
        this.width = size;
        this.height = size;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }
}
