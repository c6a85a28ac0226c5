/*
 * Performs one chart write through one of the DAO's three adapters. The call is made between the
 * database's c and n calls, with j in a finally block. Only kind 0 returns an adapter result, a
 * Long from h. The other kinds return T5.p_2.a.
 */
package app.chart;

import com.landanor.velberel.model.db.VelberelDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one chart write inside a transaction. kind 0 inserts, kind 1 deletes (the DAO's
 * updateAdapter holds the delete statement), and any other kind updates (deleteAdapter).
 */
public final class TransactionCallable implements Callable {
    public final int kind;
    public final ChartDao owner;
    public final ChartEntity chart;

    /**
     * Constructor parameters come in the order owner, chart, kind, not the field order.
     */
    public TransactionCallable(ChartDao owner, ChartEntity chart, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.chart = chart;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ChartDao dao = owner;
                w2.r_2 database = (VelberelDatabase_Impl) dao.database;
                database.c();
                try {
                    // The Long from h is returned as-is once n has run.
                    Long result = ((EntityInsertAdapter) dao.insertAdapter).h(chart);
                    database.n();
                    return result;
                } finally {
                    database.j();
                }
            }
            case 1: {
                ChartDao dao = owner;
                w2.r_2 database = (VelberelDatabase_Impl) dao.database;
                database.c();
                try {
                    ((EntityDeleteUpdateAdapter) dao.updateAdapter).e(chart);
                    database.n();
                    return T5.p_2.a;
                } finally {
                    database.j();
                }
            }
            // Every kind other than 0 and 1, including negative values, goes to deleteAdapter.
            default: {
                ChartDao dao = owner;
                w2.r_2 database = (VelberelDatabase_Impl) dao.database;
                database.c();
                try {
                    ((EntityDeleteUpdateAdapter) dao.deleteAdapter).e(chart);
                    database.n();
                    return T5.p_2.a;
                } finally {
                    database.j();
                }
            }
        }
    }
}
