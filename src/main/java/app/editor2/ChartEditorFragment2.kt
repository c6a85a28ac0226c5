/*
 * Base editor tool fragment that binds to its ChartEditorActivity's editor view while attached and
 * runs the editor's chart actions. The view reference is set in onAttach and cleared in onDetach,
 * so it is non-null only between those calls. onCreate builds the rewarded-ad gate that
 * previewChart prompts through, so previewChart must not run before onCreate. Each action passes a
 * currentAction entry to k.a before its work and the same key to k.b after it.
 */
package app.editor2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import editor.EditorToolFragment as Fragment
import androidx.fragment.app.activityViewModels
import app.actions.ActionFunction
import app.ads.RewardedAdGate
import app.chart.export.ExportChartDialog
import app.knit.chart.Chart2
import app.knit.chart.putChartExtra
import app.velberel.ui.ChartMapper
import com.bugsnag.android.k
import com.landanor.velberel.R
import com.landanor.velberel.edit.ChartEditorActivity
import com.landanor.velberel.edit.ChartSettingsActivity
import com.landanor.velberel.widget.ChartEditorView

open class ChartEditorFragment2 : Fragment() {

    @JvmField
    var chartView: ChartEditorView? = null

    lateinit var previewChartReward: RewardedAdGate

    /**
     * Scoped to the hosting activity, so every fragment of that activity shares one
     * EditorViewModel.
     */
    val viewModel: EditorViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to any other context type.
        chartView = (context as ChartEditorActivity).editorView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rewardGate = RewardedAdGate(
            f0(),
            "ca-app-pub-0000000000000000/0000000000",
            ActionFunction(8, this),
            R.string.premium_chart_preview_feature,
        )
        rewardGate.registerUpgradeListener()
        // The field is lateinit, so previewChart throws UninitializedPropertyAccessException if it
        // is called before onCreate.
        previewChartReward = rewardGate
    }

    open fun onChartReady() {
    }

    open fun onChartUnloaded() {
    }

    /** Hooks of the text tool (app.ui.font.ChartEditorFragment), which overrides them. */
    open fun applyText() {
    }

    open fun selectSingleElement() {
    }

    /** The editor deactivates the outgoing tool when it switches tools. */
    override fun deactivate() {
        // Deactivation only runs the onChartReady hook, which does nothing here unless a subclass
        // overrides it.
        onChartReady()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference keeps the fragment from holding the activity's view after detach.
        chartView = null
    }

    /*
     * ACTIONS
     */

    fun openSettings(chart: Chart2?) {
        // With a null chart no settings screen opens, but k.a and k.b still run.
        k.a(mapOf("currentAction" to "chart settings"))
        // 13 is the request code of the settings screen
        chart?.let { requireActivity().startActivityForResult(Intent(requireContext(), ChartSettingsActivity::class.java).apply { putChartExtra(chart) }, 13) }
        k.b("currentAction")
    }

    fun exportImage() {
        k.a(mapOf("currentAction" to "export image"))
        ExportChartDialog().show(childFragmentManager, "ExportOptionsDialog")
        k.b("currentAction")
    }

    fun clearChart() {
        k.a(mapOf("currentAction" to "clear chart"))
        viewModel.update(ChartMapper(9))
        k.b("currentAction")
    }

    fun previewChart() {
        k.a(mapOf("currentAction" to "preview chart"))
        previewChartReward.showUpgradePromptIfNeeded()
        k.b("currentAction")
    }

    companion object {
        /**
         * The cast throws if the state holds a non-null value other than Chart2; a null state
         * opens nothing.
         */
        @JvmStatic
        fun applyCurrentSettings(fragment: ChartEditorFragment2) =
            fragment.openSettings(fragment.viewModel.chartState.d() as Chart2?)
    }

}
