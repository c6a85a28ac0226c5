// Stands for kotlin.text.StringsKt (kotlin-stdlib), under the name the decompiled code uses.
// e0 = isBlank, o0 = trim, c0(text, string, start, mask) = indexOf with ignoreCase defaulted,
// d0 = indexOfAny(chars), h0 = regionMatchesImpl.
package o6;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    public static boolean e0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence o0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int c0(CharSequence text, String string, int startIndex, int mask) {
        return StringsKt.indexOf(text, string, startIndex, false);
    }

    public static int d0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean h0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
