/*
 * Converts knitting charts and palettes between their in-memory form and stored bytes, builds
 * per-state drawables for palette entries, and seeds the Room database with built-in palettes and
 * sample charts. Parsing tries the protobuf message first and falls back to a legacy binary layout
 * read through ByteWriterReader, while encoding always writes protobuf. Symbol drawables come from
 * one process-wide cache indexed by element id, and the state-list builders combine that cache
 * with the cable and colour layers. Seeding runs each block once, guarded by a boolean flag in the
 * "velberel" shared preferences. Charts travel between screens as an integer handle into
 * SymbolRegistry rather than as intent data.
 */
package app.knit.chart

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.session.a_2
import app.chart.ChartEntity
import app.chart.PaletteEntity
import app.chart.render.ShapeDrawable
import app.chart.render.SymbolDrawable
import app.color.hoverColor
import app.color.tintColor
import app.dialog2.ByteWriterReader
import app.dialog2.Logger
import app.provider.roomDatabase
import app.resources.ResourceUtils
import app.velberel.util.StitchUtils
import app.symbols.SymbolDirection
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.landanor.velberel.model.proto.Chart as ChartProto
import com.landanor.velberel.model.proto.ChartNote
import com.landanor.velberel.model.proto.Palette as PaletteProto
import java.io.InputStream
import java.util.BitSet
import java.util.zip.CRC32

/**
 * Returns a Chart from protobuf bytes. If anything in the protobuf path throws, it reads the
 * legacy layout instead. It returns null when no legacy checksum matches or when a length field is
 * larger than the whole buffer.
 */
fun parseChart(data: ByteArray): Chart? {
    try {
        val proto = ChartProto.parseFrom(data)
        return a_2.Y(proto)
    } catch (it: Exception) {
        // Exceptions thrown inside this catch block, such as an unknown guideline type, are not
        // caught again and propagate to the caller.
        val reader = ByteWriterReader(data)
        // Legacy format: the trailing CRC is salted with the format version, which selects the layout
        var versionId = 0
        // The version is found by trial: the CRC is recomputed with salts 0 to 4. For example,
        // data written as version 2 fails at 0 and 1, matches at 2, and the loop breaks with
        // versionId 2. A failure at 4 ends with versionId -1.
        while (true) {
            val crc = CRC32()
            // The checksum covers every byte except the last four, which hold the stored CRC. The
            // input must therefore be at least four bytes long, or the length passed here is
            // negative.
            crc.update(reader.data, 0, reader.data.size - 4)
            if (versionId > 0) {
                // Version 0 is unsalted. For later versions, CRC32.update(int) adds only the low
                // eight bits of versionId as one extra byte.
                crc.update(versionId)
            }

            val expectedCrc = reader.readIntAt(reader.data.size - 4)
            // crc.value is a Long from 0 to 2^32-1. toInt keeps its low 32 bits so it compares
            // equal to the signed Int read from the buffer.
            if (expectedCrc == crc.value.toInt()) break

            versionId++
            if (versionId > 4) {
                Logger.DEFAULT.logWarning(
                    "Chart",
                    "Unexpected CRC for chart data. buffer=${expectedCrc.toUInt()} expected=${crc.value.toInt()}"
                )
                versionId = -1
                break
            }
        }

        if (versionId < 0) {
            return null
        }

        // Field widths grow with the version. Version 0 uses one signed byte, so a stored 200
        // becomes -56 and is rejected below. Version 1 uses an unsigned 16-bit short (0..65535).
        // Version 2 and later use a varint.
        val width = when (versionId) {
            0 -> reader.readByte().toInt()
            1 -> reader.readShort().toInt() and 0xffff
            else -> reader.readVarint()
        }
        val height = when (versionId) {
            0 -> reader.readByte().toInt()
            1 -> reader.readShort().toInt() and 0xffff
            else -> reader.readVarint()
        }
        // The row count is stored separately from height, as a short in versions 0 and 1 and as a
        // varint afterwards.
        val rowCount = when (versionId) {
            in 0..1 -> reader.readShort().toInt() and 0xffff
            else -> reader.readVarint()
        }
        // In versions 0 and 1 this size byte is read only to advance past it, because the palette
        // that follows is parsed inline from the main reader.
        val paletteSize = when (versionId) {
            in 0..1 -> reader.readByte().toInt()
            else -> reader.readVarint()
        }
        val palette = when (versionId) {
            in 0..1 -> StitchUtils.readPalette(reader)
            else -> {
                // From version 2 on, the palette is a length-prefixed block. It is copied out and
                // parsed on its own reader, so StitchUtils.readPalette cannot consume bytes beyond
                // the block.
                if (!fitsInBuffer(reader, paletteSize.toLong())) {
                    return null
                }
                val paletteData = ByteArray(paletteSize)
                reader.readBytes(paletteData)
                StitchUtils.readPalette(ByteWriterReader(paletteData))
            }
        }
        val nameLength = when (versionId) {
            in 0..1 -> reader.readShort().toInt() and 0xffff
            else -> reader.readVarint()
        }
        if (!fitsInBuffer(reader, nameLength.toLong())) {
            return null
        }
        val nameData = ByteArray(nameLength)
        reader.readBytes(nameData)
        // String(ByteArray) decodes with the platform default charset, which is UTF-8 on Android.
        val name = String(nameData)

        // Versions 0 to 2 carry no guideline data and get regular lines every 5. Versions 3 and 4
        // store row guidelines, then column guidelines.
        val rowGuidelines = when (versionId) {
            in 0..2 -> RegularLines(5)
            else -> readGuidelines(reader)
        }
        val colGuidelines = when (versionId) {
            in 0..2 -> RegularLines(5)
            else -> readGuidelines(reader)
        }
        // The style byte is present in every version. Only 2, 3 and 4 select a specific style; any
        // other value, including 0 and 1, falls back to RightToLeft.
        val knittingStyle = when (reader.readByte().toInt()) {
            2    -> LeftToRight.INSTANCE
            3    -> RotatedRightToLeft.INSTANCE
            4    -> RotatedLeftToRight.INSTANCE
            else -> RightToLeft.INSTANCE
        }

        // The product is taken in Long so that a large pair, such as 70000 by 70000 (4.9e9),
        // cannot wrap around as an Int. Such a size is rejected as too large, so the Int
        // multiplication on the next line stays within the buffer size.
        if (width < 0 || height < 0 || !fitsInBuffer(reader, width.toLong() * height.toLong())) {
            return null
        }
        val length = width * height
        val content = ByteArray(length)
        reader.readBytes(content)

        return Chart(
            width = width,
            height = height,
            totalRowCount = rowCount,
            name = name,
            palette = palette,
            content = content,
            knittingStyle = knittingStyle,
            rowGuidelines = rowGuidelines,
            colGuidelines = colGuidelines
        )
    }
}

/**
 * Accepts sizes from 0 up to the full buffer length, measured from the start of the buffer rather
 * than from the current read position.
 */
private fun fitsInBuffer(reader: ByteWriterReader, size: Long): Boolean =
    size in 0..reader.data.size.toLong()

/**
 * Always writes the protobuf form. A knitting style that is not one of the four known classes
 * throws IllegalStateException through error().
 */
fun encodeChart(chart: Chart): ByteArray {
    return ChartProto.newBuilder().apply {
        width = chart.width
        height = chart.height
        totalRowCount = chart.totalRowCount
        content = ByteString.copyFrom(chart.content)
        knittingStyle = when (chart.knittingStyle) {
            is RightToLeft         -> SymbolDirection.RightToLeft
            is LeftToRight         -> SymbolDirection.LeftToRight
            is RotatedRightToLeft  -> SymbolDirection.RoundRightToLeft
            is RotatedLeftToRight  -> SymbolDirection.RoundLeftToRight
            else -> error("Unknown knitting style: ${chart.knittingStyle}")
        }
        rowGuidelines = a_2.c0(chart.rowGuidelines)
        colGuidelines = a_2.c0(chart.colGuidelines)
        // When the chart has no name, the field is left unset, so the message keeps its default.
        chart.name?.let { name = it }
        chart.palette.elements.forEach { addPaletteElement(a_2.d0(it)) }
        // Notes are written in list order, each as its own ChartNote holding row and content.
        chart.notes.forEach { note ->
            addNote(ChartNote.newBuilder().apply {
                row = note.row
                content = note.content
            }.build() as ChartNote)
        }
    }.build().toByteArray()
}

/**
 * Reads a type byte followed by its payload. Type 1 is a varint spacing; values below 2 are
 * replaced with 5, so 1 becomes 5 and 8 stays 8. Type 2 is a varint count followed by that many
 * varint indices, each set in a BitSet; a repeated index sets the same bit again. Any other type
 * throws IllegalStateException.
 */
fun readGuidelines(reader: ByteWriterReader): LineGuideline {
    val type = reader.readByte()
    return when (type) {
        1.toByte() -> RegularLines(reader.readVarint().takeIf { it >= 2 } ?: 5)
        2.toByte() -> SpecifiedLines(BitSet().apply {
            repeat(reader.readVarint()) { set(reader.readVarint()) }
        })
        else -> error("Unknown Guildeline type: $type")
    }
}

/**
 * Only InvalidProtocolBufferException switches to the legacy reader; any other exception
 * propagates. Unlike parseChart, this never returns null.
 */
fun parsePalette(bytes: ByteArray): Palette {
    return try {
        PaletteProto.parseFrom(bytes).let { a_2.a0(it) }
    } catch (e: InvalidProtocolBufferException) {
        StitchUtils.readPalette(ByteWriterReader(bytes))
    }
}

/**
 * Writes every element in palette order, so element positions survive a round trip.
 */
fun Palette.encodePalette(): ByteArray {
    return PaletteProto.newBuilder().apply {
        this@encodePalette.elements.forEach { addElement(a_2.d0(it)) }
    }.build().toByteArray()
}

/**
 * Reads the note stored under the CHART_NOTE key. API 33 and later use the typed getParcelable
 * overload. Older versions use the untyped one with a safe cast, so a value of another type yields
 * null. Any exception is logged with its key and message and also yields null.
 */
fun Bundle.getChartNote(): Note? {
    val parcelable: Parcelable? = try {
        if (Build.VERSION.SDK_INT >= 33) {
            getParcelable("com.landanor.velberel.args.CHART_NOTE", ParcelableChartNote::class.java)
        } else {
            getParcelable<Parcelable>("com.landanor.velberel.args.CHART_NOTE") as? ParcelableChartNote
        }
    } catch (e: Exception) {
        Logger.DEFAULT.logWarning(
            "Failed to read Parcelable",
            mapOf(
                "key" to "com.landanor.velberel.args.CHART_NOTE",
                "failure" to (e.message ?: "null"),
                "expectedType" to (ParcelableChartNote::class.simpleName ?: "null")
            )
        )
        null
    }
    return (parcelable as ParcelableChartNote?)?.note
}

/**
 * Copies the cells inside rect into a new row-major array. Cell (left + col, top + row) goes to
 * index row * width + col; in a 3-wide rect, column 2 of row 1 lands at index 5. The region's
 * origin is always (0, 0).
 */
fun Chart.renderRegion(rect: Rect): FloatingRegion {
    val content = ByteArray(rect.width() * rect.height())
    val region = FloatingRegion(
        area = rect,
        origin = Point(0, 0),
        width = rect.width(),
        height = rect.height(),
        content = content
    )
    for (row in 0 until rect.height()) {
        val rowOffset = region.area.width() * row
        for (col in 0 until region.area.width()) {
            content[rowOffset + col] = cellAt(rect.left + col, rect.top + row).toByte()
        }
    }
    return region
}

/**
 * Has one slot per entry of symbolDrawableIds (53 each). An element id outside 0..52 throws
 * ArrayIndexOutOfBoundsException here and in symbolNameIds.
 */
private val symbolDrawableCache = Array<SymbolDrawable?>(53) { null }

// Symbol artwork, indexed by NamedElement.id
private val symbolDrawableIds = intArrayOf(
    2132082715, 2132082723, 2132082736, 2132082716, 2132082724, 2132082731, 2132082732,
    2132082729, 2132082730, 2132082719, 2132082717, 2132082725, 2132082728, 2132082733, 2132082691, 2132082692,
    2132082714, 2132082722, 2132082734, 2132082735, 2132082727, 2132082693, 2132082696, 2132082699, 2132082702,
    2132082705, 2132082694, 2132082697, 2132082700, 2132082703, 2132082706, 2132082695, 2132082698, 2132082701,
    2132082704, 2132082707, 2132082708, 2132082709, 2132082710, 2132082711, 2132082712, 2132082713, 2132082718,
    2132082726, 2132082720, 2132082721, 2132082737, 2132082738, 2132082739, 2132082740, 2132082741, 2132082742,
    2132082743,
)

// Default symbol names, indexed by NamedElement.id
@JvmField
val symbolNameIds = intArrayOf(
    2131886236, 2131886244, 2131886257, 2131886237, 2131886245, 2131886252, 2131886253,
    2131886250, 2131886251, 2131886240, 2131886238, 2131886246, 2131886249, 2131886254, 2131886212, 2131886213,
    2131886235, 2131886243, 2131886255, 2131886256, 2131886248, 2131886214, 2131886217, 2131886220, 2131886223,
    2131886226, 2131886215, 2131886218, 2131886221, 2131886224, 2131886227, 2131886216, 2131886219, 2131886222,
    2131886225, 2131886228, 2131886229, 2131886230, 2131886231, 2131886232, 2131886233, 2131886234, 2131886239,
    2131886247, 2131886241, 2131886242, 2131886258, 2131886259, 2131886260, 2131886261, 2131886262, 2131886263,
    2131886264,
)

/**
 * The element's own text takes priority. Only when it is null is the default name looked up by id.
 */
fun NamedElement.symbolName(context: Context): String =
    when (val str = text) {
        null -> context.getString(symbolNameIds[id])
        else -> str
    }

/**
 * Loads the drawable on the first request for an id and then reuses the cached instance. The
 * result is cast to SymbolDrawable, so a resource of another type throws ClassCastException.
 */
fun NamedElement.symbolDrawable(context: Context, tint: Int): SymbolDrawable {
    val resources = context.resources
    return symbolDrawableCache[id].let {
        if (it == null) {
            ResourceUtils.getDrawable(resources, symbolDrawableIds[id]).also {
                symbolDrawableCache[id] = it
            }
        } else it
    }.mutate().apply { setTint(tintColor(tint)) } as SymbolDrawable
}

/**
 * The shape comes from the element's size, start, gap, mirrored and pinned values, and the spacing
 * from three dimension resources. The colour is used exactly as passed.
 */
fun CutElement.cableDrawable(context: Context, color: Int): ShapeDrawable {
    return ShapeDrawable(
        color = color,
        offset = context.resources.getDimension(2131165358),
        spiralGap = context.resources.getDimension(2131165357),
        size = size,
        start = start,
        gap = gap,
        mirrored = mirrored,
        pinned = pinned,
        radius = context.resources.getDimension(2131165274),
    )
}

/**
 * StateListDrawable uses the first state spec that matches, so the order of addState calls
 * matters. A view that is both checked and hovered shows the checked layer, and EMPTY_STATE must
 * come last because an empty spec matches every state.
 */
fun PaletteElement.toStateDrawable(context: Context): Drawable = when (this) {
    is IndexElement       -> StateListDrawable().apply {
        addState(CHECKED_STATE, LayerDrawable(
            arrayOf(ColorDrawable(value), context.getDrawable(2131230971)?.mutate()?.apply {
                setTint(tintColor(value))
            })
        ))
        addState(HOVERED_STATE, LayerDrawable(
            arrayOf(ColorDrawable(value), ColorDrawable(tintColor(value)).apply {
                // The hover overlay is the tint colour at alpha 200 out of 255, drawn over the
                // base colour.
                alpha = 200
            })
        ))
        addState(SELECTED_ACTIVATED_STATE, LayerDrawable(
            arrayOf(ColorDrawable(value),
                InsetDrawable(context.getDrawable(2131230952)?.mutate(), context.resources.getDimensionPixelOffset(2131166052) * 4))
        ))
        addState(EMPTY_STATE, ColorDrawable(value))
    }
    is NamedElement -> {
        // For named symbols, extent is used as the colour for both the background and the symbol
        // tint.
        val color = extent
        val bgColor = ColorDrawable(color)
        StateListDrawable().apply {
            addState(CHECKED_STATE, LayerDrawable(
                arrayOf(
                    symbolDrawable(context, color),
                    context.getDrawable(2131230971)?.mutate()?.apply {
                        setTint(tintColor(color))
                        // The checked overlay is tinted and drawn at alpha 128, about half
                        // opacity.
                        alpha = 128
                    }
                )
            ))
            addState(HOVERED_STATE, LayerDrawable(
                arrayOf(ColorDrawable(hoverColor(color)), symbolDrawable(context, hoverColor(color)))
            ))
            addState(SELECTED_ACTIVATED_STATE, LayerDrawable(
                arrayOf(
                    symbolDrawable(context, color),
                    context.getDrawable(2131230853)?.mutate()?.apply {
                        setTint(tintColor(color))
                    }
                )
            ))
            addState(EMPTY_STATE, symbolDrawable(context, color))
        }.let { symbolDrawable -> LayerDrawable(
            arrayOf(bgColor, symbolDrawable)
        ) }
    }
    is CutElement         -> StateListDrawable().apply {
        // For cable elements, index is the colour used for the background and the cable shape.
        addState(CHECKED_STATE, LayerDrawable(arrayOf(ColorDrawable(index), cableDrawable(context, index), context.getDrawable(2131230852))))
        addState(HOVERED_STATE, LayerDrawable(arrayOf(ColorDrawable(hoverColor(index)), cableDrawable(context, hoverColor(index)))))
        // Selected-and-activated is added before selected-only. A view in both states gets this
        // layer, and a view that is only selected falls through to the next one.
        addState(SELECTED_ACTIVATED_STATE, LayerDrawable(
            arrayOf(ColorDrawable(index), context.getDrawable(2131230853)?.mutate()?.apply {
                setTint(tintColor(index))
            }, InsetDrawable(cableDrawable(context, index), context.resources.getDimensionPixelSize(2131166057)))
        ))
        addState(SELECTED_STATE, LayerDrawable(
            arrayOf(ColorDrawable(index), InsetDrawable(cableDrawable(context, index), context.resources.getDimensionPixelSize(2131166057)))
        ))
        addState(EMPTY_STATE, LayerDrawable(
            arrayOf(ColorDrawable(index), cableDrawable(context, index))
        ))
    }
    else -> error("Unknown palette element: $this")
}

/**
 * An empty spec matches any state set, which makes it the fallback entry in each list.
 */
@JvmField val EMPTY_STATE          = intArrayOf()
@JvmField val CHECKED_STATE        = intArrayOf(android.R.attr.state_checked)
@JvmField val HOVERED_STATE        = intArrayOf(android.R.attr.state_hovered)
private val SELECTED_STATE       = intArrayOf(android.R.attr.state_selected)
/**
 * Matches only when the view is both selected and activated.
 */
private val SELECTED_ACTIVATED_STATE = intArrayOf(android.R.attr.state_selected, android.R.attr.state_activated)

/**
 * Reads each item of a typed-array resource as a colour, with 0 where an item has no colour. The
 * Array initializer reads every item before also() recycles the typed array, so recycle must stay
 * after construction.
 */
fun readPaletteColors(resources: Resources, paletteRes: Int): Palette {
    val typedArray = resources.obtainTypedArray(paletteRes)
    return typedArray.length().let { length -> Palette(
        Array<PaletteElement>(length) { IndexElement(typedArray.getColor(it, 0)) }
    ) }.also { typedArray.recycle() }
}

// Inserts the built-in palettes once each, tracked by flags in the shared preferences
suspend fun seedPalettes(context: Context) {
    val prefs = context.applicationContext.getSharedPreferences("velberel", Context.MODE_PRIVATE)
    // Deletes every palette returned by getPaletteElements, then inserts fixed uids 1 to 7.
    // Palette 1 gets a timestamp 10 ms later than the other six.
    if (!prefs.getBoolean("Palettes", false)) {
        val now = System.currentTimeMillis()
        val dao = context.roomDatabase.paletteDao()
        val existing = context.roomDatabase.paletteDao().getPaletteElements().toTypedArray()
        dao.deletePalettes(*existing)

        context.roomDatabase.paletteDao().insertPalettes(
            PaletteEntity(
                uid = 1,
                value = readPaletteColors(context.resources, 2130903043).encodePalette(),
                name = context.resources.getString(2131886475),
                updatedAt = now + 10
            ),
            PaletteEntity(
                uid = 2,
                value = readPaletteColors(context.resources, 2130903045).encodePalette(),
                name = context.resources.getString(2131886478),
                updatedAt = now
            ),
            PaletteEntity(
                uid = 3,
                value = readPaletteColors(context.resources, 2130903044).encodePalette(),
                name = context.resources.getString(2131886476),
                updatedAt = now
            ),
            PaletteEntity(
                uid = 4,
                value = readPaletteColors(context.resources, 2130903042).encodePalette(),
                name = context.resources.getString(2131886473),
                updatedAt = now
            ),
            PaletteEntity(
                uid = 5,
                value = readPaletteColors(context.resources, 2130903047).encodePalette(),
                name = context.resources.getString(2131886480),
                updatedAt = now
            ),
            PaletteEntity(
                uid = 6,
                value = readPaletteColors(context.resources, 2130903041).encodePalette(),
                name = context.resources.getString(2131886472),
                updatedAt = now
            ),
            PaletteEntity(
                uid = 7,
                value = readPaletteColors(context.resources, 2130903046).encodePalette(),
                name = context.resources.getString(2131886479),
                updatedAt = now
            )
        )

        // The flag is written only after the inserts return. If an insert throws, the block runs
        // again on the next call, including the deletion.
        prefs.edit().putBoolean("Palettes", true).apply()
    }

    val symbolPrefs = context.applicationContext.getSharedPreferences("velberel", Context.MODE_PRIVATE)
    if (!symbolPrefs.getBoolean("SymbolPalette3", false)) {
        val now = System.currentTimeMillis()
        val dao = context.roomDatabase.paletteDao()

        // Replaces uid 8 by deleting any existing row and inserting a palette of NamedElements
        // with ids 0 to 13 (14 elements).
        dao.getPalette(8)?.let { dao.deletePalettes(it) }

        val elementList = mutableListOf<NamedElement>()
        for (i in 0 .. 13) {
            elementList.add(NamedElement(i))
        }
        val palette = Palette(elements = elementList)

        dao.insertPalettes(
            PaletteEntity(
                uid = 8,
                value = palette.encodePalette(),
                name = context.resources.getString(2131886481),
                updatedAt = now
            )
        )

        symbolPrefs.edit().putBoolean("SymbolPalette3", true).apply()
    }

    val completePrefs = context.applicationContext.getSharedPreferences("velberel", Context.MODE_PRIVATE)
    if (!completePrefs.getBoolean("CompleteSymbolPalette", false)) {
        val now = System.currentTimeMillis()
        val dao = context.roomDatabase.paletteDao()

        // Collects every StitchType with a non-zero symbolId, in ascending symbolId order, as
        // NamedElements. This palette and the cable palette pass uid 0 rather than a fixed uid.
        val palette = Palette(
            elements = StitchType.values().asSequence()
                .filter { it.symbolId != 0 }
                .sortedWith { first, second -> first.symbolId.compareTo(second.symbolId) }
                .map { NamedElement(it.symbolId) }
                .toList()
        )

        dao.insertPalette(PaletteEntity(
            uid = 0,
            value = palette.encodePalette(),
            name = context.resources.getString(2131886477),
            updatedAt = now
        ))

        completePrefs.edit().putBoolean("CompleteSymbolPalette", true).apply()
    }

    val cablePrefs = context.applicationContext.getSharedPreferences("velberel", Context.MODE_PRIVATE)
    if (!cablePrefs.getBoolean("CableSymbolPalette", false)) {
        val now = System.currentTimeMillis()
        val dao = context.roomDatabase.paletteDao()

        // Two named symbols followed by fourteen CutElements, in the order they appear in the
        // palette.
        val palette = Palette(
            arrayOf<PaletteElement>(
                NamedElement(0),
                NamedElement(1),
                CutElement(2, 1, 0, true, false),
                CutElement(2, 1, 0, false, false),
                CutElement(2, 1, 0, true, true),
                CutElement(2, 1, 0, false, true),
                CutElement(3, 2, 0, true, false),
                CutElement(3, 1, 0, false, false),
                CutElement(3, 2, 0, true, true),
                CutElement(3, 1, 0, false, true),
                CutElement(4, 2, 0, true, false),
                CutElement(4, 2, 0, false, false),
                CutElement(4, 2, 0, true, true),
                CutElement(4, 2, 0, false, true),
                CutElement(5, 2, 1, true, false),
                CutElement(5, 2, 1, false, false),
            )
        )

        dao.insertPalette(PaletteEntity(
            uid = 0,
            value = palette.encodePalette(),
            name = context.resources.getString(2131886474),
            updatedAt = now
        ))

        cablePrefs.edit().putBoolean("CableSymbolPalette", true).apply()
    }
}

// Imports the bundled sample charts once each, tracked by flags in the shared preferences
suspend fun seedEmbeddedCharts(context: Context) {
    // Loads the four sample charts in order and sets the flag only after all of them. An
    // IOException from a missing asset leaves the flag unset. A chart that fails to parse is
    // skipped without error.
    val prefs = context.applicationContext.getSharedPreferences("velberel", Context.MODE_PRIVATE)
    if (!prefs.getBoolean("EmbeddedCharts", false)) {
        listOf(
            "Rabbit.chart",
            "Scottie.chart",
            "Setesdal.chart",
            "WinterSnow.chart",
        ).forEach { chartName ->
            context.loadChartAsset(chartName)
        }
        prefs.edit().putBoolean("EmbeddedCharts", true).apply()
    }

    val symbolPrefs = context.applicationContext.getSharedPreferences("velberel", Context.MODE_PRIVATE)
    if (!symbolPrefs.getBoolean("EmbeddedSymbolChart", false)) {
        context.loadChartAsset("CloverleafEyelet.chart")
        symbolPrefs.edit().putBoolean("EmbeddedSymbolChart", true).apply()
    }

    val cablePrefs = context.applicationContext.getSharedPreferences("velberel", Context.MODE_PRIVATE)
    if (!cablePrefs.getBoolean("EmbeddedCableCharts", false)) {
        listOf(
            "BasicCable.chart",
            "CableLoop.chart",
        ).forEach { chartName ->
            context.loadChartAsset(chartName)
        }
        cablePrefs.edit().putBoolean("EmbeddedCableCharts", true).apply()
    }
}

suspend fun Context.loadChartAsset(chartName: String) {
    // Reads the whole asset and parses it. On success it inserts the chart with updatedAt forced
    // to 0; when parseChart returns null, nothing is inserted.
    assets.open("charts/$chartName").use(InputStream::readBytes).let(::parseChart)?.let { chart -> roomDatabase.chartDao().insert(ChartEntity(
        chart = chart
    ).let { it.copy(updatedAt = 0) }) }
}

/**
 * Stores a duplicate of the chart in SymbolRegistry under the current counter value and advances
 * the counter. The intent carries only that integer handle.
 */
fun Intent.putChartExtra(chart: Chart) {
    val id = SymbolRegistry.counter++
    SymbolRegistry.entries[id] = chart.duplicate()
    putExtra("com.landanor.velberel.extras.CHART_HANDLE", id)
}

/**
 * Removes the entry while returning it, so a second call for the same handle returns null. A
 * missing extra looks up key -1.
 */
fun Intent.takeChartExtra(): Chart? {
    return SymbolRegistry.entries.remove(getIntExtra("com.landanor.velberel.extras.CHART_HANDLE", -1))
}

/** parsePalette under the name the Java callers use. */
fun readPalette(bytes: ByteArray): Palette = parsePalette(bytes)

/** renderRegion under the name the region editor uses. */
fun extractRegion(chart: Chart, rect: Rect): FloatingRegion = chart.renderRegion(rect)
