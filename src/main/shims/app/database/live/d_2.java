// Stands for androidx.room.DatabaseConfiguration (room-runtime), under the name the decompiled code uses.
package app.database.live;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.actions.ChartTransaction;

/** Holds the configuration Room passes to createOpenHelper, with the fields the generated code reads. */
public final class d_2 {
    public final DatabaseConfiguration configuration;
    /** context */
    public final Context a;
    /** name */
    public final String b;
    /** sqliteOpenHelperFactory */
    public final Factory c;

    public d_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new Factory(configuration.sqliteOpenHelperFactory);
    }

    /** SupportSQLiteOpenHelper.Factory */
    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /** create */
        public final C2.c_2 b(ChartTransaction configuration) {
            return new C2.c_2(factory.create(configuration.toConfiguration()));
        }
    }
}
