// Stands for androidx.sqlite.db.SupportSQLiteStatement (sqlite), under the name the decompiled code uses.
package D2;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Wraps a compiled statement handed out by a Room shared statement. */
public final class k {
    public final SupportSQLiteStatement statement;

    public k(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong, value first */
    public final void l(long value, int index) {
        statement.bindLong(index, value);
    }

    /** bindNull */
    public final void k(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public final void g(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindBlob */
    public final void t(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    /** executeInsert */
    public final long a() {
        return statement.executeInsert();
    }

    /** executeUpdateDelete */
    public final int c() {
        return statement.executeUpdateDelete();
    }
}
