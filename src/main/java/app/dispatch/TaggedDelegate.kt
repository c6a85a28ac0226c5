/*
 * Lets one class serve several unrelated callbacks, with an integer kind choosing what the untyped
 * target holds and which methods apply. The constructors fill target for their kind: a fresh
 * a0.z_2 map for kind 24, a paging flow for kind 14, or an application context for kind 2. Methods
 * then cast target to the type their kind needs: a view model for the size field handlers, a
 * continuation for the billing reply, the map for scope bookkeeping, and the capture activity for
 * colour sampling. No state is shared between kinds beyond kind and target.
 */
package app.dispatch

import D.h0_2

import U.q_2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.graphics.PointF
import android.util.Size
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.camera.core.ImageProcessingUtil
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingSource

import app.chart.ui.TextEditListener
import app.editor.CameraCaptureHandler
import app.editor2.ChartViewModel
import app.zalrinia.ui.ZalriNiaViewModel

import com.landanor.velberel.camera.CaptureColorActivity

import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.Flow

import ui.PaletteCellLongClickListener

/**
 * Target is typed Any, so calling a method meant for another kind fails with a ClassCastException
 * at its cast.
 */
class TaggedDelegate(@JvmField val kind: Int, @JvmField var target: Any?) : TextEditListener, PaletteCellLongClickListener {

    /**
     * Kind 24 starts with an empty a0.z_2 that add, remove and removeScope work on; any other kind
     * gets a UTF-8 byte array as its target.
     */
    constructor(kind: Int): this(kind, when (kind) {
        24 -> a0.z_2<Any, Any>()
        else -> "\"[OBJECT]\"".toByteArray(Charsets.UTF_8)
    })

    /**
     * When the factory returns a ProjectOrChartPagingSource, it is converted with toPagingSource
     * before Pager uses it; any other result is cast to PagingSource directly.
     */
    constructor(owner: com.google.android.gms.internal.ads.v_2, factory: () -> Any?): this(14, Pager(owner.config, null) { factory.invoke().let { if (it is app.chart.ProjectOrChartPagingSource) it.toPagingSource() else it } as PagingSource<Any, Any> }.flow)
    /**
     * Keeps the application context rather than the given one, so this object does not hold on to
     * a shorter-lived context.
     */
    constructor(context: Context): this(2, context.applicationContext)
    /**
     * The flag is ignored and target starts as null.
     */
    constructor(kind: Int, flag: Boolean): this(kind, null)

    /**
     * Kind 14: the paging flow built from the config and the paging-source factory. The charts
     * list reads it as chartsFlow, the palette lists as flow.
     */
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<Any>
        get() = target as Flow<Any>

    val chartsFlow: Flow<Any>
        get() = flow

    /**
     * Kinds 21 and 22 watch a size field (see g).
     */
    override fun onTextEdited(editText: View) = g(editText)

    /**
     * Kind 23: a long click on a palette cell opens the element editor of that cell through the
     * editor presenter held in target.
     */
    override fun onPaletteCellLongClick(index: Int) {
        (target as CameraCaptureHandler).openPaletteEditor(index)
    }

    fun g(view: View) {
        when(kind) {
            21 -> {
                val viewModel = target as ZalriNiaViewModel
                // Input below 5 or not a number leaves the size unchanged; for example "12" gives
                // Size(12, current height), while "3" does nothing.
                val width = (view as EditText).text.toString().toIntOrNull()?.takeIf { it >= 5 }
                if (width != null) {
                    val canvasSize = viewModel.chartSizeLive
                    // Falls back to a height of 10 when no size has been set yet.
                    canvasSize.value = Size(width, canvasSize.value?.height ?: 10)
                    viewModel.restartPreviewJob()
                }
            }
            else -> {
                val viewModel = target as ChartViewModel
                val maxWidth = viewModel.visibleRect.width()
                // Anything wider than the visible rect, or not a number, becomes null and clears
                // startValue; with a width of 100, "150" gives null.
                val value = (view as? TextView)?.text?.toString()?.toIntOrNull()?.takeIf { it <= maxWidth }
                (viewModel.startValue as MutableLiveData<Int?>).value = value
            }
        }
    }

    fun onProductDetailsResponse(result: com.android.billingclient.api.BillingResult, products: List<*>) {
        // Resumes the continuation once per call, so a second response on the same object would
        // resume it again and throw.
        val continuation = target as Continuation<Any?>
        // A response code of 0 is the billing library's OK; the products list becomes the
        // suspended call's result.
        if (result.responseCode == 0) {
            continuation.resumeWith(Result.success(products))
            return
        }
        continuation.resumeWith(Result.failure(D.l_2(result.debugMessage)))
    }

    @Suppress("UNCHECKED_CAST")
    fun add(key: Any, scope: Any) {
        // Each key maps either to a single scope or to an a0.D_2 holding several scopes.
        val map = target as a0.z_2<Any, Any>
        val index = map.d(key)
        val absent = index < 0
        val existing = if (absent) null else map.c[index]
        var value: Any = scope
        // A second, different scope moves both into a new a0.D_2; adding the same scope again
        // keeps the stored value as it is.
        if (existing != null) {
            if (existing is a0.D_2<*>) {
                (existing as a0.D_2<Any>).a(scope)
                value = existing
            } else if (existing !== scope) {
                val set = a0.D_2<Any>()
                set.a(existing)
                set.a(scope)
                value = set
            } else {
                value = existing
            }
        }
        if (absent) {
            // A negative index encodes the free slot to insert into
            val insertIndex = index.inv()
            map.b[insertIndex] = key
            map.c[insertIndex] = value
            return
        }
        map.c[index] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun remove(key: Any, scope: Any): Boolean {
        val map = target as a0.z_2<Any, Any>
        // Returns false when the key has no entry, so removing from an unknown key is a no-op.
        val existing = map.e(key) ?: return false
        if (existing is a0.D_2<*>) {
            val set = existing as a0.D_2<Any>
            val removed = set.j(scope)
            // The key is dropped only when a scope was actually removed and set.g() then reports
            // true.
            if (removed && set.g()) {
                map.g(key)
            }
            return removed
        }
        // A single stored scope must equal the given one; otherwise the entry stays and false is
        // returned.
        if (existing == scope) {
            map.g(key)
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun removeScope(scope: Any) {
        val map = target as a0.z_2<Any, Any>
        val metadata = map.a
        // The scan walks metadata groups of eight slots up to lastIndex.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skip groups whose control bytes are all empty or deleted
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Every group before the last scans 8 slots; at group == lastIndex the
                    // inverted difference is -1, its top bit gives 1, and only 7 slots are
                    // scanned.
                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                    for (slot in 0 until count) {
                        // Only slots whose low control byte is below 128 are visited; shifting
                        // right by 8 moves the next slot's byte into place.
                        if ((slots and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val value = map.c[index]
                            val empty = if (value is a0.D_2<*>) {
                                val set = value as a0.D_2<Any>
                                set.j(scope)
                                set.g()
                            } else {
                                value === scope
                            }
                            if (empty) {
                                // Entries left holding nothing for this scope are removed by index
                                // while the scan continues.
                                map.h(index)
                            }
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        return
                    }
                }
                if (group == lastIndex) {
                    return
                }
                group++
            }
        }
    }

    fun publishAverageColor(image: h0_2) {
        val bitmap: Bitmap?
        when (image.x()) {
            PixelFormat.RGBA_8888 -> {
                bitmap = Bitmap.createBitmap(image.getWidth(), image.b(), Bitmap.Config.ARGB_8888)
                // Rewinds first so the copy starts at the beginning of the plane buffer.
                image.d()[0].k0().rewind()
                ImageProcessingUtil.copyByteBufferToBitmap(bitmap, image.d()[0].k0(), image.d()[0].m0())
            }

            // 4101 is ImageFormat.JPEG_R
            ImageFormat.JPEG, 4101 -> {
                val format = image.x()
                if (format != ImageFormat.JPEG && format != 4101) {
                    throw IllegalArgumentException("Incorrect image format of the input image proxy: " + image.x())
                }
                val buffer = image.d()[0].k0()
                val data = ByteArray(buffer.capacity())
                buffer.rewind()
                buffer[data]
                // Decodes the whole compressed buffer; a null result is reported as an unsupported
                // decode.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, null)
                bitmap ?:
                throw UnsupportedOperationException("Decode jpeg byte array failed")
            }

            ImageFormat.YUV_420_888 -> {
                bitmap = ImageProcessingUtil.convertYUVToBitmap(image)
            }

            else -> throw IllegalArgumentException(
                "Incorrect image format of the input image proxy: " + image.x() + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported"
            )
        }
        // Nothing is published for a missing or recycled bitmap.
        if (bitmap == null || bitmap.isRecycled) return
        val rotationDegrees = image.e0.c()
        val activity = target as CaptureColorActivity
        // The touch point is a fraction of the view, turned into buffer coordinates by rotation;
        // at 90 degrees (0.2, 0.7) becomes (0.7, 0.8).
        val lastTouchPoint = activity.lastTouchPoint.let {
            if (it == null) null
            else when (rotationDegrees) {
                90 -> PointF(it.y, 1f - it.x)
                180 -> PointF(1f - it.x, 1f - it.y)
                270 -> PointF(1f - it.y, it.x)
                else -> it
            }
        }

        val averageR = g6.s_2()
        val averageG = g6.s_2()
        val averageB = g6.s_2()
        var count = 0
        if(lastTouchPoint == null) {
            // Default to sampling across the whole image
            for (x in 0 until bitmap.width step 20) {
                for (y in 0 until bitmap.height step 20) {
                    bitmap.getPixel(x, y).also {
                        averageR.C += Color.red(it)
                        averageG.C += Color.green(it)
                        averageB.C += Color.blue(it)
                    }
                    count++
                }
            }
        } else {
            val centerX = (lastTouchPoint.x * bitmap.width)
            val centerY = (lastTouchPoint.y * bitmap.height)
            // The sampling window spans a twentieth of the rotated side each way; a 640 by 480
            // buffer at 90 degrees gives radiusX 24 and radiusY 32.
            val radiusX = when (rotationDegrees) {
                90, 270 -> bitmap.height
                else -> bitmap.width
            } / 20
            val radiusY = when (rotationDegrees) {
                90, 270 -> bitmap.width
                else -> bitmap.height
            } / 20
            // The window is clamped to the bitmap edges, so touches near a border sample fewer
            // pixels.
            for (x in max((centerX - radiusX).toInt(), 0) until min((centerX + radiusX).toInt(), bitmap.width)) {
                for (y in max((centerY - radiusY).toInt(), 0) until min((centerY + radiusY).toInt(), bitmap.height)) {
                    bitmap.getPixel(x, y).also {
                        averageR.C += Color.red(it)
                        averageG.C += Color.green(it)
                        averageB.C += Color.blue(it)
                    }
                    count++
                }
            }
        }
        // Integer division truncates each channel total into an average from 0 to 255.
        averageR.C /= count
        averageG.C /= count
        averageB.C /= count
        // The three averages are passed to the activity on its UI thread.
        activity.runOnUiThread(q_2(activity, averageR, averageG, averageB, 1))
    }
}
