// Stands for kotlin.text.StringsKt (isBlank) (kotlin-stdlib), under the name the decompiled code uses.
// Same binding expression as text.StringChecks.isBlank; a null text counts as blank.
package textutil;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
