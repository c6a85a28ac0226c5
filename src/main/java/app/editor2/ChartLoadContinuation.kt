package app.editor2

import com.landanor.velberel.model.db.VelberelDatabase

// Loads the chart with the given id into the editor, unless a chart is already loaded.
suspend fun loadChart(viewModel: EditorViewModel, database: VelberelDatabase, chartId: Int) {
    // A loaded chart is never replaced, so later calls keep any edits already made.
    if (viewModel.loadedChart == null) {
        val chartWithNotes = database.chartDao().getChartWithNotes(chartId)

        // An unknown id returns null and leaves the editor unchanged.
        chartWithNotes?.let {
            viewModel.loadedChart = it.chart
            viewModel.undoHistory.tertiary = it.toChart()
            viewModel.undoHistory.drawAll()
        }
    }
}
