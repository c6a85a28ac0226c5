// Stands for kotlin.text.StringsKt (StringsJVM / StringNumberConversions part) (kotlin-stdlib), under the name the decompiled code uses.
// U = toIntOrNull; R = String.regionMatches, with the decompiled call's order
// (thisOffset, otherOffset, length, this, other, ignoreCase).
package o6;

import kotlin.text.StringsKt;

public final class k {
    private k() {
    }

    public static Integer U(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean R(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
