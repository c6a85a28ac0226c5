package app.editor2

import app.common.ActivityHolder
import app.dialog.promptForText
import app.knit.chart.Chart2
import app.shared.MultiHolder
import com.landanor.velberel.R
import com.landanor.velberel.edit.ChartEditorActivity

suspend fun chartRenameContinuation(holder: ActivityHolder) {
    val activity = holder.activity as ChartEditorActivity
    // fall back to the default title when the chart has no name yet
    val currentName = (activity.viewModel.chartState.d() as Chart2?)?.name
        ?: (holder.activity as ChartEditorActivity).getString(R.string.untitled_chart)
    // Suspends until the user answers; the prompt starts with the current or default name.
    val newName = promptForText(activity, MultiHolder(activity, currentName))
    val viewModel = (holder.activity as ChartEditorActivity).viewModel
    // The renamed copy replaces the chart as an edit, so the rename can be undone.
    viewModel.applyTransform { Chart2.copy(it, 0, 0, 0, newName, null, null, null, null, null, null, 0x3F7) }
}
