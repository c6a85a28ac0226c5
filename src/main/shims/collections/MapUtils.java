// Stands for kotlin.collections.MapsKt (kotlin-stdlib), under the name the decompiled code uses.
// mapOfPairs = mapOf(vararg pairs), mapOfPair = mapOf(pair); the pairs come as core.KeyValue.
package collections;

import core.KeyValue;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOfPairs(KeyValue... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }

    public static Map mapOfPair(KeyValue pair) {
        return MapsKt.mapOf(pair.toPair());
    }
}
