// Stands for kotlin.collections.MapsKt (mapOf) (kotlin-stdlib), under the name the decompiled code uses.
// U(pair) = mapOf(pair), V(pairs...) = mapOf(vararg pairs); the pairs come as kotlin.Pair or T5.g_2.
package U5;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    public static Map U(Object pair) {
        return MapsKt.mapOf(pair(pair));
    }

    public static Map V(Object... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pair(pairs[i]);
        }
        return MapsKt.mapOf(real);
    }

    private static Pair pair(Object pair) {
        return pair instanceof T5.g_2 ? ((T5.g_2) pair).toPair() : (Pair) pair;
    }
}
