// Stands for kotlin.LazyKt (lazy) (kotlin-stdlib), under the name the decompiled code uses.

package sync;

import core.LazyValue;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class FtsSyncHelper {
    private FtsSyncHelper() {
    }

    public static LazyValue lazy(Function0 initializer) {
        return LazyValue.of(LazyKt.lazy(initializer));
    }
}
