// Stands for com.google.accompanist.drawablepainter.DrawablePainterKt (accompanist drawablepainter, not on the class
// path), under the name the decompiled code uses: a = its main-thread handler (read only).
package q3

import android.os.Handler
import android.os.Looper

object c_2 {
    @JvmField
    val a: Any = lazy { Handler(Looper.getMainLooper()) }
}
