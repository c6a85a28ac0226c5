/*
 * LiveData whose value comes from a QueryCallable that reruns when the watched tables change.
 * onActive adds it to the Presenter's observer set and submits refreshTask to the database's query
 * executor. That task registers the TableObserver once and then recomputes. Table changes reach
 * invalidationTask, which marks a computation pending and reschedules refreshTask while there are
 * active observers.
 */
package app.database.live;

import androidx.lifecycle.LiveData;

import app.chart.QueryCallable;

import internal.Intrinsics;

import livedata.Presenter;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InvalidationLiveData extends LiveData {
    /**
     * Starts true so the first activation computes even before any table change arrives.
     */
    public final AtomicBoolean computePending;
    /**
     * Ensures only one thread runs the query at a time.
     */
    public final AtomicBoolean computing;
    public final RoomDatabase database;
    public final Presenter container;
    public final InvalidationTask invalidationTask;
    /**
     * Ensures the TableObserver is added to the invalidation tracker only once.
     */
    public final AtomicBoolean observerRegistered;
    public final TableObserver observer;
    public final InvalidationTask refreshTask;
    public final QueryCallable query;

    public InvalidationLiveData(RoomDatabase database, Presenter container, QueryCallable query, String[] tableNames) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.database = database;
        this.container = container;
        this.query = query;
        this.observer = new TableObserver(tableNames, this);
        this.computePending = new AtomicBoolean(true);
        this.computing = new AtomicBoolean(false);
        this.observerRegistered = new AtomicBoolean(false);
        this.refreshTask = new InvalidationTask(this, 0);
        this.invalidationTask = new InvalidationTask(this, 1);
    }

    @Override // androidx.lifecycle.LiveData
    public final void onActive() {
        Presenter presenter = this.container;
        presenter.getClass();
        ((Set) presenter.observers).add(this);
        // Every activation triggers a refresh, but the query reruns only if computePending is set.
        Executor executor = this.database.internalQueryExecutor;
        if (executor != null) {
            executor.execute(this.refreshTask);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
            throw null;
        }
    }

    @Override // androidx.lifecycle.LiveData
    public final void onInactive() {
        // Only leaves the Presenter's set. The table observer stays registered, so invalidations
        // still set computePending while inactive.
        Presenter presenter = this.container;
        presenter.getClass();
        ((Set) presenter.observers).remove(this);
    }
}
