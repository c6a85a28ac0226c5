/*
 * Writes an edited chart to the Room database, updating the loaded row or inserting a new one,
 * then stores its notes. With a loaded entity, the rewritten row goes through DbExecutor and
 * NoteDao.updateNotes runs in a transaction keyed by the existing id. Without one, the chart is
 * inserted, loadedChart becomes the entity carrying the new id so the next save takes the update
 * path, and one note row per note is inserted against that id.
 */
package app.editor2

import app.chart.ChartDaoCall
import app.chart.ChartEntity
import app.chart.ChartNoteEntity
import app.chart.InsertCallable as NoteDaoCall
import app.chart.NoteDao
import app.db.exec.DbExecutor
import app.db.tx.TransactionRunner
import app.knit.chart.Chart2
import app.knit.chart.encodePalette
import app.provider.RoomHelper
import com.landanor.velberel.edit.ChartEditorActivity
import com.landanor.velberel.model.db.VelberelDatabase_Impl

suspend fun chartSaveContinuation(dbChart: ChartEntity?, chart: Chart2, activity: ChartEditorActivity) {
    val notes = chart.notes

    // create or update the Chart in the DB, then save the notes
    if (dbChart != null) {
        val chartDao = RoomHelper.getDatabase(activity).chartDao()
        val updatedChart = dbChart.copy(
            name = chart.name?.ifEmpty { null },
            width = chart.width,
            height = chart.height,
            content = chart.content.copyOf().copyOf(),
            palette = chart.palette.encodePalette(),
            rowGuidelines = chart.rowGuidelines.toBytes(),
            colGuidelines = chart.colGuidelines.toBytes(),
            totalRowCount = chart.totalRowCount,
            knittingStyle = chart.knittingStyle,
            lastAccessedTime = System.currentTimeMillis(),
        )
        DbExecutor.execute(chartDao.database as VelberelDatabase_Impl, ChartDaoCall(chartDao, updatedChart, 2))
        val noteDao = RoomHelper.getDatabase(activity).noteDao()
        TransactionRunner.runInTransaction(
            noteDao.database as VelberelDatabase_Impl,
            { NoteDao.updateNotes(noteDao, dbChart.id, notes) },
        )
    } else {
        val newChart = ChartEntity(chart)
        // The returned row id is narrowed to Int before it serves as the chart id and the notes'
        // foreign key.
        val chartId = RoomHelper.getDatabase(activity).chartDao().insert(newChart).toInt()
        activity.viewModel.loadedChart = newChart.copy(id = chartId)
        val noteDao = RoomHelper.getDatabase(activity).noteDao()
        val noteEntities = notes.map { note ->
            ChartNoteEntity(0, chartId, note.row, note.content)
        }
        DbExecutor.execute(noteDao.database as VelberelDatabase_Impl, NoteDaoCall(noteDao, noteEntities, 0))
    }
}
