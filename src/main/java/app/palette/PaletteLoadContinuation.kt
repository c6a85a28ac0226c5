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
        // The load runs on the IO dispatcher, so the values are posted to the main thread.
        holder.elements.postValue(details.elements.toList())
        holder.title.postValue(pal.name)
    }
}
