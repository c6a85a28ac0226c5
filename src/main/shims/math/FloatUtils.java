// Stands for kotlin.ranges.RangesKt (coerceIn) (kotlin-stdlib), under the name the decompiled code uses.
// clamp = coerceIn, boxed as the caller unboxes it.
package math;

import kotlin.ranges.RangesKt;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static Float clamp(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
