/*
 * Runnable that does one of two things for an InvalidationLiveData, chosen by kind. Kind 0 is the
 * live data's refreshTask and runs on the query executor: it registers the table observer on its
 * first run, then reruns the query while a computation is pending and posts the last result. Every
 * other kind is the invalidationTask, which TableObserver runs on the main thread: it marks a
 * computation pending and, on a false-to-true change with active observers, schedules kind 0. The
 * two kinds cooperate only through the live data's AtomicBooleans.
 */
package app.database.live;

import internal.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InvalidationTask implements Runnable {
    public final int kind;
    public final InvalidationLiveData liveData;

    public InvalidationTask(InvalidationLiveData invalidationLiveData, int i) {
        this.kind = i;
        this.liveData = invalidationLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                InvalidationLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                // compareAndSet lets exactly one run perform the registration, even when refreshes
                // overlap.
                if (liveData.observerRegistered.compareAndSet(false, true)) {
                    InvalidationTracker invalidationTracker = liveData.database.invalidationTracker;
                    invalidationTracker.getClass();
                    TableObserver observer = liveData.observer;
                    Intrinsics.checkNotNullParameter(observer, "observer");
                    invalidationTracker.addObserver(new ObserverWrapper(invalidationTracker, observer));
                }
                AtomicBoolean atomicBoolean;
                boolean computed;
                // A thread that fails to claim computing exits at once and leaves the pending flag
                // for the thread that holds it. The outer loop repeats when an invalidation
                // arrives after the inner loop has drained computePending but before computing is
                // released. That invalidation's scheduled task would have found computing busy, so
                // without the repeat it would be lost.
                do {
                    AtomicBoolean computing = liveData.computing;
                    boolean compareAndSet = computing.compareAndSet(false, true);
                    atomicBoolean = liveData.computePending;
                    if (compareAndSet) {
                        try {
                            Object obj = null;
                            computed = false;
                            // Consumes the pending flag before each query, so several
                            // invalidations during one query collapse into a single extra run, and
                            // only the last result is posted.
                            while (atomicBoolean.compareAndSet(true, false)) {
                                try {
                                    obj = liveData.query.call();
                                    computed = true;
                                } catch (Exception e) {
                                    // A failing query surfaces as a RuntimeException; the finally
                                    // block still releases computing.
                                    throw new RuntimeException("Exception while computing database live data.", e);
                                }
                            }
                            // Nothing is posted when another thread had already consumed the
                            // pending flag.
                            if (computed) {
                                liveData.postValue(obj);
                            }
                        } finally {
                            computing.set(false);
                        }
                    } else {
                        computed = false;
                    }
                } while (computed && atomicBoolean.get());
                return;
            }
            default: {
                InvalidationLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                boolean isActive = liveData.hasActiveObservers();
                // The flag is set even while inactive, so the next onActive refresh recomputes.
                // The refresh is submitted only on the false-to-true change, which avoids queuing
                // duplicates while one is pending.
                if (liveData.computePending.compareAndSet(false, true) && isActive) {
                    Executor executor = liveData.database.internalQueryExecutor;
                    if (executor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                        throw null;
                    }
                    executor.execute(liveData.refreshTask);
                }
                return;
            }
        }
    }
}
