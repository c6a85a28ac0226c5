package app.chart.render

/** ShapeDrawable with named arguments (the Kotlin callers' form of the Java constructor). */
fun ShapeDrawable(
    offset: Float,
    color: Int,
    spiralGap: Float,
    size: Int,
    start: Int,
    gap: Int,
    mirrored: Boolean,
    pinned: Boolean,
    radius: Float,
): ShapeDrawable = ShapeDrawable(color, offset, spiralGap, size, start, gap, mirrored, pinned, radius)
