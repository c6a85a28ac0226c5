// Stands for androidx.room.paging.util.RoomPagingUtil (room-paging), under the name the decompiled code uses.
package z2;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import app.editor.G0_2;
import app.editor.K0_2;

/** Limit/offset paging over a Room query, as room-paging does it (room-paging is not a dependency here). */
public final class a_2 {
    /** INVALID */
    public static final K0_2 a = new K0_2(new PagingSource.LoadResult.Invalid<Integer, Object>());

    /**
     * Helpers for one page at a time over a Room query: limit and offset pick the window, a runs
     * it and builds the page, b counts the rows.
     */
    private a_2() {
    }

    /** getLimit */
    private static int limit(PagingSource.LoadParams<Integer> params, int key) {
        // When prepending, a key smaller than the load size means fewer rows are left before it.
        // For example, key 3 with load size 10 gives limit 3, and with offset 0 the page holds
        // rows 0 to 2.
        if (params instanceof PagingSource.LoadParams.Prepend && key < params.getLoadSize()) {
            return key;
        }
        return params.getLoadSize();
    }

    /** getOffset */
    private static int offset(PagingSource.LoadParams<Integer> params, int key, int itemCount) {
        // Prepend ends the page just before key and never goes below 0. Append starts at key.
        // Refresh keeps key unless it is past the end; then it loads the last page. For example,
        // key 12, 10 items and load size 4 give offset 6.
        if (params instanceof PagingSource.LoadParams.Prepend) {
            return key < params.getLoadSize() ? 0 : key - params.getLoadSize();
        }
        if (params instanceof PagingSource.LoadParams.Append) {
            return key;
        }
        // Refresh
        return key >= itemCount ? Math.max(0, itemCount - params.getLoadSize()) : key;
    }

    /** queryDatabase: loads one page of sourceQuery and maps its rows with convertRows. */
    public static K0_2 a(G0_2 request, w2.u_2 sourceQuery, RoomDatabase db, int itemCount, f6.c_2 convertRows) {
        PagingSource.LoadParams<Integer> params = request.params;
        Integer keyValue = (Integer) params.getKey();
        // A null key, as on a first refresh, starts from row 0.
        int key = keyValue == null ? 0 : keyValue;
        int limit = limit(params, key);
        int offset = offset(params, key, itemCount);
        String limitOffsetQuery = "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT ? OFFSET ?";
        int argCount = sourceQuery.getArgCount();
        // The source query's own arguments keep positions 1 to argCount; the LIMIT and OFFSET
        // values take the two places after them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(limitOffsetQuery, argCount + 2);
        query.copyArgumentsFrom(sourceQuery.query);
        query.bindLong(argCount + 1, limit);
        query.bindLong(argCount + 2, offset);
        Cursor cursor = db.query(query, null);
        List<Object> data;
        // The finally closes the cursor and returns the pooled query even if convertRows throws.
        try {
            data = (List<Object>) convertRows.i(cursor);
        } finally {
            cursor.close();
            query.release();
        }
        int nextPosToLoad = offset + data.size();
        // No next key when the page is empty or short, or reaches itemCount. For example, offset 4
        // with 6 rows out of 10 gives 10, so next is null.
        Integer nextKey = data.isEmpty() || data.size() < limit || nextPosToLoad >= itemCount ? null : nextPosToLoad;
        // A page that starts at row 0 or came back empty has no previous key.
        Integer prevKey = offset <= 0 || data.isEmpty() ? null : offset;
        return new K0_2(new PagingSource.LoadResult.Page<Integer, Object>(data, prevKey, nextKey, offset,
                Math.max(0, itemCount - nextPosToLoad)));
    }

    /** queryItemCount */
    public static int b(w2.u_2 sourceQuery, RoomDatabase db) {
        String countQuery = "SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(countQuery, sourceQuery.getArgCount());
        query.copyArgumentsFrom(sourceQuery.query);
        Cursor cursor = db.query(query, null);
        try {
            // An empty result counts as 0 rows.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
