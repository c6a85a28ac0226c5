// Stands for androidx.appcompat.app.ActionBar (appcompat) under the name the decompiled code uses; the only
// member called on the name itself is the static coerceIn, which is kotlin.ranges.RangesKt.coerceIn (R8 moved
// it here). The value of getSupportActionBar() is the library's own ActionBar, typed as such by its caller.
package actionbar;

import kotlin.ranges.RangesKt;

public abstract class SupportActionBar {
    private SupportActionBar() {
    }

    /** RangesKt.coerceIn(value, minimumValue, maximumValue) */
    public static Float coerceIn(Float value, Float minimumValue, Float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
