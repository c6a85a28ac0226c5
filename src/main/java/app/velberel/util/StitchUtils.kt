package app.velberel.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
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
import modifier.NodeCoordinates
import coordinates.Coordinates
import layout.NodeLookup
import layout.NodeWrapper
import geometry.OffsetUtils
import unit.Density
import unit.LinearFontScale
import fontscaling.FontScales
import result.Failure
import paragraph.Line
import common.ClientSettings
import api.ConnectionCallbacks
import api.FailedListener
import api.GmsClient
import connection.ConnectionListener
import textlayout.TextBoundsApi29
import drawable.DrawableUtils
import coroutines.CompletedExceptionally
import coroutines.CoroutineBuilders
import coroutines.ExecutorQueryDispatcher
import coroutines.QueryDispatcher
import scope.Coroutine
import java.io.Closeable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlin.math.min

fun parseHexColor(hex: String): Int? {
    // "#" is stripped only from exactly 7 characters, before trimming, so " #1A2B3C" ends up 7
    // long and is rejected. Example: "#1A2B3C" gives argb(255, 26, 43, 60).
    val strippedHex = if (hex.length == 7 && hex.startsWith('#')) {
        hex.substring(1)
    } else {
        hex
    }
    val trimmedHex = strippedHex.trim()
    if (trimmedHex.length != 6) {
        return null
    }
    // toIntOrNull accepts a sign, so a chunk like "-1" parses to -1. The range check then rejects
    // it.
    val colors = trimmedHex.chunkedSequence(2) { color ->
        color.toString().toIntOrNull(16)?.takeIf { value ->
            value in 0..255
        }
    }.toList()
    // Six characters always give exactly three chunks.
    val (r, g, b) = colors
    return if (r == null || g == null || b == null) {
        null
    } else {
        Color.argb(0xFF, r, g, b)
    }
}

fun createDensity(context: Context): Density {
    return context.resources.configuration.fontScale.let {
        Density(
            density = context.resources.displayMetrics.density,
            fontScale = it,
            fontScaleConverter = FontScales.curveFor(it) ?: LinearFontScale(it)
        )
    }
}

fun containsPoint(coordinates: Coordinates, position: Long): Boolean {
    return (coordinates as NodeCoordinates).node.isAttached &&
            (NodeLookup.lookup(coordinates).nodes.outerWrapper as NodeWrapper).let {
                if (it.nodes.isAttached) {
                    // size packs the width into the high 32 bits and the height into the low 32 bits
                    val size = it.size
                    val topLeft = it.localToRootPosition(0L)
                    val left = OffsetUtils.getX(topLeft)
                    val top = OffsetUtils.getY(topLeft)
                    // The bounds are inclusive, so a point exactly on the right or bottom edge
                    // counts as inside.
                    val right = left + (size shr 32).toInt()
                    val bottom = top + (size and 0xffffffffL).toInt()
                    OffsetUtils.getX(position) in left..right && OffsetUtils.getY(position) in top..bottom
                } else {
                    false
                }
            }
}

/**
 * Example: count 3 appends "?,?,?". A count of zero or less appends nothing.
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
 * fromIndex == toIndex is allowed. fromIndex is checked only against zero, so (5, 2, 3) fails the
 * ordering check.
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
 * A close failure is attached to cause as suppressed, so cause is what propagates. With no cause,
 * a close failure propagates itself.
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
 * Null sorts before any non-null value. The identity check covers both being null.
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
 * Unknown values fall back to RightToLeft, so a round trip through toInt keeps only 0..3.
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

fun WritingDirection.toInt(): Int {
    return when (this) {
        RightToLeft -> 0
        LeftToRight -> 1
        RotatedRightToLeft -> 2
        RotatedLeftToRight -> 3
    }
}

fun Throwable.toResult(): Failure {
    return Failure(this)
}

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
                if (tintMode != null) {
                    mutableDrawable.setTintMode(tintMode)
                }
            }
        }
    }
}

/**
 * Binary search over lines ordered by start, each covering [start, end). Returns the matching
 * index, or -(insertion point + 1). An empty list throws. Example: lines [0,5) and [5,9) give 1
 * for position 5 and -3 for position 9.
 */
fun findHorizontalLine(pagePosition: Int, list: List<Line>): Int {
    val lastLine = list.last()
    require(pagePosition <= lastLine.end) {
        "Index $pagePosition should be less or equal than last line's end ${lastLine.end}"
    }

    var low = 0
    var high = list.size - 1
    while (low <= high) {
        // ushr keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high).ushr(1)
        val line = list[mid]

        val result = when {
            line.start > pagePosition -> 1
            line.end <= pagePosition -> -1
            else -> 0
        }
        if (result < 0) {
            low = mid + 1
        } else if (result > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/**
 * Same search on [top, bottom). An empty list returns -1.
 */
fun findVerticalLine(offset: Int, list: List<Line>): Int {
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        val mid = (low + high).ushr(1)
        val line = list[mid]

        val result = when {
            line.top > offset -> 1
            line.bottom <= offset -> -1
            else -> 0
        }
        if (result < 0) {
            low = mid + 1
        } else if (result > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

fun ByteWriterReader.readPalette(): Palette2 {
    // The count is one unsigned byte, so a palette holds at most 255 elements.
    val size = readByte().toInt() and 0xff
    val elements = arrayOfNulls<PaletteElement2>(size)
    for (index in 0 until size) {
        val type = readByte()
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
                val nameLength = readShort().toInt() and 0xffff
                val nameBytes = ByteArray(nameLength)
                writeBytes(nameBytes)
                val name = nameBytes.toString(Charsets.UTF_8)
                NamedElement(id, color, name)
            }
            5 -> {
                val left = readVarint()
                val right = readVarint()
                val overlap = readVarint()
                // Any nonzero byte reads as true.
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
                writeBytes(nameBytes)
                val name = nameBytes.toString(Charsets.UTF_8)
                CutElement(left, right, overlap, leftHalf, rightHalf, color, name)
            }
            else ->
                throw IllegalArgumentException("unknown palette element type ${type}")
        }
        elements[index] = element
    }
    // Every slot is filled by the loop, or the function throws, so no nulls remain.
    @Suppress("UNCHECKED_CAST")
    return Palette2(elements as Array<out PaletteElement2>)
}

fun measureTextBounds(offset: Int, limit: Int, paint: TextPaint, text: CharSequence): Rect {
    // Starting at offset - 1 lets a span that begins exactly at offset be found. If the first
    // transition is limit, the whole range is measured with the plain paint.
    if (text is Spanned && text.nextSpanTransition(offset - 1, limit, MetricAffectingSpan::class.java) != limit) {
        val bounds = Rect()
        val tmpBounds = Rect()
        var start = offset
        val tmp = TextPaint()
        while (start < limit) {
            val end = text.nextSpanTransition(start, limit, MetricAffectingSpan::class.java)
            val spans = text.getSpans(start, end, MetricAffectingSpan::class.java)
            // tmp is reset from paint for each run, so one run's span changes don't carry into the
            // next.
            tmp.set(paint)
            for (span in spans) {
                if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                    span.updateMeasureState(tmp)
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                TextBoundsApi29.getTextBounds(tmp, text, start, end, tmpBounds)
            } else {
                tmp.getTextBounds(text.toString(), start, end, tmpBounds)
            }
            // Runs are placed side by side. Widths add up, top keeps the minimum and bottom the
            // maximum. Bounds start at zero, so left stays 0. Example: runs 10 and 12 wide give
            // right = 22.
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
    // One dispatcher is created per database and cached under a fixed key. Later calls return the
    // same instance.
    return queryCache.getOrPut("QueryDispatcher") {
        ExecutorQueryDispatcher(internalQueryExecutor)
    } as QueryDispatcher
}

@Suppress("UNCHECKED_CAST")
fun VelberelApplication.getAdCache(): MutableMap<String, RewardedAd> {
    return rewardedAds as MutableMap<String, RewardedAd>
}

/**
 * Maps a single-bit flag to its bit position, e.g. 8 → 3. Values with several bits set, zero, or
 * above 512 throw.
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
    return inputType != InputType.TYPE_NULL
}

fun VelberelApplication.loadAdIfNotUpgraded(productId: String) {
    val existingAd = getAdCache()[productId]
    if (existingAd != null) {
        return
    }
    // Ads load on adExecutor, and only when the status is not UPGRADED.
    if (billing.purchaseState.currentStatus() !== UpgradeStatus.UPGRADED) {
        adExecutor.execute {
            loadAd(productId)
        }
    }
}

fun CompoundButton.setCheckedIfChanged(checked: Boolean) {
    if (isChecked != checked) {
        isChecked = checked
    }
}

fun Drawable.applyTint(tint: Int) {
    val shouldTint = tint != 0
    when {
        // On API 21 exactly, an SRC_IN color filter is used instead of setTint. A tint of 0 clears
        // either one.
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

// Runs the block without dispatching; returns COROUTINE_SUSPENDED while the coroutine still has work pending.
fun runCoroutineBlock(coroutine: Coroutine, receiver: Coroutine, block: (Coroutine, Coroutine) -> Any?): Any? {
    // A thrown exception becomes CompletedExceptionally, so it goes through tryComplete like any
    // other result.
    val value = try {
        block(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    var result: Any? = COROUTINE_SUSPENDED
    if (value !== COROUTINE_SUSPENDED) {
        val state = coroutine.tryComplete(value)
        // While children are pending, the result stays COROUTINE_SUSPENDED. A failed completion is
        // rethrown, not returned.
        if (state !== CoroutineBuilders.WAITING_FOR_CHILDREN) {
            if (state is CompletedExceptionally) {
                throw state.cause
            }
            result = CoroutineBuilders.unboxState(state)
        }
    }
    return result
}

/**
 * Anything that isn't a Failure, including null, is a no-op.
 */
fun Any?.throwIfFailed() {
    if (this is Failure) throw exception
}

abstract class StitchUtils {
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        callbacks: ConnectionCallbacks,
        failedListener: FailedListener,
    ): GmsClient {
        // Both listeners must also implement ConnectionListener, or the cast throws
        // ClassCastException.
        return buildClient(
            context,
            looper,
            settings,
            options,
            callbacks as ConnectionListener,
            failedListener as ConnectionListener,
        )
    }

    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectionListener: ConnectionListener,
        failedListener: ConnectionListener,
    ): GmsClient {
        // Subclasses must override one of the two overloads.
        throw UnsupportedOperationException("buildClient must be implemented")
    }
}
