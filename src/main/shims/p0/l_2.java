// Stands for androidx.compose.runtime.Composer.Companion (runtime), under the name the decompiled code uses:
// a = Composer.Empty, the value rememberedValue() gives for an empty slot (p_2.G()/Z() translate it).
package p0;

public final class l_2 {
    /** Composer.Companion.getEmpty() */
    public static final Q_2 a = new Q_2();

    private l_2() {
    }
}
