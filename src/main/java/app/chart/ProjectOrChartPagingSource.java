/*
 * Feeds paged results of a database query to androidx paging, with kind choosing the row mapper.
 * Kind 0 builds PaletteEntity objects, and any other value builds ProjectOrChart items from
 * combined chart and project columns. initialLoad counts the rows, stores that count and loads the
 * first page, while loadPage takes the count from its caller. The observer is built from the
 * watched table names and a reference naming invalidate. invalidate sets callbackTracker.C once,
 * and loadPage checks that flag after loading, so a page read after invalidation is replaced by
 * z2.a_2.a.
 */
package app.chart;

import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import app.function.MethodRef;
import app.knit.chart.WritingDirection;
import app.velberel.ui.ChartActionFunction;
import app.velberel.util.StitchUtils;
import com.landanor.velberel.model.db.VelberelDatabase_Impl;

import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import app.editor.G0_2;
import app.editor.K0_2;

public class ProjectOrChartPagingSource implements CursorRowMapper {
    public final int kind;
    /**
     * invalidate uses C as a once-only flag, X as the lock around it and Y as the list of
     * callbacks it drains.
     */
    public final B2.f_2 callbackTracker;
    public final w2.u_2 sourceQuery;
    public final VelberelDatabase_Impl database;
    /**
     * Starts at -1 and is set by initialLoad to the counted row total.
     */
    public final AtomicInteger itemCount;
    public final w2.l_2 observer;

    public ProjectOrChartPagingSource(w2.u_2 sourceQuery, VelberelDatabase_Impl database, String[] tables, int kind) {
        this.kind = kind;
        this.callbackTracker = new B2.f_2(11);
        this.sourceQuery = sourceQuery;
        this.database = database;
        this.itemCount = new AtomicInteger(-1);
        this.observer = new w2.l_2(tables, new MethodRef(0, this, ProjectOrChartPagingSource.class, "invalidate", "invalidate()V", 0, 10));
    }

    /** Loads one page; an invalidated source yields the invalid result instead. */
    public static final K0_2 loadPage(ProjectOrChartPagingSource source, G0_2 params, int itemCount) {
        ChartActionFunction convertRows = new ChartActionFunction(1, source, ProjectOrChartPagingSource.class, "convertRows",
                "convertRows(Landroid/database/Cursor;)Ljava/util/List;", 0, 7);
        w2.u_2 query = source.sourceQuery;
        VelberelDatabase_Impl database = source.database;
        // The count comes straight from the caller; no recount happens here.
        K0_2 result = z2.a_2.a(params, query, database, itemCount, convertRows);
        w2.m_2 tracker = database.e;
        tracker.e();
        tracker.n.run();
        // The flag is read after the page is built, so an invalidation that happens during the
        // load still discards this result.
        return source.callbackTracker.C ? z2.a_2.a : result;
    }

    public final ArrayList convertRows(Cursor cursor) {
        switch (this.kind) {
            case 0: {
                int idIdx = G.e_2.s(cursor, "id");
                int contentIdx = G.e_2.s(cursor, "content");
                int nameIdx = G.e_2.s(cursor, "name");
                int lastUsedIdx = G.e_2.s(cursor, "lastUsedTime");
                ArrayList result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIdx);
                    byte[] content = cursor.getBlob(contentIdx);
                    String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                    long lastUsedTime = cursor.getLong(lastUsedIdx);
                    result.add(new PaletteEntity(id, content, name, lastUsedTime));
                }
                return result;
            }
            default: {
                ArrayList result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Columns 0-15 hold a chart, 16-19 a project; an all-null group means none
                    ChartEntity chart;
                    // For a project-only row, columns 0 through 15 are all NULL, so chart stays
                    // null and only a ProjectView is built, giving ProjectOrChart(project, null).
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3)
                            && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7)
                            && cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10) && cursor.isNull(11)
                            && cursor.isNull(12) && cursor.isNull(13) && cursor.isNull(14) && cursor.isNull(15)) {
                        chart = null;
                    } else {
                        int id = cursor.getInt(0);
                        // name, the two guideline blobs and projectId are the chart columns read
                        // as nullable; the rest are read directly.
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        int width = cursor.getInt(2);
                        int height = cursor.getInt(3);
                        byte[] content = cursor.getBlob(4);
                        byte[] palette = cursor.getBlob(5);
                        int currentRow = cursor.getInt(6);
                        int rowRepeatCount = cursor.getInt(7);
                        int totalRowCount = cursor.getInt(8);
                        // The stored int in column 9 is turned into a WritingDirection through
                        // StitchUtils.writingDirectionOf.
                        WritingDirection knittingStyle = StitchUtils.writingDirectionOf(cursor.getInt(9));
                        byte[] rowGuidelines = cursor.isNull(10) ? null : cursor.getBlob(10);
                        byte[] colGuidelines = cursor.isNull(11) ? null : cursor.getBlob(11);
                        // Any non-zero value, such as 1 or -1, counts as true.
                        boolean isEmbeddedChart = cursor.getInt(12) != 0;
                        long lastModifiedTime = cursor.getLong(13);
                        int zoomLevel = cursor.getInt(14);
                        Integer projectId = cursor.isNull(15) ? null : Integer.valueOf(cursor.getInt(15));
                        chart = new ChartEntity(id, name, width, height, content, palette, currentRow, rowRepeatCount,
                                totalRowCount, knittingStyle, rowGuidelines, colGuidelines, isEmbeddedChart,
                                lastModifiedTime, zoomLevel, projectId);
                    }
                    ProjectView project;
                    if (cursor.isNull(16) && cursor.isNull(17) && cursor.isNull(18) && cursor.isNull(19)) {
                        project = null;
                    } else {
                        int projectId = cursor.getInt(16);
                        String projectName = cursor.getString(17);
                        long projectModifiedTime = cursor.getLong(18);
                        int chartCount = cursor.getInt(19);
                        // Constructor order differs from column order: modified time (column 18)
                        // comes first, then name (17), id (16) and chart count (19).
                        project = new ProjectView(projectModifiedTime, projectName, projectId, chartCount);
                    }
                    result.add(new ProjectOrChart(project, chart));
                }
                return result;
            }
        }
    }

    public final void invalidate() {
        B2.f_2 tracker = this.callbackTracker;
        boolean invalidated = false;
        // C is checked once without the lock as a fast path and again under it, so only the caller
        // that flips it from false to true collects the callbacks and sets invalidated.
        if (!tracker.C) {
            ReentrantLock lock = (ReentrantLock) tracker.X;
            Iterable callbacks = null;
            lock.lock();
            try {
                if (!tracker.C) {
                    invalidated = true;
                    tracker.C = true;
                    ArrayList pending = (ArrayList) tracker.Y;
                    callbacks = U5.m_2.s0(pending);
                    // Clearing Y under the lock means each callback registered before invalidation
                    // is collected only once.
                    pending.clear();
                }
            } finally {
                lock.unlock();
            }
            // Callbacks run outside the lock
            if (callbacks != null) {
                for (f6.a_2 callback : (Iterable<f6.a_2>) callbacks) {
                    callback.a();
                }
            }
        }
        // Only the call that performed the invalidation logs, and only when debug logging is
        // enabled for the Paging tag.
        if (invalidated && Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
            String message = "Invalidated PagingSource " + this;
            Log.d("Paging", message, null);
        }
    }

    /** convertRows under the row-mapper name. */
    @Override
    public final List map(Cursor cursor) {
        return convertRows(cursor);
    }

    /** The item count of the last initial load; -1 before the first one. */
    public final AtomicInteger getObservedVersion() {
        return itemCount;
    }

    /** First load: counts the rows, then loads the requested page (run inside a transaction). */
    public final PagingSource.LoadResult<Integer, Object> initialLoad(PagingSource.LoadParams<Integer> params) {
        // The row count is taken and stored before any page is read, and the same count is passed
        // to z2.a_2.a.
        int count = z2.a_2.b(sourceQuery, database);
        itemCount.set(count);
        f6.c_2 rows = cursor -> convertRows((Cursor) cursor);
        return z2.a_2.a(new G0_2(params), sourceQuery, database, count, rows).result;
    }

    /** A later load with the item count of the initial one. */
    public final PagingSource.LoadResult<Integer, Object> createFlow(PagingSource.LoadParams<Integer> params, int count) {
        // Unlike initialLoad, this goes through loadPage, so an invalidated source yields the
        // result of z2.a_2.a here.
        return loadPage(this, new G0_2(params), count).result;
    }

    /** The library paging source that loads through this one (for Pager). */
    public final PagingSource<Integer, Object> toPagingSource() {
        // Each call wraps this source in a new RoomPagingSource.
        return new RoomPagingSource(this);
    }
}
