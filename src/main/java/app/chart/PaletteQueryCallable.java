/*
 * Runs a palette query for PrefsEditor and maps cursor rows to PaletteEntity objects. Kind 0
 * returns every row as an ArrayList, and any other kind returns only the first row, or null. In
 * both paths the cursor is closed and query.i is called in a finally, so both happen even if
 * reading a row throws.
 */
package app.chart;

import android.database.Cursor;

import com.landanor.velberel.model.db.VelberelDatabase_Impl;

public final class PaletteQueryCallable implements java.util.concurrent.Callable {
    public final int kind;
    public final PrefsEditor database;
    public final w2.u_2 query;

    public PaletteQueryCallable(PrefsEditor database, w2.u_2 query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                VelberelDatabase_Impl impl = (VelberelDatabase_Impl) database.db;
                w2.u_2 query = this.query;
                Cursor cursor = H.j_2.B(impl, query, false);
                try {
                    // Column positions are looked up once per column name before the loop, not
                    // once per row.
                    int idIdx = G.e_2.s(cursor, "id");
                    int contentIdx = G.e_2.s(cursor, "content");
                    int nameIdx = G.e_2.s(cursor, "name");
                    int lastUsedIdx = G.e_2.s(cursor, "lastUsedTime");
                    // The capacity is the cursor's row count; an empty result returns an empty
                    // list rather than null.
                    java.util.ArrayList result = new java.util.ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIdx);
                        byte[] content = cursor.getBlob(contentIdx);
                        // name is the only column read as nullable: a NULL becomes null, while id,
                        // content and lastUsedTime are read directly.
                        String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                        long lastUsedTime = cursor.getLong(lastUsedIdx);
                        result.add(new PaletteEntity(id, content, name, lastUsedTime));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.i();
                }
            }
            default: {
                VelberelDatabase_Impl impl = (VelberelDatabase_Impl) database.db;
                w2.u_2 query = this.query;
                Cursor cursor = H.j_2.B(impl, query, false);
                try {
                    int idIdx = G.e_2.s(cursor, "id");
                    int contentIdx = G.e_2.s(cursor, "content");
                    int nameIdx = G.e_2.s(cursor, "name");
                    int lastUsedIdx = G.e_2.s(cursor, "lastUsedTime");
                    Object result = null;
                    // Only the first row is read and any further rows are ignored; an empty cursor
                    // leaves result null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIdx);
                        byte[] content = cursor.getBlob(contentIdx);
                        String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                        long lastUsedTime = cursor.getLong(lastUsedIdx);
                        result = new PaletteEntity(id, content, name, lastUsedTime);
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.i();
                }
            }
        }
    }
}
