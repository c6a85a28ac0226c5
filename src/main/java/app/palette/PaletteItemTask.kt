@file:JvmName("PaletteItemTask")

package app.palette

import app.chart.PaletteEntity
import app.chart.ui.ClickActionHandler
import com.google.android.material.snackbar.Snackbar
import com.landanor.velberel.R

/**
 * A palette swiped out of the list: deletes it, then offers Undo in a snackbar (ClickActionHandler
 * kind 5 inserts it again). Nothing is shown when the fragment has left its activity.
 */
suspend fun paletteItemTask(holder: FragmentHolder, palette: PaletteEntity) {
    DeletePaletteContinuation(holder, palette) ?: return
    val view = holder.fragment.view ?: return
    Snackbar.make(
        view,
        R.string.palette_deleted,
        view.resources.getInteger(R.integer.snackbar_duration)
    )
        .setAction(R.string.main_undo, ClickActionHandler(5, holder, palette))
        .show()
}
