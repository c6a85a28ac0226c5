// Stands for kotlin.collections.MapsKt (kotlin-stdlib), under the name the decompiled code uses.
// mapOf(vararg pairs); the pairs come as app.core.KeyValue.
package app.collections;

import app.core.KeyValue;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(KeyValue... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
