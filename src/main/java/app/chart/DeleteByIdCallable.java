/*
 * Runs NoteDao's byIdStatement for one id. The statement comes from adapter.a, and id and 1 go to
 * stmt.l; then db.c, stmt.c and db.n run in that order. db.j sits in an inner finally and
 * adapter.c returns the statement in an outer finally, so both run even when a call throws.
 */
package app.chart;

import com.landanor.velberel.model.db.VelberelDatabase_Impl;

public final class DeleteByIdCallable implements java.util.concurrent.Callable {
    public final NoteDao database;
    public final int id;

    public DeleteByIdCallable(NoteDao database, int id) {
        this.database = database;
        this.id = id;
    }

    @Override
    public final Object call() {
        NoteDao dao = this.database;
        w2.r_2 db = (VelberelDatabase_Impl) dao.db;
        app.database.live.A_2 adapter = (ByIdStatement) dao.byIdStatement;
        D2.k stmt = adapter.a();
        int id = this.id;
        stmt.l(id, 1);
        try {
            db.c();
            try {
                stmt.c();
                db.n();
                return T5.p_2.a;
            } finally {
                db.j();
            }
        } finally {
            adapter.c(stmt);
        }
    }
}
