/*
 * A Drawable that shows a chart's palette preview. The suspending loadStitches must run before
 * draw or the intrinsic size getters, because they read the lateinit renderer and stitches. On its
 * first draw it renders the whole preview into a cached bitmap if the canvas can hold one. If that
 * bitmap is too large, fails to build or fails to draw, it switches for good to drawing the
 * stitches directly into the clipped canvas. Both paths seed Random with createdAt, so every
 * render repeats the same random sequence.
 */
package chart.preview

import app.chart.StateHolder
import app.knit.chart.Chart2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.dialog2.Logger
import kotlin.random.Random

internal class PalettePreviewDrawable(
    private val chart: Chart2,
) : Drawable() {

    private lateinit var renderer: StateHolder
    private lateinit var stitches: List<List<*>>
    /**
     * Holds the cached preview bitmap; it is null before the first draw and after any render
     * failure.
     */
    private var buffer: Bitmap? = null
    /**
     * Once true, draw stops trying to build a bitmap and always uses the direct path.
     */
    private var renderFailed = false
    private val tileWidth = 1
    private val tileHeight = 1
    private val createdAt = System.currentTimeMillis()
    /**
     * Reused on each draw to hold a copy of the drawable's current bounds.
     */
    private val bounds: RectF = RectF()

    suspend fun loadStitches(context: Context) {
        val newRenderer = StateHolder(
            context
        )
        renderer = newRenderer
        stitches = PalettePreviewCoroutine(
            palette = chart.palette,
            renderer = newRenderer
        ).run()
    }

    fun renderBitmap() {
        // With retryCount set to 1, the loop body runs once with i = 0.
        val retryCount = 1
        var bitmap: Bitmap? = null

        for (i in 0 until retryCount) {
            try {
                val r: StateHolder = renderer
                val c: Chart2 = chart
                val s: List<List<*>> = stitches
                bitmap = r.renderPreview(c, s, tileWidth, tileHeight, Random(createdAt))
                break
            } catch (e: java.lang.OutOfMemoryError) {
                Logger.DEFAULT.logWarning("unsafeAction", "attempt ${i} of ${retryCount}: $e")
                // After an out-of-memory error, asks for garbage collection before any further
                // attempt.
                System.gc()
            } catch (e: Exception) {
                Logger.DEFAULT.logWarning("unsafeAction", "attempt ${i} of ${retryCount}: $e")
            }
        }

        // Cache the bitmap for later use
        buffer = bitmap
        // Recording the failure here stops draw from rebuilding the bitmap on every frame.
        renderFailed = bitmap == null
    }

    override fun draw(canvas: Canvas) {
        // Cache the bounds
        bounds.set(getBounds())

        // Build a bitmap if necessary
        if (buffer == null && !renderFailed) {
            // Builds the bitmap only if the computed preview width and height both fit the
            // canvas's maximum bitmap size; otherwise it marks the render as failed without
            // trying.
            if (canvas.maximumBitmapWidth >= renderer.computeCanvasWidth(
                    chart,
                    tileWidth
                ) && canvas.maximumBitmapHeight >= renderer.computeCanvasHeight(
                    chart,
                    tileHeight
                )
            ) {
                renderBitmap()
            } else {
                renderFailed = true
            }
            // This runs only on draws that decide whether a bitmap can be built, so it logs at
            // most once per failed or successful build.
            Logger.DEFAULT.logWarning(
                "ColourPreview",
                "Bitmap render result, success=${!renderFailed}"
            )
        }

        // Try and render the Bitmap
        val b = buffer
        if (b != null) {
            try {
                // Draws the bitmap unscaled at the canvas origin, whereas the fallback path clips
                // to the bounds.
                canvas.drawBitmap(b, 0F, 0F, null)
                return
            } catch (e: RuntimeException) {
                // Drop the buffer and draw directly from now on
                Logger.DEFAULT.logWarning(
                    "ColourPreview",
                    "Failed to render the buffered Bitmap"
                )
                Logger.DEFAULT.logException(e)
                // Clearing the buffer and setting renderFailed means later draws skip both earlier
                // branches and go straight to the direct render.
                buffer = null
                renderFailed = true
            }
        }

        // We can fall back to a non-buffered render
        val restoreCount = canvas.save()
        // The clip keeps direct drawing inside the bounds, and restoreToCount in finally removes
        // it even if drawStitches throws.
        canvas.clipRect(bounds)
        try {
            Logger.DEFAULT.logDebug(
                "ColourPreviewDrawable",
                "Falling back to non-buffered preview"
            )
            renderer.drawStitches(
                canvas = canvas,
                chart = chart,
                bounds = bounds,
                stitches = stitches,
                tileWidth = tileWidth,
                tileHeight = tileHeight,
                random = Random(createdAt)
            )
        } finally {
            canvas.restoreToCount(restoreCount)
        }
    }

    override fun getIntrinsicHeight(): Int {
        // Throws UninitializedPropertyAccessException if loadStitches has not finished yet.
        return renderer.computeCanvasHeight(chart, tileHeight)
    }

    override fun getIntrinsicWidth(): Int {
        return renderer.computeCanvasWidth(chart, tileWidth)
    }

    /**
     * Reports OPAQUE no matter what the preview contains.
     */
    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun setAlpha(alpha: Int) {
        // Intentionally blank
    }

    override fun setColorFilter(filter: ColorFilter?) {
        // Intentionally blank
    }
}
