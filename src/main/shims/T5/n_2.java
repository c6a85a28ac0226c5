// Stands for kotlin.UByteArray (kotlin-stdlib), under the name the decompiled code uses.
// d(storage) = UByteArray.toString (toString-impl, not callable from Java).
package T5;

import java.util.Arrays;

public final class n_2 {
    private n_2() {
    }

    public static String d(byte[] storage) {
        return "UByteArray(storage=" + Arrays.toString(storage) + ')';
    }
}
