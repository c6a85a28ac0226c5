/*
 * Writes one palette through FtsSyncHelper, using PaletteWriteCallable with argument 0 on the DAO
 * from holder.fragment.h0()'s database.
 */
@file:JvmName("InsertPaletteCoroutine")

package app.palette

import app.chart.PaletteEntity
import app.chart.PaletteWriteCallable
import app.provider.RoomHelper
import storage.FtsSyncHelper

suspend fun InsertPaletteContinuation(holder: FragmentHolder, palette: PaletteEntity) {
    val dao = holder.fragment.h0().let(RoomHelper::database)
        .paletteDao()
    FtsSyncHelper.execute(dao.database, PaletteWriteCallable(dao, palette, 0))
}
