package chart.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.Size
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.chart.StateHolder
import app.knit.chart.Chart2
import com.landanor.velberel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

// The chart-preview renderer role of app.chart.StateHolder (one class name for several roles):
// primary holds the stitch sprites, greyscale bitmaps that a palette colour tints (TintBitmapsAction);
// secondary the size of one chart cell in the picture (stitch width x row height); tertiary the HSV
// scratch array PalettePreviewCoroutine works in.
//
// Each chart cell is drawn as one tinted sprite, a variant picked at random, so the picture looks
// like knitted fabric. A sprite is a third taller than a row, so each row overlaps the one above as
// knitted rows do. tileWidth x tileHeight repeats the chart across and down.

/** Sprite art, one stitch each; the random pick between them varies the fabric. */
private val STITCH_SPRITES = intArrayOf(R.drawable.preview_stitch_0, R.drawable.preview_stitch_1)

/** The colour between the stitches. */
private const val FABRIC_GAP_COLOR = 0xFF1C1C1C.toInt()

/** Set up by StateHolder(Context): rasterizes the stitch sprites at the preview cell size. */
fun StateHolder.initRenderer(context: Context) {
  val resources = context.resources
  val cellWidth = resources.getDimensionPixelSize(R.dimen.chart_preview_element_width)
  val rowHeight = resources.getDimensionPixelSize(R.dimen.chart_preview_element_height)
  val spriteHeight = rowHeight + rowHeight / 3
  primary = Array(STITCH_SPRITES.size) { i ->
    val bitmap = Bitmap.createBitmap(cellWidth, spriteHeight, Bitmap.Config.ARGB_8888)
    val drawable = ContextCompat.getDrawable(context, STITCH_SPRITES[i])!!
    drawable.setBounds(0, 0, cellWidth, spriteHeight)
    drawable.draw(Canvas(bitmap))
    bitmap
  }
  secondary = Size(cellWidth, rowHeight)
  tertiary = FloatArray(3)
}

/** The context a preview renderer is built with: StateHolder(createRenderer()). */
internal fun Fragment.createRenderer(): Context = requireContext()

/** Scratch array for colour conversions (not thread-safe: one caller at a time). */
val StateHolder.hsv: FloatArray
  get() = tertiary as FloatArray

@Suppress("UNCHECKED_CAST")
private val StateHolder.sprites: Array<Bitmap>
  get() = primary as Array<Bitmap>

private val StateHolder.cellSize: Size
  get() = secondary as Size

/**
 * The sprites of one palette element, tinted with its colour; an element without a colour (a
 * symbol) has none and shows as a gap.
 */
@Suppress("UNCHECKED_CAST")
suspend fun StateHolder.renderPaletteElement(color: Int?): List<*> =
  withContext(Dispatchers.Default, TintBitmapsAction(color, this, null) as suspend CoroutineScope.() -> List<*>)

fun StateHolder.computeCanvasWidth(chart: Chart2, tileWidth: Int): Int =
  cellSize.width * chart.width * tileWidth

fun StateHolder.computeCanvasHeight(chart: Chart2, tileHeight: Int): Int =
  cellSize.height * chart.height * tileHeight + (sprites[0].height - cellSize.height)

/**
 * Draws the chart as fabric into bounds, scaled from the canvas size computeCanvasWidth/Height
 * give. stitches holds the tinted sprites per palette index (PalettePreviewCoroutine).
 */
fun StateHolder.drawStitches(
  canvas: Canvas,
  chart: Chart2,
  bounds: RectF,
  stitches: List<List<*>>,
  tileWidth: Int,
  tileHeight: Int,
  random: Random
) {
  val width = computeCanvasWidth(chart, tileWidth)
  val height = computeCanvasHeight(chart, tileHeight)
  if (width <= 0 || height <= 0) return
  val cellWidth = cellSize.width.toFloat()
  val rowHeight = cellSize.height.toFloat()

  val save = canvas.save()
  try {
    canvas.translate(bounds.left, bounds.top)
    canvas.scale(bounds.width() / width, bounds.height() / height)
    canvas.drawColor(FABRIC_GAP_COLOR)
    // Top row first: each lower row is drawn over the bottom of the row above it.
    for (row in 0 until chart.height * tileHeight) {
      val y = row % chart.height
      for (column in 0 until chart.width * tileWidth) {
        val x = column % chart.width
        val variants = stitches.getOrNull(chart.getPaletteIndex(x, y)) ?: continue
        if (variants.isEmpty()) continue
        val sprite = variants[random.nextInt(variants.size)] as Bitmap
        canvas.drawBitmap(sprite, column * cellWidth, row * rowHeight, null)
      }
    }
  } finally {
    canvas.restoreToCount(save)
  }
}

/** Draws the chart as fabric into a new bitmap of the canvas size. */
fun StateHolder.renderPreview(
  chart: Chart2,
  stitches: List<List<*>>,
  tileWidth: Int,
  tileHeight: Int,
  random: Random
): Bitmap {
  val width = computeCanvasWidth(chart, tileWidth)
  val height = computeCanvasHeight(chart, tileHeight)
  val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
  drawStitches(Canvas(bitmap), chart, RectF(0f, 0f, width.toFloat(), height.toFloat()), stitches, tileWidth, tileHeight, random)
  return bitmap
}

/** Tints the sprites for the chart's palette, then draws the chart as fabric off the main thread. */
suspend fun StateHolder.renderPreviewAsync(chart: Chart2, tileWidth: Int, tileHeight: Int, random: Random): Bitmap {
  val stitches = PalettePreviewCoroutine(chart.palette, this).run()
  return withContext(Dispatchers.Default) {
    renderPreview(chart, stitches, tileWidth, tileHeight, random)
  }
}
