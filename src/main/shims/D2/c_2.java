// Stands for androidx.sqlite.db.SupportSQLiteDatabase (sqlite), under the name the decompiled code uses.
package D2;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Wraps the real database handle that Room passes to schema callbacks and migrations. */
public final class c_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public final void j(String sql) {
        db.execSQL(sql);
    }
}
