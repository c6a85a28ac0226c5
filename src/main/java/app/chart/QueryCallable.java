/*
 * Runs one of four database reads or writes, chosen by kind, on whichever database object owner
 * holds. Kind 0 loads a single chart together with its notes, kind 1 passes a list of notes to the
 * note DAO's adapter between the database's c, n and j calls, kind 2 lists notes, and kind 3 lists
 * stitch markers. For the queries, argument holds the prepared statement. Kinds 0 and 2 call its
 * i() once the cursor is closed, while kind 3 leaves that call to finalize().
 */
package app.chart;


import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.knit.chart.WritingDirection;

import com.android.billingclient.api.Purchase;
import com.landanor.velberel.model.db.VelberelDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import app.velberel.util.StitchUtils;

public final class QueryCallable implements Callable {
    /**
     * Selects the branch in call() and also whether finalize() calls the statement's i().
     */
    public final int kind;
    /**
     * Cast in call() to ChartDao, NoteDao or StateHolder depending on kind.
     */
    public final Object owner;
    /**
     * A prepared statement for the query kinds, and the list of notes for kind 1.
     */
    public final Object argument;

    public QueryCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // Takes the two objects in the opposite order to the three-argument constructor.
    public QueryCallable(int kind, Object owner, Object argument, boolean ignored) {
        this.kind = kind;
        this.argument = owner;
        this.owner = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ChartDao dao = (ChartDao) owner;
                VelberelDatabase_Impl database = (VelberelDatabase_Impl) dao.database;
                w2.u_2 statement = (w2.u_2) argument;
                Cursor cursor = H.j_2.B(database, statement, true);
                ChartWithNotes result;
                try {
                    // The ints looked up by column name are used as column indices in every cursor
                    // read below.
                    int id = G.e_2.s(cursor, "id");
                    int name = G.e_2.s(cursor, "name");
                    int width = G.e_2.s(cursor, "width");
                    int height = G.e_2.s(cursor, "height");
                    int content = G.e_2.s(cursor, "content");
                    int palette = G.e_2.s(cursor, "palette");
                    int currentRow = G.e_2.s(cursor, "currentRow");
                    int rowRepeatCount = G.e_2.s(cursor, "rowRepeatCount");
                    int totalRowCount = G.e_2.s(cursor, "totalRowCount");
                    int knittingStyle = G.e_2.s(cursor, "knittingStyle");
                    int rowGuidelines = G.e_2.s(cursor, "rowGuidelines");
                    int colGuidelines = G.e_2.s(cursor, "colGuidelines");
                    int isEmbeddedChart = G.e_2.s(cursor, "isEmbeddedChart");
                    int lastAccessedTime = G.e_2.s(cursor, "lastAccessedTime");
                    int zoomLevel = G.e_2.s(cursor, "zoomLevel");
                    int projectId = G.e_2.s(cursor, "projectId");
                    // Collects one entry per distinct chart id, so duplicate rows for the same id
                    // add no second list.
                    a0.n_2 notes = new a0.n_2(null);
                    while (cursor.moveToNext()) {
                        long chartId = cursor.getLong(id);
                        if (notes.f(chartId) < 0) {
                            notes.i(chartId, new ArrayList<>());
                        }
                    }
                    // Puts the cursor back before its first row after the pass that gathered the
                    // ids.
                    cursor.moveToPosition(-1);
                    // The map goes to fetchChartNotes before any entity is built, and the notes
                    // list for the chart is later taken from this same map by id.
                    dao.fetchChartNotes(notes);
                    // Only the first row becomes the result, and an empty cursor yields null.
                    if (cursor.moveToFirst()) {
                        int chartId = cursor.getInt(id);
                        String chartName = cursor.isNull(name) ? null : cursor.getString(name);
                        int chartWidth = cursor.getInt(width);
                        int chartHeight = cursor.getInt(height);
                        byte[] chartContent = cursor.getBlob(content);
                        byte[] chartPalette = cursor.getBlob(palette);
                        int chartCurrentRow = cursor.getInt(currentRow);
                        int chartRowRepeatCount = cursor.getInt(rowRepeatCount);
                        int chartTotalRowCount = cursor.getInt(totalRowCount);
                        WritingDirection chartKnittingStyle = StitchUtils.knittingStyleOf(cursor.getInt(knittingStyle));
                        byte[] chartColumnGuidelines = null;
                        byte[] chartRowGuidelines = cursor.isNull(rowGuidelines) ? null : cursor.getBlob(rowGuidelines);
                        if (!cursor.isNull(colGuidelines)) {
                            chartColumnGuidelines = cursor.getBlob(colGuidelines);
                        }
                        boolean chartEmbedded = cursor.getInt(isEmbeddedChart) != 0;
                        long chartLastAccessedTime = cursor.getLong(lastAccessedTime);
                        int chartZoomLevel = cursor.getInt(zoomLevel);
                        Integer chartProjectId = cursor.isNull(projectId) ? null : Integer.valueOf(cursor.getInt(projectId));
                        ChartEntity entity = new ChartEntity(chartId, chartName, chartWidth, chartHeight, chartContent, chartPalette, chartCurrentRow, chartRowRepeatCount, chartTotalRowCount, chartKnittingStyle, chartRowGuidelines, chartColumnGuidelines, chartEmbedded, chartLastAccessedTime, chartZoomLevel, chartProjectId);
                        // Looks the list up by the same id that was keyed in the first pass, so
                        // every row read here has an entry.
                        ArrayList<ChartNoteEntity> chartNotes = (ArrayList) notes.d(cursor.getLong(id));
                        result = new ChartWithNotes(entity, chartNotes);
                    } else {
                        result = null;
                    }
                } catch (Throwable error) {
                    cursor.close();
                    statement.i();
                    throw error;
                }
                cursor.close();
                statement.i();
                return result;
            }
            case 1: {
                NoteDao dao = (NoteDao) owner;
                w2.r_2 database = (VelberelDatabase_Impl) dao.database;
                // c runs before the write and j runs in finally. n is reached only if the write
                // returns, so a throwing write skips n but still reaches j.
                database.c();
                try {
                    ((EntityDeleteUpdateAdapter) dao.insertionAdapter).f((ArrayList) argument);
                    database.n();
                    return T5.p_2.a;
                } finally {
                    database.j();
                }
            }
            case 2: {
                VelberelDatabase_Impl database = (VelberelDatabase_Impl) ((NoteDao) owner).database;
                w2.u_2 statement = (w2.u_2) argument;
                Cursor cursor = H.j_2.B(database, statement, false);
                try {
                    int id = G.e_2.s(cursor, "id");
                    int chartId = G.e_2.s(cursor, "chartId");
                    int row = G.e_2.s(cursor, "row");
                    int content = G.e_2.s(cursor, "content");
                    // Sized to the row count. A query with no rows returns an empty list, never
                    // null.
                    ArrayList<ChartNoteEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int noteId = cursor.getInt(id);
                        int noteChartId = cursor.getInt(chartId);
                        int noteRow = cursor.getInt(row);
                        String noteContent = cursor.getString(content);
                        result.add(new ChartNoteEntity(noteId, noteChartId, noteRow, noteContent));
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.i();
                }
            }
            case 3: {
                // The query is released in finalize(), not here.
                Cursor cursor = H.j_2.B((VelberelDatabase_Impl) ((StateHolder) owner).primary, (w2.u_2) argument, false);
                try {
                    int id = G.e_2.s(cursor, "id");
                    int chartId = G.e_2.s(cursor, "chartId");
                    int row = G.e_2.s(cursor, "row");
                    int column = G.e_2.s(cursor, "column");
                    int style = G.e_2.s(cursor, "style");
                    ArrayList<StitchMarkerEntity> result = new ArrayList<>(cursor.getCount());
                    // Each row becomes one StitchMarkerEntity, with the id read as a long and the
                    // rest as ints.
                    while (cursor.moveToNext()) {
                        result.add(new StitchMarkerEntity(
                                cursor.getLong(id),
                                cursor.getInt(chartId),
                                cursor.getInt(row),
                                cursor.getInt(column),
                                cursor.getInt(style)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Kinds 4 and above were library code merged into this class (ads user agent and
            // WebView settings, billing purchase query); none of them is used by the app.
            default:
                // Any kind outside 0 to 3 fails here instead of returning a value.
                throw new IllegalArgumentException("Unknown query kind " + kind);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // For kind 3 the statement's i() runs in place of super.finalize(). Every other kind only
        // calls super.finalize().
        if (this.kind != 3) {
            super.finalize();
        } else {
            ((w2.u_2) this.argument).i();
        }
    }
}
