package app.chart.render

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** Knitting-symbol artwork; setTint() acts on the wrapped vector, mutate() returns a fresh copy. */
class SymbolDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    // symbolDrawable() caches one per symbol and hands out mutate(), so each user gets its own copy.
    override fun mutate(): Drawable =
        SymbolDrawable(drawable!!.constantState!!.newDrawable().mutate())
}
