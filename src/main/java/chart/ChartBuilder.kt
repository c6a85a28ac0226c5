package chart

import android.graphics.Bitmap
import android.util.Size
import com.landanor.zalrinia.MedianCut
import com.landanor.zalrinia.Quantizer
import geometry.times
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.logger
import app.knit.chart.Chart
import app.knit.chart.Chart2
import app.knit.chart.IndexElement
import app.knit.chart.Palette
import app.knit.chart.Palette2
import app.zalrinia.ui.PaletteCountTask

/**
 * Turns one source bitmap into a grid of one byte per chart cell. It scales the bitmap to scale
 * pixels per cell, picks colours by median cut, then reduces each block of quantized pixels to a
 * single value.
 */
class ChartBuilder(
    private val bitmap: Bitmap,
) {

    /**
     * Makes each createChart call run rebuild, cut, quantize and the read of quantizer.buffer as
     * one unit, since rebuild swaps quantizer and medianCut under a call that may still be using
     * them.
     */
    private val mutex = Mutex()

    // Number of scaled source pixels per chart cell along each axis
    private val scale = 2
    /**
     * Begins on the full-size bitmap and is replaced by rebuild with one built on the scaled
     * bitmap, so its buffer lines up with the cell grid.
     */
    private var quantizer = Quantizer(bitmap)
    @JvmField var medianCut: MedianCut? = null
    /**
     * The chart size that quantizer and medianCut were last built for. Starting at 0x0 means the
     * first real size causes a rebuild.
     */
    @JvmField var lastSize: Size = Size(0, 0)

    suspend fun createChart(
        colourCount: Int,
        size: Size,
        cutLimit: Int
    ): Chart2 = mutex.withLock {
        // Must run first, because it resizes the working bitmap to size times scale and creates
        // medianCut, which the next step dereferences with !!.
        rebuild(size)

        var started = System.currentTimeMillis()
        val colours = medianCut!!.cut(
            colourCount,
            cutLimit
        )
        val medianCutDuration = System.currentTimeMillis() - started

        started = System.currentTimeMillis()
        // Runs before content is built, because createLineByLine reads quantizer.buffer.
        quantizer.quantize(colours)
        val quantizeDuration = System.currentTimeMillis() - started

        logger.leaveBreadcrumb(
            message = "ZalriNia created chart",
            attributes = mapOf(
                "bitmapSize" to "${bitmap.width}x${bitmap.height}",
                "chartSize" to "$size",
                "colourCount" to colourCount,
                "performance" to mapOf(
                    "medianCut" to "${medianCutDuration}ms",
                    "quantize" to "${quantizeDuration}ms",
                ),
            ),
        )

        Chart(
            width = size.width,
            height = size.height,
            palette = Palette(colours.map { IndexElement(it) }),
            content = createLineByLine(
                width = size.width,
                height = size.height,
            )
        )
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    fun createLineByLine(
        width: Int,
        height: Int,
    ): ByteArray {
        // Holds one value per cell in row-major order, while buffer holds one scale by scale
        // block, which is 4 bytes at scale 2.
        val content = ByteArray(width * height)
        val buffer = ByteArray(scale * scale)

        for (y in 0 until height) {
            val chartLineOffset = y * width
            // Reset for each row, so the no-repeat rule below only compares horizontal neighbours.
            // The 255 value marks the first cell of a row.
            var lastData = 255.toByte()

            for (x in 0 until width) {
                val startX = x * scale
                val startY = y * scale

                var index = 0

                // Collect the block of quantized pixels that maps onto this chart cell
                for (by in startY until (startY + scale)) {
                    // quantizer.bitmap is size times scale, so cell (x=3, y=1) reads rows 2 to 3
                    // and columns 6 to 7.
                    val lineOffset = by * quantizer.bitmap.width

                    for (bx in startX until (startX + scale)) {
                        buffer[index++] = quantizer.buffer[lineOffset + bx]
                    }
                }

                // Sort as unsigned values so equal palette indices form runs
                if (buffer.size > 1) {
                    // asUByteArray is a view over the same storage, so this sorts buffer itself in
                    // 0 to 255 order.
                    buffer.asUByteArray().sort()
                }

                var currentData: Byte = buffer[0]
                var largestData: Byte = 0
                var largestDataCount = 0
                var currentDataCount = 1

                // Finds the longest run. The strict comparison keeps the lower value on a tie, so
                // [2,2,5,5] gives 2.
                for (i in 1 until buffer.size) {
                    val data = buffer[i]

                    if (currentData == data) {
                        currentDataCount++
                    } else {
                        if (currentDataCount > largestDataCount) {
                            largestData = currentData
                            largestDataCount = currentDataCount
                        }
                        currentData = data
                        currentDataCount = 1
                    }
                }

                // The final run is only checked here, after the loop has ended.
                if (currentDataCount > largestDataCount) {
                    largestData = currentData
                }

                // Avoid repeating the previous cell's value: pick the least frequent run instead
                if ((lastData != 255.toByte()) && (largestData == lastData)) {
                    currentData = buffer[0]
                    currentDataCount = 1
                    var secondData: Byte = 0
                    var secondDataCount = Int.MAX_VALUE

                    for (i in 1 until buffer.size) {
                        val data = buffer[i]

                        if (currentData == data) {
                            currentDataCount++
                        } else {
                            if (currentDataCount < secondDataCount) {
                                secondDataCount = currentDataCount
                                secondData = currentData
                            }

                            currentData = data
                            currentDataCount = 1
                        }
                    }

                    // The final run wins only when it is strictly shorter than the shortest
                    // earlier run. If all pixels share one value there is no earlier run, so
                    // currentData, which equals lastData, is kept.
                    largestData = if (currentDataCount >= secondDataCount) {
                        secondData
                    } else {
                        currentData
                    }
                }

                lastData = largestData

                content[chartLineOffset + x] = lastData
            }
        }

        return content
    }

    fun rebuild(
        size: Size,
    ) {
        if (lastSize != size) {
            // Each cell covers scale pixels per axis, so a 40x30 chart is quantized at 80x60.
            val newWidth = size.width * scale
            val newHeight = size.height * scale

            val newBitmap = Bitmap.createScaledBitmap(
                bitmap,
                newWidth,
                newHeight,
                true,
            )

            quantizer = Quantizer(newBitmap)
            medianCut = MedianCut(newBitmap)
            lastSize = size
        }
    }

    /**
     * Stretches the height by 1.25 before combining with 50x50 through the geometry times
     * operator. A 400x300 bitmap gives Size(400, 375) as the first operand.
     */
    fun getPreviewSize(): Size {
        val aspectRatio = Size(
            bitmap.width,
            (bitmap.height * 1.25).toInt(),
        )
        val newSize = aspectRatio * Size(50,50)

        return newSize
    }

    /** The default chart size for this image (the task PaletteCountReader runs). */
    val maxStitchesDeferred: Size
        get() = getPreviewSize()

    /**
     * The number of colours the image needs, 2 to 16 (the task PaletteCountTask runs; it builds the
     * preview-size cut first if none was made yet).
     */
    val paletteCountDeferred: Int
        get() = PaletteCountTask(this, null).m(T5.p_2.a) as Int

}
