@file:JvmName("PreviewImageCoroutine")

package app.velberel.ui

import android.widget.ImageView
import app.billing.ChartRenderer
import app.chart.render.ChartDrawable
import app.knit.chart.Chart
import com.landanor.velberel.knit.KnitChartActivity

suspend fun previewImageCoroutine(
    imageView: ImageView,
    chart: Chart,
    activity: KnitChartActivity,
    position: Int
) {
    val currentDrawable = imageView.drawable
    // An existing ChartDrawable is reused: only its highlighted row changes before it
    // re-renders.
    if (currentDrawable is ChartDrawable) {
        currentDrawable.chart.highlightRow = chart.mirrorChartRow(position)
        currentDrawable.renderInBackground()
        imageView.invalidate()
    } else {
        // Otherwise a new renderer is built with the same highlighted row.
        imageView.setImageDrawable(
            ChartDrawable(
                ChartRenderer(
                    chart,
                    activity,
                    0.0f,
                    0.0f,
                    null,
                    null, null, chart.mirrorChartRow(position), null, 0, false, 0.0f, 0.0f, 8060
                ),
                false, 0
            )
        )
    }
    imageView.requestLayout()
}
