/*
 * Builds a preview drawable for a chart. A null chart clears the next button's image and returns
 * null. Otherwise the flag picks a ChartDrawable rendered in the background, or a
 * PalettePreviewDrawable that loads stitches before rendering.
 */
package app.zalrinia.ui

import app.billing.ChartRenderer
import app.chart.render.ChartDrawable
import app.knit.chart.Chart2
import app.velberel.ui.renderInBackground
import chart.preview.PalettePreviewDrawable
import com.landanor.velberel.zalrinia.ZalriNiaActivity

suspend fun ZalriNiaActivity.bindPreviewTask(value: Pair<Chart2?, Boolean?>): Any? {
	val chart = value.first ?: run {
		binding.nextButton.setImageDrawable(null)
		return null
	}

	// A null flag counts as false.
	val legacyStitches = value.second ?: false
	return if (!legacyStitches) {
		ChartDrawable(ChartRenderer(chart, this, 0f, 0f, null, null, null, 0, null, 0, false, 0f, 0f, 8188), false, 2).apply {
			renderInBackground()
		}
	} else {
		PalettePreviewDrawable(chart).apply {
			loadStitches(this@bindPreviewTask)
			renderBitmap()
		}
	}
}
