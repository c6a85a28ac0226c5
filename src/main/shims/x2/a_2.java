// Stands for androidx.room.migration.Migration (room-runtime), under the name the decompiled code uses.
package x2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import D2.c_2;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate */
    public abstract void a(c_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        a(new c_2(db));
    }
}
