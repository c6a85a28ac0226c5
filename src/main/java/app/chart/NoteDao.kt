package app.chart

import androidx.room.CoroutinesRoom
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import app.knit.chart.Note

/**
 * Note DAO implementation (what Room generates for the chart_note table). The generated database
 * wires the fields; the compiled callers read some of them under a second name (db = database,
 * insertionAdapter = updateAdapter, writeAdapter = deleteAdapter, byIdStatement = sharedStatement).
 * Inserts go through InsertCallable kind 0, updates kind 1, deletes QueryCallable kind 1, the
 * per-chart delete DeleteByIdCallable, the per-chart query QueryCallable kind 2.
 */
class NoteDao {
    lateinit var database: w2.r_2
    lateinit var db: w2.r_2
    lateinit var insertAdapter: InsertAdapter
    /** Deletes one note (EntityDeleteUpdateAdapter variant 2). */
    lateinit var updateAdapter: EntityDeleteUpdateAdapter
    lateinit var insertionAdapter: EntityDeleteUpdateAdapter
    /** Updates one note (EntityDeleteUpdateAdapter variant 3). */
    lateinit var deleteAdapter: EntityDeleteUpdateAdapter
    lateinit var writeAdapter: EntityDeleteUpdateAdapter
    lateinit var sharedStatement: ByIdStatement
    lateinit var byIdStatement: ByIdStatement

    suspend fun insertNotes(notes: List<ChartNoteEntity>) {
        CoroutinesRoom.execute(database, true, InsertCallable(this, notes, 0))
    }

    suspend fun updateNotes(notes: List<ChartNoteEntity>) {
        CoroutinesRoom.execute(database, true, InsertCallable(this, notes, 1))
    }

    suspend fun deleteNotes(notes: List<ChartNoteEntity>) {
        CoroutinesRoom.execute(database, true, QueryCallable(1, this, ArrayList(notes)))
    }

    suspend fun deleteNotesOf(chartId: Int) {
        CoroutinesRoom.execute(database, true, DeleteByIdCallable(this, chartId))
    }

    /** The notes of one chart. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getNotes(chartId: Int): List<ChartNoteEntity> {
        val query = w2.u_2.acquire("SELECT * FROM `chart_note` WHERE `chartId` = ?", 1)
        query.l(chartId.toLong(), 1)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(),
            QueryCallable(2, this, query)) as List<ChartNoteEntity>
    }

    companion object {
        /** Replaces the notes of a chart: deletes the old ones, then inserts one row per note. */
        @JvmStatic
        suspend fun updateNotes(dao: NoteDao, chartId: Int, notes: List<*>) {
            dao.deleteNotesOf(chartId)
            dao.insertNotes(notes.map { it as Note }.map { ChartNoteEntity(0, chartId, it.row, it.content) })
        }

        /** The same body under the name its compiled continuation re-enters. */
        @JvmStatic
        suspend fun fetch(dao: NoteDao, chartId: Int, notes: List<*>?) {
            updateNotes(dao, chartId, notes ?: emptyList<Note>())
        }
    }
}
