/*
 * Holds standalone helpers for hex colour parsing, comma-separated "?" lists, range checks,
 * closing with suppressed errors, knitting style codes, drawable tinting, palette decoding from a
 * byte reader, span-aware text measurement and rewarded-ad loading. The helpers share no state of
 * their own. The StitchUtils companion at the end re-exposes several of them as static methods for
 * Java callers.
 */
package app.velberel.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputType
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.widget.CompoundButton
import android.widget.EditText
import app.billing.UpgradeStatus
import app.database.live.RoomDatabase
import app.dialog2.ByteWriterReader
import app.knit.chart.CutElement
import app.knit.chart.IndexElement
import app.knit.chart.LeftToRight
import app.knit.chart.NamedElement
import app.knit.chart.Palette2
import app.knit.chart.PaletteElement2
import app.knit.chart.RightToLeft
import app.knit.chart.RotatedLeftToRight
import app.knit.chart.RotatedRightToLeft
import app.knit.chart.WritingDirection
import com.google.android.gms.ads.rewarded.RewardedAd
import com.landanor.velberel.VelberelApplication
import result.Failure
import textlayout.TextBoundsApi29
import drawable.DrawableUtils
import coroutines.ExecutorQueryDispatcher
import coroutines.QueryDispatcher
import java.io.Closeable
import kotlin.math.max
import kotlin.math.min

/**
 * Accepts exactly six hex digits. A leading '#' is stripped only when the raw string is seven
 * characters long, and trimming happens after that check. Each two-digit pair must parse in base
 * 16 to 0..255, otherwise the result is null. Example: "#1A2B3C" gives 26, 43 and 60, returned as
 * an opaque colour with alpha 255.
 */
fun parseHexColor(hex: String): Int? {
    val strippedHex = if (hex.length == 7 && hex.startsWith('#')) {
        hex.substring(1)
    } else {
        hex
    }
    val trimmedHex = strippedHex.trim()
    if (trimmedHex.length != 6) {
        return null
    }
    val colors = trimmedHex.chunkedSequence(2) { color ->
        color.toString().toIntOrNull(16)?.takeIf { value ->
            value in 0..255
        }
    }.toList()
    // Destructuring cannot run short because the length check above guarantees exactly three
    // chunks.
    val (r, g, b) = colors
    return if (r == null || g == null || b == null) {
        null
    } else {
        Color.argb(0xFF, r, g, b)
    }
}

/**
 * Writes count question marks with commas only between them, so 3 gives ?,?,? and a count of zero
 * or less writes nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (placeholderIndex in 0 until count) {
        builder.append("?")
        if (placeholderIndex < count - 1) {
            builder.append(",")
        }
    }
}

/**
 * Bounds are checked before order. So fromIndex 4 with toIndex 12 and size 10 throws
 * IndexOutOfBoundsException, while fromIndex 5 with toIndex 3 and size 10 throws
 * IllegalArgumentException. Equal indexes describe an empty range and pass.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * A null receiver is ignored. Without a pending cause, a close failure propagates. With a cause,
 * the close failure is attached to it as suppressed, so the caller still sees the original
 * exception.
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

/**
 * Nulls sort before every non-null value; identical references, including two nulls, give 0
 * without calling compareTo.
 */
fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
    return when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }
}

/**
 * Decodes a stored style code from 0 to 3. Any other value falls back to RightToLeft, so an
 * out-of-range code becomes 0 when passed back through toInt.
 */
fun Int.toKnittingStyle(): WritingDirection {
    return when (this) {
        0 -> RightToLeft
        1 -> LeftToRight
        2 -> RotatedRightToLeft
        3 -> RotatedLeftToRight
        else -> RightToLeft
    }
}

/**
 * Inverse of toKnittingStyle; any WritingDirection other than the four singletons throws.
 */
fun WritingDirection.toInt(): Int {
    return when (this) {
        RightToLeft -> 0
        LeftToRight -> 1
        RotatedRightToLeft -> 2
        RotatedLeftToRight -> 3
        else -> throw IllegalArgumentException("Unknown knitting style $this")
    }
}

fun Throwable.toResult(): Failure {
    return Failure(this)
}

/**
 * Returns null for a null receiver. Without a tint, the receiver is returned and is mutated only
 * below API 23. With a tint, the result of unwrapping and mutating is tinted and returned, and it
 * may be a different object than the receiver, so callers should keep the return value.
 */
fun Drawable?.applyTint(tint: ColorStateList?, tintMode: PorterDuff.Mode?): Drawable? {
    val shouldMutate = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
    return when {
        this == null -> null
        tint == null -> {
            if (shouldMutate) {
                mutate()
            }
            this
        }
        else -> {
            DrawableUtils.unwrap(this).mutate().also { mutableDrawable ->
                mutableDrawable.setTintList(tint)
                if (tintMode != null) {
                    mutableDrawable.setTintMode(tintMode)
                }
            }
        }
    }
}

fun ByteWriterReader.readPalette(): Palette2 {
    // The element count is one unsigned byte, so a palette holds 0 to 255 elements; a byte of 0xC8
    // counts as 200, not -56.
    val size = readByte().toInt() and 0xff
    val elements = arrayOfNulls<PaletteElement2>(size)
    for (index in 0 until size) {
        val type = readByte()
        // Each element begins with a type tag from 1 to 6; an unknown tag throws, with the reader
        // left just after that tag.
        val element: PaletteElement2 = when (type.toInt()) {
            1 -> {
                IndexElement(readInt())
            }
            2 -> {
                val id = readByte()
                NamedElement(id)
            }
            3 -> {
                val id = readByte()
                val color = readInt()
                NamedElement(id, color)
            }
            4 -> {
                val id = readByte()
                val color = readInt()
                // Names are prefixed by an unsigned 16-bit byte count and decoded as UTF-8, so a
                // name is at most 65535 bytes.
                val nameLength = readShort().toInt() and 0xffff
                val nameBytes = ByteArray(nameLength)
                readBytes(nameBytes)
                val name = nameBytes.toString(Charsets.UTF_8)
                NamedElement(id, color, name)
            }
            // Types 5 and 6 share one layout: three varints, two flag bytes where any non-zero
            // value means true, and an int. Type 6 then adds a name in the same form as type 4.
            5 -> {
                val left = readVarint()
                val right = readVarint()
                val overlap = readVarint()
                val leftHalf = readByte().toInt() != 0
                val rightHalf = readByte().toInt() != 0
                val color = readInt()
                CutElement(left, right, overlap, leftHalf, rightHalf, color)
            }
            6 -> {
                val left = readVarint()
                val right = readVarint()
                val overlap = readVarint()
                val leftHalf = readByte().toInt() != 0
                val rightHalf = readByte().toInt() != 0
                val color = readInt()
                val nameLength = readShort().toInt() and 0xffff
                val nameBytes = ByteArray(nameLength)
                readBytes(nameBytes)
                val name = nameBytes.toString(Charsets.UTF_8)
                CutElement(left, right, overlap, leftHalf, rightHalf, color, name)
            }
            else ->
                throw IllegalArgumentException("unknown palette element type ${type}")
        }
        elements[index] = element
    }
    // The loop either fills every slot or throws, so the array holds no nulls when it is cast.
    @Suppress("UNCHECKED_CAST")
    return Palette2(elements as Array<out PaletteElement2>)
}

/**
 * Starting the span search at offset - 1 also finds a metric-affecting span that begins exactly at
 * offset. If the first transition is limit, no such span affects the range, and the text is
 * measured in a single call.
 */
fun measureTextBounds(offset: Int, limit: Int, paint: TextPaint, text: CharSequence): Rect {
    if (text is Spanned && text.nextSpanTransition(offset - 1, limit, MetricAffectingSpan::class.java) != limit) {
        val bounds = Rect()
        val tmpBounds = Rect()
        var start = offset
        val tmp = TextPaint()
        // Each pass covers one run whose spans do not change. A fresh copy of the paint takes
        // those spans' measure state, skipping empty spans, and the run's bounds are then merged.
        while (start < limit) {
            val end = text.nextSpanTransition(start, limit, MetricAffectingSpan::class.java)
            val spans = text.getSpans(start, end, MetricAffectingSpan::class.java)
            tmp.set(paint)
            for (span in spans) {
                if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                    span.updateMeasureState(tmp)
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                TextBoundsApi29.getTextBounds(tmp, text, start, end, tmpBounds)
            } else {
                // Before API 29 the plain String overload is used, and it ignores spans; this is
                // why the spans are applied to the paint by hand above.
                tmp.getTextBounds(text.toString(), start, end, tmpBounds)
            }
            // Runs are placed side by side. Widths add up in right while left stays 0, and top and
            // bottom keep the extremes, both starting from the 0 baseline. Example: runs 10 and 14
            // wide give right = 24.
            bounds.right += tmpBounds.width()
            bounds.top = min(bounds.top, tmpBounds.top)
            bounds.bottom = max(bounds.bottom, tmpBounds.bottom)
            start = end
        }
        return bounds
    } else {
        val bounds = Rect()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TextBoundsApi29.getTextBounds(paint, text, offset, limit, bounds)
        } else {
            paint.getTextBounds(text.toString(), offset, limit, bounds)
        }
        return bounds
    }
}

/**
 * A ColorDrawable yields a single-colour list. A ColorStateListDrawable is recognised only on API
 * 29 and later. Anything else gives null.
 */
fun Drawable.extractColorStateList(): ColorStateList? {
    return when (this) {
        is ColorDrawable -> ColorStateList.valueOf(color)
        else ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this is ColorStateListDrawable) {
                colorStateList
            }
            else
                null
    }
}

fun RoomDatabase.getQueryDispatcher(): QueryDispatcher {
    // The dispatcher is built once over the database's query executor and cached in queryCache
    // under a fixed key, so later calls return the same instance.
    return queryCache.getOrPut("QueryDispatcher") {
        ExecutorQueryDispatcher(queryExecutor)
    } as QueryDispatcher
}

/**
 * Exposes the application's rewarded-ad cache keyed by product id, which loadAdIfNotUpgraded
 * reads; the cast is unchecked, so the stored map's actual types are not verified here.
 */
@Suppress("UNCHECKED_CAST")
fun VelberelApplication.getAdCache(): MutableMap<String, RewardedAd> {
    return rewardedAds as MutableMap<String, RewardedAd>
}

/**
 * Maps a single-bit type flag to its bit position; e.g. 16 = 2^4 gives 4. Zero, combined flags and
 * anything above 512 throw.
 */
fun Int.typeToIndex(): Int =
    when (this) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$this")
    }

fun EditText.hasInputType(): Boolean {
    // TYPE_NULL means the view declares no input type, so only that value gives false.
    return inputType != InputType.TYPE_NULL
}

/**
 * Returns at once if an ad for productId is already cached. Otherwise the load runs on adExecutor
 * unless the status is exactly UPGRADED, compared by reference, so a status that is still null
 * also triggers a load.
 */
fun VelberelApplication.loadAdIfNotUpgraded(productId: String) {
    val existingAd = getAdCache()[productId]
    if (existingAd != null) {
        return
    }
    if (billing.purchaseState.currentStatus() !== UpgradeStatus.UPGRADED) {
        adExecutor.execute {
            loadAd(productId)
        }
    }
}

fun CompoundButton.setCheckedIfChanged(checked: Boolean) {
    // Assigns only when the state differs, so an equal value leaves the button untouched.
    if (isChecked != checked) {
        isChecked = checked
    }
}

/**
 * A tint of 0 clears tinting. On API 21 exactly, a colour filter with SRC_IN is used instead of
 * the tint calls; on other levels the tint is set or the tint list is cleared.
 */
fun Drawable.applyTint(tint: Int) {
    val shouldTint = tint != 0
    when {
        Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ->
            if (shouldTint)
                setColorFilter(tint, PorterDuff.Mode.SRC_IN)
            else
                setColorFilter(null)
        shouldTint ->
            setTint(tint)
        else ->
            setTintList(null)
    }
}

/**
 * Only a Failure throws, and it throws its own exception; null and every other value return
 * normally.
 */
fun Any?.throwIfFailed() {
    if (this is Failure) throw exception
}

// The knitting styles are Java singletons in app.knit.chart; these let the code above name them
// as values.
private val RightToLeft: WritingDirection get() = app.knit.chart.RightToLeft.INSTANCE
private val LeftToRight: WritingDirection get() = app.knit.chart.LeftToRight.INSTANCE
private val RotatedRightToLeft: WritingDirection get() = app.knit.chart.RotatedRightToLeft.INSTANCE
private val RotatedLeftToRight: WritingDirection get() = app.knit.chart.RotatedLeftToRight.INSTANCE

// readPalette builds elements with the byte symbol id and the short argument lists of the Kotlin
// model; these map them onto the constructors of the Java model.
private fun NamedElement(id: Byte) = app.knit.chart.NamedElement(id.toInt())
private fun NamedElement(id: Byte, extent: Int) = app.knit.chart.NamedElement(id.toInt(), extent, null as String?)
private fun NamedElement(id: Byte, extent: Int, text: String) = app.knit.chart.NamedElement(id.toInt(), extent, text)
private fun CutElement(extent: Int, start: Int, gap: Int, mirrored: Boolean, pinned: Boolean, stackId: Int) =
    app.knit.chart.CutElement(extent, start, gap, mirrored, pinned, stackId, null as String?)

// The purchase state is a LiveData; its current value is the status.
private fun androidx.lifecycle.LiveData<*>.currentStatus(): Any? = value

abstract class StitchUtils {

    /**
     * The helpers above under the names the Java code and the chart reader call them by.
     */
    companion object {
        @JvmStatic
        fun parseHexColor(hex: String): Int? = app.velberel.util.parseHexColor(hex)

        @JvmStatic
        fun readPalette(reader: ByteWriterReader): Palette2 = reader.readPalette()

        @JvmStatic
        fun writingDirectionOf(value: Int): WritingDirection = value.toKnittingStyle()

        @JvmStatic
        fun knittingStyleOf(value: Int): WritingDirection = value.toKnittingStyle()

        @JvmStatic
        fun knittingStyleToInt(direction: WritingDirection): Int = direction.toInt()

        @JvmStatic
        fun setCheckedIfChanged(button: CompoundButton, checked: Boolean) = button.setCheckedIfChanged(checked)

        @JvmStatic
        fun throwIfFailed(result: Any?) = result.throwIfFailed()

        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

        @JvmStatic
        fun getAdCache(application: VelberelApplication): MutableMap<String, RewardedAd> = application.getAdCache()

        @JvmStatic
        fun loadAdIfNotUpgraded(application: VelberelApplication, productId: String) = application.loadAdIfNotUpgraded(productId)
    }
}
