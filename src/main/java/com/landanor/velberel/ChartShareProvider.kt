package com.landanor.velberel

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import app.billing.ShareWriter
import app.provider.RoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileNotFoundException

/**
 * Serves shared charts as content://com.landanor.velberel/chart/<id>/<name>.chart, MIME
 * application/vnd.velberel.chart. ShareWriter encodes the chart before the receiving app reads it.
 */
class ChartShareProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun getType(uri: Uri): String = MIME_TYPE

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        val cursor = MatrixCursor(columns, 1)
        // The size is not known before the chart is encoded.
        cursor.addRow(columns.map { if (it == OpenableColumns.DISPLAY_NAME) uri.lastPathSegment else null })
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val segments = uri.pathSegments
        val chartId = if (segments.size >= 2 && segments[0] == "chart") segments[1].toIntOrNull() else null
        chartId ?: throw FileNotFoundException("No chart in $uri")
        val database = RoomHelper.database(context!!)
        val chart = runBlocking(Dispatchers.IO) {
            database.chartDao().getChartWithNotes(chartId)?.chart
        } ?: throw FileNotFoundException("No chart $chartId")
        // ShareWriter encodes the chart into a private file, which is then served read-only (and
        // unlinked at once, so it goes away when the reader closes it).
        val file = File.createTempFile("share", ".chart", context!!.cacheDir)
        try {
            val out = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_TRUNCATE)
            ShareWriter(out, chart, null).invokeSuspend(Unit)
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } finally {
            file.delete()
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        const val MIME_TYPE = "application/vnd.velberel.chart"
    }
}
