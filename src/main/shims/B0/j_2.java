// Stands for androidx.compose.ui.Modifier.Companion (ui), under the name the decompiled code uses: a = the empty
// modifier.
package B0;

import androidx.compose.ui.Modifier;

public final class j_2 extends m_2 {
    /** Modifier (the companion) */
    public static final j_2 a = new j_2();

    private j_2() {
        super(Modifier.Companion);
    }
}
