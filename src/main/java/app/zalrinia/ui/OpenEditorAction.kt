/*
 * Inserts the chart on the IO dispatcher, then starts the editor in a new task with the returned
 * id as an extra and finishes this activity.
 */
package app.zalrinia.ui

import android.content.Intent
import app.knit.chart.Chart2
import com.landanor.velberel.edit.ChartEditorActivity
import com.landanor.velberel.zalrinia.ZalriNiaActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZalriNiaActivity.openEditorAction(chart: Ref.ObjectRef<Chart2>) {
	val id = withContext(Dispatchers.IO) { insertChart(chart) }
	val intent = Intent(this, ChartEditorActivity::class.java)
	// The Long row id is narrowed to Int here.
	intent.putExtra("com.landanor.velberel.editor.extra.CHART_ID", id.toInt())
	startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
	finish()
}
