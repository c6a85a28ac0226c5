/*
 * Runs a PaletteBatchCallable over this one palette through FtsSyncHelper on the palette DAO's
 * database; returns null early if holder.fragment.A() or the DAO is null, otherwise Unit.
 */
package app.palette

import app.chart.PaletteBatchCallable
import app.chart.PaletteEntity
import app.provider.RoomHelper
import storage.FtsSyncHelper

suspend fun DeletePaletteContinuation(holder: FragmentHolder, palette: PaletteEntity): Unit? {
    val database = RoomHelper.database(holder.fragment.A() ?: return null)
    val palDao = (database.paletteDao() ?: return null)
    FtsSyncHelper.execute(palDao.database, PaletteBatchCallable(palDao, arrayOf(palette), 1))
    return Unit
}
