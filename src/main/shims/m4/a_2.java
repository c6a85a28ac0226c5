// Stands for an R8-merged class of Compose statics (foundation ImageKt, ui-unit IntSizeKt), under the name the
// decompiled code uses: a = Image(painter, contentDescription = null, modifier), b = IntSize(width, height).
package m4;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.IntSizeKt;

public final class a_2 {
    private a_2() {
    }

    /** Image(painter, null, modifier) with the other parameters at their defaults */
    public static void a(Painter painter, B0.m_2 modifier, Object alignment, Object contentScale, float alpha,
            p0.p_2 composer, int changed) {
        // defaults: alignment, contentScale, alpha, colorFilter
        ImageKt.Image(painter, null, B0.m_2.real(modifier), null, null, 0.0f, null, composer.delegate, changed,
                0x78);
        composer.sync();
    }

    /** IntSize(width, height), packed */
    public static long b(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
