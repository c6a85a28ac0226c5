// Stands for androidx.room.RoomOpenHelper.Delegate (room-runtime), under the name the decompiled code uses.
package J4;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.io.UncheckedIOException;

import D2.c_2;

/**
 * Each final override wraps Room's raw database in a new D2.c_2 and calls the matching abstract
 * hook, so subclasses only ever see the wrapper.
 */
public abstract class e_2 extends RoomOpenHelper.Delegate {

    /** version is the schema version; the second number is not used by Room. */
    public e_2(int version, int unused) {
        // Only the schema version reaches Room; the second argument is dropped.
        super(version);
    }

    /** createAllTables */
    public abstract void a(c_2 db);

    /** dropAllTables */
    public abstract void b(c_2 db);

    /** onCreate */
    public abstract void h(c_2 db);

    /** onOpen */
    public abstract void i(c_2 db);

    /** onPreMigrate */
    public abstract void j(c_2 db) throws IOException;

    /** onValidateSchema */
    public abstract h4.G_2 k(c_2 db) throws IOException;

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // A fresh wrapper is made for each call; it holds nothing but the handle, so nothing
        // carries over between calls.
        a(new c_2(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        b(new c_2(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        h(new c_2(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        i(new c_2(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // The Room callback declares no checked exceptions, so an IOException from the hook is
        // rethrown unchecked with the original as its cause.
        try {
            j(new c_2(db));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        try {
            // Uses the same wrapping as onPreMigrate; the hook's result is returned to Room as is.
            return k(new c_2(db));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
