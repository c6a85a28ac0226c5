package app.chart.render

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** Knitting-symbol artwork; mutate() and setTint() act on the wrapped vector and return this. */
class SymbolDrawable(drawable: Drawable) : DrawableWrapper(drawable)
