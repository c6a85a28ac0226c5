// Stands for kotlin.text.StringsKt (isBlank) (kotlin-stdlib), under the name the decompiled code uses.

package text;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
