/*
 * Applies an array of PaletteEntity rows for PrefsEditor, with kind choosing the adapter: 0 uses
 * batchInsertAdapter and any other value uses batchWriteAdapter. Both paths reuse a single
 * statement for all palettes, bind each palette with adapter.d before running it, and return the
 * statement through adapter.c in a finally. db.c precedes the loop, db.n follows it, and db.j runs
 * in a finally.
 */
package app.chart;

import com.landanor.velberel.model.db.VelberelDatabase_Impl;

public final class PaletteBatchCallable implements java.util.concurrent.Callable {
    public final int kind;
    public final PrefsEditor database;
    public final PaletteEntity[] palettes;

    public PaletteBatchCallable(PrefsEditor database, PaletteEntity[] palettes, int kind) {
        this.kind = kind;
        this.database = database;
        this.palettes = palettes;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                PrefsEditor database = this.database;
                w2.r_2 db = (VelberelDatabase_Impl) database.db;
                db.c();
                try {
                    InsertAdapter adapter = (InsertAdapter) database.batchInsertAdapter;
                    PaletteEntity[] palettes = this.palettes;
                    adapter.getClass();
                    D2.k stmt = adapter.a();
                    try {
                        for (PaletteEntity palette : palettes) {
                            adapter.d(stmt, palette);
                            // The insert path runs each bound statement with stmt.a.
                            stmt.a();
                        }
                    } finally {
                        adapter.c(stmt);
                    }
                    // An empty array reaches this point with no statement run, and db.n is still
                    // called.
                    db.n();
                    return T5.p_2.a;
                } finally {
                    db.j();
                }
            }
            default: {
                PrefsEditor database = this.database;
                w2.r_2 db = (VelberelDatabase_Impl) database.db;
                db.c();
                try {
                    WriteAdapter adapter = (WriteAdapter) database.batchWriteAdapter;
                    PaletteEntity[] palettes = this.palettes;
                    adapter.getClass();
                    g6.j_2.e(palettes, "entities");
                    D2.k stmt = adapter.a();
                    try {
                        for (PaletteEntity palette : palettes) {
                            adapter.d(stmt, palette);
                            // The write path runs each bound statement with stmt.c instead of
                            // stmt.a, the same call DeleteByIdCallable makes for its single
                            // statement.
                            stmt.c();
                        }
                    } finally {
                        adapter.c(stmt);
                    }
                    db.n();
                    return T5.p_2.a;
                } finally {
                    db.j();
                }
            }
        }
    }
}
