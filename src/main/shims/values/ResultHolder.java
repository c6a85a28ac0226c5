// Stands for kotlin.ranges.RangesKt (coerceIn to 0..1) (kotlin-stdlib), under the name the decompiled code uses.
// Only the static helper its caller uses: unitValue(f) = f.coerceIn(0f, 1f).
package values;

import kotlin.ranges.RangesKt;

public final class ResultHolder {
    private ResultHolder() {
    }

    public static float unitValue(float value) {
        return RangesKt.coerceIn(value, 0.0f, 1.0f);
    }
}
