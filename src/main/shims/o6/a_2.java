// Stands for kotlin.text.Charsets (a = UTF_8) (kotlin-stdlib), under the name the decompiled code uses.

package o6;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
