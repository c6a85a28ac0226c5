/*
 * Editor screen over the view model's chart: creation sets screen transitions and observes
 * chartState, and the view wires four direction buttons to DirectionClickListener with indices 0
 * to 3. The reset menu item restores saved chart bytes. The touchHandler is reset and attached to
 * chartView as both touch and change listener in onResume, then detached in onPause, so it only
 * receives chart events while the fragment is resumed.
 */
package app.editor2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.actions.ActionFunction
import app.editor2.ChartOffsetTracker as ChartDao
import app.settings.ChartEditLambda
import app.transition.ScreenTransition
import com.landanor.velberel.R

open class EditorFragment : ChartEditorFragment2() {
	@JvmField
	var chartBytes: ByteArray? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enterTransition = ScreenTransition()
		exitTransition = ScreenTransition()
		l0()
		viewModel.chartState.observe(this, ActionFunction(10, this)::invoke)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.chart_settings_menu, menu)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	) : View? = (inflater.inflate(R.layout.view_divider, container, false) as ViewGroup).let { root ->
		root.findViewById<View>(R.id.iv_line_up)!!.setOnClickListener(DirectionClickListener(this, 0))
		root.findViewById<View>(R.id.vll_addLayer)!!.setOnClickListener(DirectionClickListener(this, 1))
		root.findViewById<View>(R.id.iv_line_left)!!.setOnClickListener(DirectionClickListener(this, 2))
		root.findViewById<View>(R.id.iv_line_right)!!.setOnClickListener(DirectionClickListener(this, 3))
		root
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.action_reset -> {
				// Returns true only when a chart value exists; with no chart nothing is reset.
				// copyInto writes all of chartBytes over the start of content, so content must be
				// at least as long or it throws. Once onPause has nulled chartBytes, the copy is
				// skipped and only the touch state is reset.
				viewModel.chartState.value?.also {
					// Reset the touch handler's tracking state
					touchHandler.startPoint.set(0, 0)
					touchHandler.offset.set(0, 0)
					touchHandler.lastCell.set(-1, -1)
					touchHandler.onOffsetChanged(0, 0)
					// Restore the chart content saved before editing
					chartBytes?.apply { copyInto(it.content, 0, 0, size) }
					chartView?.invalidate()
				} != null
			}

			else -> false
		}
	}

	override fun onResume() {
		super.onResume()
		// Reset the touch handler's tracking state
		touchHandler.startPoint.set(0, 0)
		touchHandler.offset.set(0, 0)
		touchHandler.lastCell.set(-1, -1)
		touchHandler.onOffsetChanged(0, 0)
		chartView?.let {
			it.onChartTouchListener = touchHandler
			it.onChartChangedListener = touchHandler
		}
	}

	override fun onPause() {
		chartBytes = null
		chartView?.let {
			// Cleared only while it is still this fragment's handler, so a listener another owner
			// installed in the meantime is kept.
			if (it.onChartTouchListener === touchHandler) {
				it.onChartTouchListener = null
			}
			if (it.onChartChangedListener === touchHandler) {
				it.onChartChangedListener = null
			}
		}
		super.onPause()
	}


	@JvmField
	val touchHandler = ChartDao(ChartEditLambda(5, this))

}
