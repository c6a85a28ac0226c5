/*
 * Writes a list of NoteDao entities, with kind choosing the path. Kind 0 feeds the entities
 * through insertAdapter one at a time, and any other value hands the whole list to writeAdapter.f.
 * Both paths call db.c first and db.n only after the writes return, with db.j in a finally so it
 * runs even if a write throws.
 */
package app.chart;

import com.landanor.velberel.model.db.VelberelDatabase_Impl;

public final class InsertCallable implements java.util.concurrent.Callable {
    public final int kind;
    public final NoteDao database;
    public final java.util.List entities;

    public InsertCallable(NoteDao database, java.util.List entities, int kind) {
        this.kind = kind;
        this.database = database;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                NoteDao dao = this.database;
                w2.r_2 db = (VelberelDatabase_Impl) dao.db;
                db.c();
                try {
                    InsertAdapter adapter = (InsertAdapter) dao.insertAdapter;
                    java.lang.Iterable entities = this.entities;
                    adapter.getClass();
                    g6.j_2.e(entities, "entities");
                    D2.k stmt = adapter.a();
                    try {
                        // Each entity is bound with adapter.d, then stmt.a runs it. One statement
                        // object serves the whole list and goes back through adapter.c even on
                        // failure. An empty list skips the loop and still reaches db.n.
                        for (Object entity : entities) {
                            adapter.d(stmt, entity);
                            stmt.a();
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
            default: {
                NoteDao dao = this.database;
                w2.r_2 db = (VelberelDatabase_Impl) dao.db;
                db.c();
                try {
                    ((WriteAdapter) dao.writeAdapter).f(this.entities);
                    db.n();
                    return T5.p_2.a;
                } finally {
                    db.j();
                }
            }
        }
    }
}
