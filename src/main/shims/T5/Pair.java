// Stands for kotlin.Pair (kotlin-stdlib), under the name the decompiled code uses.

package T5;

public class Pair extends g_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
