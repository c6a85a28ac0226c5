package app.resources

import android.content.res.Resources
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.chart.render.SymbolDrawable

/** Loads knitting-symbol artwork: each symbol is a vector in an xml resource. */
object ResourceUtils {
    @JvmStatic
    fun getDrawable(resources: Resources, id: Int): SymbolDrawable {
        val parser = resources.getXml(id)
        return parser.use { SymbolDrawable(VectorDrawableCompat.createFromXml(resources, it, null)) }
    }
}
