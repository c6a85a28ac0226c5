// Stands for kotlin.collections.MapsKt (kotlin-stdlib), under the name the decompiled code uses.
// mapOf(vararg pairs); the pairs come as app.core.KeyValue (a core.KeyValue, so collections.MapUtils does the work).
package app.collections;

import app.core.KeyValue;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(KeyValue... pairs) {
        return collections.MapUtils.mapOfPairs(pairs);
    }
}
