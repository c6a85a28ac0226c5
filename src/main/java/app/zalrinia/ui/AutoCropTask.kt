/*
 * Builds a chart from the view model's stored builder with the given size and colour settings,
 * trims border rows and columns that hold only the top-left cell's value, and posts the result to
 * bitmapLive. Edges are found by scanning whole rows and columns. If the crop throws, the error is
 * logged and the uncropped chart is posted.
 */
package app.zalrinia.ui

import android.util.Size
import app.dialog2.Logger
import com.bugsnag.android.k

suspend fun ZalriNiaViewModel.autoCropTask(size: Size, colorCount: Int, colorSelectionMode: Int) {
	k.a(mapOf(Pair("scopedMetadata", mapOf(
			Pair("chartSize", size.toString()),
			Pair("colors", colorCount.toString()),
			Pair("colorSelectionMode", colorSelectionMode.toString())
	))))

	var chart = internalChart?.createChart(colorCount, size, colorSelectionMode)
	if (chart != null) {
		// detect all-background rows and columns around the edge of the chart
		run {
			val width = chart.width
			val size = chart.width * chart.height
			// Any cell that differs from this one marks its row or column as content.
			val bgStitch = chart.content[0]

			var top = 0
			for (y in 0 until chart.height) {
				val index = y * width
				if ((index until (index + width)).any { chart!!.content[it] != bgStitch }) {
					break
				}

				top += 1
			}
			// An all-background chart would leave top equal to height, so it is reset and the
			// chart stays whole.
			if (top == chart.height) {
				top = 0
			}

			var bottom = chart.height
			var testBottom = -1
			// Keeps the last content row. For example, height 10 with content in rows 2 to 6 gives
			// top 2, bottom 7 and a crop height of 5.
			for (y in 0 until chart.height) {
				val index = y * width
				if ((index until (index + width)).any { chart!!.content[it] != bgStitch }) {
					testBottom = y
				}
			}
			if (testBottom != -1) {
				bottom = testBottom + 1
			}

			var left = 0
			for (x in 0 until width) {
				// Visits column x by stepping width cells at a time.
				if ((x until size step width).any { chart!!.content[it] != bgStitch }) {
					break
				}

				left += 1
			}
			if (left == width) {
				left = 0
			}

			var right = width
			var testRight = -1
			for (x in 0 until width) {
				if ((x until size step width).any { chart!!.content[it] != bgStitch }) {
					testRight = x
				}
			}
			if (testRight != -1) {
				right = testRight + 1
			}

			// crop, if we found something to crop
			if (right > left && bottom > top) {
				try {
					chart = chart.crop(left, top, right - left, bottom - top)
				} catch (e: IndexOutOfBoundsException) {
					Logger.DEFAULT.logDebug("Chart", "autoCrop attempted $left, $top, $right, $bottom")
					Logger.DEFAULT.logException(e)
				}
			}
		}
	}

	k.b("scopedMetadata")
	// A null builder or null chart posts nothing.
	if (chart != null) {
		bitmapLive.postValue(chart)
	}
}
