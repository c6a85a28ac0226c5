/*
 * Passes table-change notifications for the given table names to an InvalidationLiveData. It runs
 * the live data's invalidationTask directly when already on the main thread and otherwise posts it
 * there through ArchTaskExecutor. The set of changed tables is only null-checked and plays no part
 * in the result.
 */
package app.database.live;

import internal.Intrinsics;
import executor.ArchTaskExecutor;

import android.os.Looper;

import java.util.Set;

public final class TableObserver extends InvalidationObserver {
    public final InvalidationLiveData liveData;

    public TableObserver(String[] strArr, InvalidationLiveData invalidationLiveData) {
        super(strArr);
        this.liveData = invalidationLiveData;
    }

    @Override // database.InvalidationObserver
    public final void onTablesChanged(Set set) {
        Intrinsics.checkNotNullParameter(set, "tables");
        ArchTaskExecutor instance = ArchTaskExecutor.getInstance();
        InvalidationTask invalidationTask = this.liveData.invalidationTask;
        instance.mDelegate.getClass();
        // Detects the main thread by comparing the main Looper's thread with the current thread.
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        InvalidationTask task = invalidationTask;
        if (isMainThread) {
            task.run();
        } else {
            instance.postToMainThread(task);
        }
    }
}
