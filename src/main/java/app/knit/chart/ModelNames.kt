package app.knit.chart

/*
 * The Kotlin code names the chart model Chart, Palette and PaletteElement; the Java model classes
 * are Chart2, Palette2 and PaletteElement2. The factories below give the Kotlin callers their named
 * arguments and defaults (a Java constructor takes no named arguments).
 */

typealias Chart = Chart2

typealias Palette = Palette2

typealias PaletteElement = PaletteElement2

/** A chart with the model defaults: as many rows as the grid is high, blank cells, right to left. */
fun Chart(
    width: Int,
    height: Int,
    totalRowCount: Int = height,
    name: String? = null,
    palette: Palette2,
    content: ByteArray = ByteArray(width * height),
    knittingStyle: WritingDirection = RightToLeft.INSTANCE,
    rowGuidelines: LineGuideline = RegularLines(5),
    colGuidelines: LineGuideline = RegularLines(5),
    metadata: Iterable<Note> = emptyList(),
): Chart2 = Chart2(width, height, totalRowCount, name, palette, content, knittingStyle, rowGuidelines,
    colGuidelines, metadata.toList())

/** A blank chart of rows by cols cells (the new-chart form of the editor). */
fun Chart2(rows: Int, cols: Int, label: String?, palette: Palette2): Chart2 =
    Chart(width = cols, height = rows, name = label, palette = palette)

/** A palette of the given elements, in order. */
fun Palette(elements: Iterable<PaletteElement2>): Palette2 = Palette2(elements.toList())

/** Palette index of the cell at column x, row y. */
fun Chart2.cellAt(x: Int, y: Int): Int = getPaletteIndex(x, y)

/** Colour of a cut element (its stack id), as the drawable code names it. */
val CutElement.index: Int
    get() = stackId

/** Width in stitches of a cut element, as the drawable code names it. */
val CutElement.size: Int
    get() = extent

/** A floating region with the model defaults: not mirrored. */
fun FloatingRegion(area: android.graphics.Rect, origin: android.graphics.Point, width: Int, height: Int, content: ByteArray): FloatingRegion =
    FloatingRegion(area, origin, width, height, content, false, false)

/** A chart note in its parcelable wrapper, under the name the Kotlin code uses. */
typealias ParcelableChartNote = NoteHolder

/**
 * Symbol (NamedElement id) of a stitch type. The original table is not in the tree: the 53 stitch
 * types after UNKNOWN take the 53 symbols in order (KNIT 0, PURL 1, YARN_OVER 2, ...); UNKNOWN has
 * 0 as well, so the complete symbol palette, which leaves out 0, holds every symbol but plain knit.
 */
val StitchType.symbolId: Int
    get() = if (ordinal >= 1) ordinal - 1 else 0
