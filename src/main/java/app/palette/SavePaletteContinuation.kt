/*
 * Encodes the view model's elements into a PaletteEntity with its title and the current time,
 * saves it through StitchCountContinuation on the IO dispatcher, and stores the returned id.
 */
package app.palette

import app.chart.PaletteEntity
import app.knit.chart.Palette2
import knit.encodePalette
import com.landanor.velberel.model.db.VelberelDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SavePaletteContinuation(holder: PaletteViewModel, database: VelberelDatabase) {
    val paletteId = holder.paletteId
    if (paletteId == -1) {
        // nothing to do here
        return
    }

    val elements = holder.elements.value ?: return
    if (elements.size < 2) {
        return
    }

    // A null id is written into the entity as 0, while the null itself still picks
    // StitchCountContinuation's first branch.
    val existingPalettId = paletteId ?: 0

    val content = encodePalette(Palette2(elements))
    val title = holder.title.value
    val modified = System.currentTimeMillis()
    val newPalette = PaletteEntity(existingPalettId, content, title, modified)
    holder.paletteId = withContext(Dispatchers.IO) {
        StitchCountContinuation(paletteId, database, newPalette)
    }
}
