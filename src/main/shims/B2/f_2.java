// Stands for androidx.paging.InvalidateCallbackTracker (paging-common, internal), under the name the decompiled code uses.
package B2;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/** Invalidation state of a paging source and the callbacks to run once it is invalidated. */
public final class f_2 {
    /** invalid */
    public volatile boolean C;
    /** lock */
    public final ReentrantLock X = new ReentrantLock();
    /** callbacks (f6.a_2) */
    public final ArrayList<Object> Y = new ArrayList<>();

    /** The number is the merged-class selector the compiled code passes; it is not used. */
    public f_2(int unused) {
    }

    /** registerInvalidatedCallback: runs at once when already invalid. */
    public final void register(f6.a_2<?> callback) {
        boolean runNow;
        X.lock();
        try {
            runNow = C;
            if (!runNow) {
                Y.add(callback);
            }
        } finally {
            X.unlock();
        }
        if (runNow) {
            callback.a();
        }
    }
}
