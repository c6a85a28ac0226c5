/*
 * Nudges the row pager back one page and, after a further pause, forward one page, both animated;
 * the pager is read again after each delay.
 */
@file:JvmName("ChartRowScrollCoroutine")

package app.velberel.ui

import com.landanor.velberel.knit.KnitChartActivity
import kotlinx.coroutines.delay

suspend fun chartRowScrollCoroutine(activity: KnitChartActivity) {
    delay(500L)
    var chartPager = activity.chartRow
    chartPager.setCurrentItem(chartPager.currentItem - 1, true)
    delay(900L)
    chartPager = activity.chartRow
    chartPager.setCurrentItem(chartPager.currentItem + 1, true)
}
