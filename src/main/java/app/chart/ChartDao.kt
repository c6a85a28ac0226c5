package app.chart

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import com.landanor.velberel.model.db.VelberelDatabase

/**
 * Chart DAO implementation (what Room generates for the chart table): inserts, updates and deletes
 * go through TransactionCallable (kinds 0, 1, 2), the chart-with-notes query through
 * QueryCallable kind 0.
 */
class ChartDao(database: VelberelDatabase) {
    @JvmField
    val database: w2.r_2 = database

    @JvmField
    val db: w2.r_2 = database

    @JvmField
    val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(database, 0)

    // The generated DAOs keep the delete statement under the name updateAdapter and the update
    // statement under deleteAdapter (VelberelDatabase_Impl wires NoteDao the same way), so
    // TransactionCallable kind 1 deletes and kind 2 updates, as its callers use them.
    @JvmField
    val updateAdapter: EntityDeleteUpdateAdapter = EntityDeleteUpdateAdapter(database, 0)

    @JvmField
    val deleteAdapter: EntityDeleteUpdateAdapter = EntityDeleteUpdateAdapter(database, 1)

    /** Inserts the chart and returns its new row id. */
    suspend fun insert(chart: ChartEntity): Long =
        CoroutinesRoom.execute(database, true, TransactionCallable(this, chart, 0)) as Long

    suspend fun update(chart: ChartEntity) {
        CoroutinesRoom.execute(database, true, TransactionCallable(this, chart, 2))
    }

    suspend fun delete(chart: ChartEntity) {
        CoroutinesRoom.execute(database, true, TransactionCallable(this, chart, 1))
    }

    /** The chart with this id and its notes, or null when there is none. */
    suspend fun getChartWithNotes(id: Int): ChartWithNotes? {
        val query = w2.u_2.acquire("SELECT * FROM `chart` WHERE `id` = ?", 1)
        query.l(id.toLong(), 1)
        return CoroutinesRoom.execute(database, true, createCancellationSignal(),
            QueryCallable(0, this, query)) as ChartWithNotes?
    }

    /** Fills each chart id's list in the map with that chart's notes. */
    fun fetchChartNotes(map: a0.n_2) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            val batch = a0.n_2(null)
            var count = 0
            for (index in 0 until map.size()) {
                batch.i(map.keyAt(index), map.valueAt(index))
                count++
                if (count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fetchChartNotes(batch)
                    batch.clear()
                    count = 0
                }
            }
            if (count > 0) {
                fetchChartNotes(batch)
            }
            return
        }
        val sql = StringBuilder("SELECT `id`,`chartId`,`row`,`content` FROM `chart_note` WHERE `chartId` IN (")
        val size = map.size()
        appendPlaceholders(sql, size)
        sql.append(")")
        val statement = RoomSQLiteQuery.acquire(sql.toString(), size)
        for (index in 0 until size) {
            statement.bindLong(index + 1, map.keyAt(index))
        }
        val cursor = query(database, statement, false, null)
        try {
            val keyIndex = getColumnIndex(cursor, "chartId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                @Suppress("UNCHECKED_CAST")
                val notes = map.d(cursor.getLong(keyIndex)) as ArrayList<ChartNoteEntity>?
                notes?.add(ChartNoteEntity(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3)))
            }
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
