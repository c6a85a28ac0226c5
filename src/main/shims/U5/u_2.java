// Stands for kotlin.collections.EmptyList (kotlin-stdlib), under the name the decompiled code uses.
// C = emptyList().
package U5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List C = CollectionsKt.emptyList();

    private u_2() {
    }
}
