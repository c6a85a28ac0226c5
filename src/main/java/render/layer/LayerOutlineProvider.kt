/*
 * Fills a view's outline from a cache chosen by outlineSource. With 0, it copies a LayerView's
 * outlineCache when one is present and otherwise leaves the outline unchanged. With any other
 * value, it casts the view to ViewLayer and copies that holder's outline, which must be non-null.
 */
package render.layer

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.ui.platform.ViewLayer

internal class LayerOutlineProvider(
    private val outlineSource: Int
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        when (outlineSource) {
            0 -> {
                if (view is LayerView) {
                    view.outlineCache?.let { outline.set(it) }
                }
            }
            else -> {
                val viewLayer = view as ViewLayer
                val outlineCache = viewLayer.outlineHolder.outline!!
                outline.set(outlineCache)
            }
        }
    }
}
