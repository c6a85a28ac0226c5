package app.editor2

import app.billing.ChartRenderer
import app.chart.render.ChartDrawable
import app.knit.chart.Chart2
import app.velberel.ui.renderInBackground
import com.landanor.velberel.R
import com.landanor.velberel.edit.ChartSettingsActivity

internal suspend fun ChartSettingsActivity.loadChartDrawable(pattern: Chart2) {
    val drawable = resources.run {
        ChartRenderer(
            pattern,
            this@loadChartDrawable,
            getDimensionPixelSize(R.dimen.Stitch_LineThickness).toFloat(),
            0f, null, null, null, 0, null, getDimension(R.dimen.Stitch_SpaceBetween).toInt(), false,
            getDimensionPixelSize(R.dimen.Stitch_Default).toFloat(),
            getDimensionPixelSize(R.dimen.Stitch_Default).toFloat(),
            0x5F8
        )
    }.let { ChartDrawable(it, false, 2) }

    // Render at the size of the drawable currently shown, if any
    binding.chartState?.also {
        // Bounds are set before rendering starts, so the first render uses the displayed size.
        drawable.setBounds(it.getBounds())
        drawable.renderInBackground()
    }
    // Replaced only after the old drawable's bounds are read from this same field.
    binding.chartState = drawable
}

// The arguments above: the width of the thin grid lines (scaleX), the label padding and the cell
// size; mask 0x5F8 leaves the other arguments at their defaults (border width, grid colour, the
// chart's own guideline locators, no highlight, no labels, grid-on-top from the preferences).

