package app.palette

import app.provider.RoomHelper
import app.dialog2.Logger
import knit.parsePalette
import java.util.NoSuchElementException

suspend fun PaletteLoadContinuation(holder: PaletteViewModel, paletteId: Int) {
    val db = RoomHelper.database(holder.appContext())
    val pal = db.paletteDao().findById(paletteId)
    // A missing palette is only logged, not thrown, so the view model keeps its previous elements
    // and title.
    if (pal == null) {
        Logger.DEFAULT.logException(
            NoSuchElementException("Cannot find Palette: $paletteId")
        )
    } else {
        val details = parsePalette(pal.content)
        holder.elements.value = details.elements.toList()
        holder.title.value = pal.name
    }
}
