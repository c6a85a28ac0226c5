package app.editor2

import app.billing.ChartRenderer
import app.chart.render.ChartDrawable
import app.knit.chart.Chart2
import com.landanor.velberel.R
import com.landanor.velberel.edit.ChartSettingsActivity

internal suspend fun ChartSettingsActivity.loadChartDrawable(pattern: Chart2) {
    val drawable = resources.run {
        ChartRenderer(
            pattern,
            this@loadChartDrawable,
            lineThickness = getDimensionPixelSize(R.dimen.Stitch_LineThickness),
            cellSize = getDimensionPixelSize(R.dimen.Stitch_Default),
            spacing = getDimension(R.dimen.Stitch_SpaceBetween),
            rowGuidelines = pattern.rowGuidelines,
            colGuidelines = pattern.colGuidelines
        )
    }.let { ChartDrawable(it) }

    // Render at the size of the drawable currently shown, if any
    binding.chartState?.also {
        // Bounds are set before rendering starts, so the first render uses the displayed size.
        drawable.setBounds(it.bounds)
        drawable.renderInBackground()
    }
    // Replaced only after the old drawable's bounds are read from this same field.
    binding.chartState = drawable
}
