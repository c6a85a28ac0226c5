// Stands for androidx.room.paging.util.ThreadSafeInvalidationObserver (room-paging), under the name the decompiled code uses.
package w2;

import androidx.room.InvalidationTracker;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/** Table observer of a paging source; its loader registers it once, weakly, with the tracker (see registered). */
public final class l_2 extends InvalidationTracker.Observer {
    public final Function0<?> onInvalidated;
    public final AtomicBoolean registered = new AtomicBoolean(false);

    public l_2(String[] tables, Function0<?> onInvalidated) {
        super(tables);
        this.onInvalidated = onInvalidated;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        onInvalidated.invoke();
    }
}
