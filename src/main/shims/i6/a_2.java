// Stands for kotlin.math.MathKt (R8-merged with one app helper, O, not written here) (kotlin-stdlib), under the name the decompiled code uses.
// L = roundToInt.
package i6;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int L(float value) {
        return MathKt.roundToInt(value);
    }
}
