/*
 * Writes a palette through FtsSyncHelper and PaletteWriteCallable and returns its id: a null id
 * passes argument 0 and converts the result from Number, otherwise argument 1 is passed and the
 * given id is returned.
 */
package app.palette

import app.chart.PaletteEntity
import app.chart.PaletteWriteCallable
import com.landanor.velberel.model.db.VelberelDatabase
import storage.FtsSyncHelper

suspend fun StitchCountContinuation(
    paletteId: Int?,
    database: VelberelDatabase,
    palette: PaletteEntity
): Int {
    return if (paletteId == null) {
        // insert a new palette
        val dao = database.paletteDao()
        (FtsSyncHelper.execute(dao.database, PaletteWriteCallable(dao, palette, 0)) as Number)
            .toLong().toInt()
    } else {
        // update an existing palette
        val dao = database.paletteDao()
        FtsSyncHelper.execute(dao.database, PaletteWriteCallable(dao, palette, 1))
        paletteId
    }
}
