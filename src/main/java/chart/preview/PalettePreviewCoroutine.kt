/*
 * Builds the preview sprites for a palette concurrently. Each element gets its own async task on
 * Dispatchers.Default, and awaitAll gathers the results in element order. A breadcrumb then logs
 * the palette and the total sprite count. Index elements pass a colour whose HSV value is raised
 * to at least 0.2, while every other element passes null to the renderer.
 */
package chart.preview

import app.knit.chart.Palette2
import app.knit.chart.IndexElement
import app.knit.chart.PaletteElement2
import app.dialog2.Logger
import app.chart.StateHolder
import android.graphics.Color
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Renders the sprites for every element of a palette, each on its own coroutine
 */
internal class PalettePreviewCoroutine(
    private val palette: Palette2,
    private val renderer: StateHolder
) {

    suspend fun run(): List<List<*>> {
        val result = coroutineScope {
            val responses = ArrayList<Deferred<List<*>>>()
            // toList() iterates over a new list, so elements added to the palette during the loop
            // are not visited.
            for (e: PaletteElement2 in palette.elements.toList()) {
                // Index colours get an HSV value ("v") of at least 0.2
                val color = if (e is IndexElement) {
                    // The array returned by renderer.hsv is filled by colorToHSV and read back on
                    // this coroutine before the async task starts.
                    val hsv = renderer.hsv
                    Color.colorToHSV(e.value, hsv)
                    if (hsv[2] < 0.2f) {
                        // Example: a near-black colour with value 0.05 becomes value 0.2, and its
                        // hue and saturation are kept.
                        hsv[2] = 0.2f
                    }
                    Color.HSVToColor(hsv)
                } else null

                responses.add(async(Dispatchers.Default) {
                    renderer.renderPaletteElement(color)
                })
            }

            // Wait for the results
            responses.awaitAll()
        }

        // coroutineScope returns only after every child finishes; if any render throws, that
        // exception propagates and this breadcrumb is not logged.
        Logger.DEFAULT.leaveBreadcrumb(
            "Generated preview palette", mapOf(
                "palette" to palette,
                "spriteCount" to result.sumOf { e -> e.size }
            )
        )
        return result
    }
}
