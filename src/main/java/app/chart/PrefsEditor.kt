package app.chart

import androidx.room.CoroutinesRoom
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import app.model.PaletteDao
import com.landanor.velberel.model.db.VelberelDatabase

/**
 * Palette DAO implementation (what Room generates for the palette table): single writes through
 * PaletteWriteCallable (0 insert, 1 update), batches through PaletteBatchCallable (0 insert,
 * 1 delete), queries through PaletteQueryCallable (0 all rows, 1 first row).
 */
class PrefsEditor(database: VelberelDatabase) : PaletteDao(database) {
    @JvmField
    val db: w2.r_2 = database

    @JvmField
    val insertAdapter: InsertAdapter = EntityInsertAdapter(database, 2)

    @JvmField
    val writeAdapter: WriteAdapter = EntityDeleteUpdateAdapter(database, 5)

    @JvmField
    val batchInsertAdapter: InsertAdapter = EntityInsertAdapter(database, 2)

    @JvmField
    val batchWriteAdapter: WriteAdapter = EntityDeleteUpdateAdapter(database, 4)

    /** Inserts the palette and returns its new row id. */
    suspend fun insertPalette(palette: PaletteEntity): Long =
        CoroutinesRoom.execute(database, true, PaletteWriteCallable(this, palette, 0)) as Long

    suspend fun updatePalette(palette: PaletteEntity) {
        CoroutinesRoom.execute(database, true, PaletteWriteCallable(this, palette, 1))
    }

    suspend fun insertPalettes(vararg palettes: PaletteEntity) {
        CoroutinesRoom.execute(database, true, PaletteBatchCallable(this, arrayOf(*palettes), 0))
    }

    suspend fun deletePalettes(vararg palettes: PaletteEntity) {
        CoroutinesRoom.execute(database, true, PaletteBatchCallable(this, arrayOf(*palettes), 1))
    }

    /** Every stored palette. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPaletteElements(): List<PaletteEntity> {
        val query = w2.u_2.acquire("SELECT * FROM `palette`", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(),
            PaletteQueryCallable(this, query, 0)) as List<PaletteEntity>
    }

    /** The palette with this id, or null. */
    suspend fun getPalette(id: Int): PaletteEntity? {
        val query = w2.u_2.acquire("SELECT * FROM `palette` WHERE `id` = ?", 1)
        query.l(id.toLong(), 1)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(),
            PaletteQueryCallable(this, query, 1)) as PaletteEntity?
    }

    suspend fun findById(id: Int): PaletteEntity? = getPalette(id)
}
