// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper (sqlite), under the name the decompiled code uses.
package C2;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Forwards to the open helper made by the configured factory. */
public final class c_2 implements SupportSQLiteOpenHelper, DelegatingOpenHelper {
    /**
     * The wrapped helper made by the factory. Every method below except getDelegate passes its
     * call straight to it, so the name, logging mode and open or closed state all live there.
     */
    public final SupportSQLiteOpenHelper delegate;

    public c_2(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    /**
     * Exposes the wrapped helper through Room's DelegatingOpenHelper interface instead of hiding
     * it behind this wrapper.
     */
    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    /**
     * No state is kept here, so closing this closes the wrapped helper itself.
     */
    @Override
    public void close() {
        delegate.close();
    }
}
