/*
 * Writes a single PaletteEntity for PrefsEditor. Kind 0 passes it to insertAdapter.h and returns
 * the Long that call gives back. Any other kind passes it to writeAdapter.e and returns T5.p_2.a.
 * Each path calls db.c first, db.n only after the adapter call returns, and db.j in a finally.
 */
package app.chart;

import com.landanor.velberel.model.db.VelberelDatabase_Impl;

public final class PaletteWriteCallable implements java.util.concurrent.Callable {
    public final int kind;
    public final PrefsEditor database;
    public final PaletteEntity palette;

    public PaletteWriteCallable(PrefsEditor database, PaletteEntity palette, int kind) {
        this.kind = kind;
        this.database = database;
        this.palette = palette;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                PrefsEditor database = this.database;
                w2.r_2 db = (VelberelDatabase_Impl) database.db;
                db.c();
                try {
                    // The Long is taken before db.n and db.j run, and is returned only if neither
                    // of them throws.
                    Long result = ((InsertAdapter) database.insertAdapter).h(this.palette);
                    db.n();
                    return result;
                } finally {
                    db.j();
                }
            }
            default: {
                PrefsEditor database = this.database;
                w2.r_2 db = (VelberelDatabase_Impl) database.db;
                db.c();
                try {
                    ((WriteAdapter) database.writeAdapter).e(this.palette);
                    db.n();
                    return T5.p_2.a;
                } finally {
                    db.j();
                }
            }
        }
    }
}
