package app.editor2

import app.knit.chart.Palette2 as ChartSettings
import com.landanor.velberel.R
import com.landanor.velberel.edit.ChartEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun menuItemEnableContinuation(activity: ChartEditorActivity, settings: ChartSettings) {
    // A menu without this item leaves nothing to update; the check runs off the main thread.
    activity.editorType.menu.findItem(R.id.people)?.let {
        it.isEnabled = withContext(Dispatchers.Default) { isMenuItemAvailable(settings) }
    }
}

/** True when the palette has an element one stitch wide (the body is ElementFlagScanner). */
private fun isMenuItemAvailable(settings: ChartSettings): Boolean =
    ElementFlagScanner(settings, null).invokeSuspend(Unit) as Boolean
