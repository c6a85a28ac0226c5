// Stands for androidx.appcompat.graphics.drawable.DrawableWrapperCompat (appcompat), under the name the
// decompiled code uses (app.chart.ui.SizedDrawable extends it).
package l;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

public class g_2 extends DrawableWrapperCompat {
    public g_2(Drawable drawable) {
        super(drawable);
    }
}
