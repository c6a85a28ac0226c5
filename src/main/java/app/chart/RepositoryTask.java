/*
 * Callable that either inserts or deletes/updates one StitchMarkerEntity through the adapters held
 * by the repository, chosen by kind. Each branch brackets the adapter call on the primary database
 * with c() before it and j() in a finally block after it.
 */
package app.chart;

import com.landanor.velberel.model.db.VelberelDatabase_Impl;

import java.util.concurrent.Callable;

public final class RepositoryTask implements Callable {
    /**
     * 0 selects the secondary (insert) adapter; every other value selects the tertiary adapter.
     */
    public final int kind;
    public final StitchMarkerEntity item;
    public final StateHolder repository;

    public RepositoryTask(StateHolder repository, StitchMarkerEntity item, int i) {
        this.kind = i;
        this.repository = repository;
        this.item = item;
    }
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                w2.r_2 roomDatabase = (VelberelDatabase_Impl) this.repository.primary;
                roomDatabase.c();
                try {
                    // The adapter's long result is boxed and returned, and n() is reached only if
                    // h returns without throwing, while j() in the finally block runs on both
                    // outcomes.
                    Long l10 = Long.valueOf(
                            ((EntityInsertAdapter)this.repository.secondary)
                                    .h(this.item));
                    roomDatabase.n();
                    return l10;
                }  finally {
                    roomDatabase.j();
                }
            default:
                w2.r_2 roomDatabase2 = (VelberelDatabase_Impl) this.repository.primary;
                roomDatabase2.c();
                try {
                    ((EntityDeleteUpdateAdapter)this.repository.tertiary)
                            .e(this.item);

                    roomDatabase2.n();
                    // This branch returns T5.p_2.a rather than any result from e.
                    return T5.p_2.a;
                }  finally {
                    roomDatabase2.j();
                }
        }
    }
}
