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
    // Read as Any?: when the delete suspends, DeletePaletteContinuation hands back the callable's
    // result (the decompiled Unit, T5.p_2) instead of kotlin.Unit, and a Unit cast would throw.
    val deleted: Any? = DeletePaletteContinuation(holder, palette)
    deleted ?: return
    val view = holder.fragment.view ?: return
    Snackbar.make(
        view,
        R.string.palette_deleted,
        view.resources.getInteger(R.integer.snackbar_duration)
    )
        .setAction(R.string.main_undo, ClickActionHandler(5, holder, palette))
        .show()
}
