// Stands for androidx.compose.ui.Alignment.Companion (ui), under the name the decompiled code uses.
package B0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    /** TopStart */
    public static final d_2 C = new d_2(Alignment.Companion.getTopStart());
    /** TopCenter */
    public static final d_2 X = new d_2(Alignment.Companion.getTopCenter());
    /** Center */
    public static final d_2 e0 = new d_2(Alignment.Companion.getCenter());
    /** BottomCenter */
    public static final d_2 h0 = new d_2(Alignment.Companion.getBottomCenter());
    /** Top */
    public static final c_2 j0 = new c_2(Alignment.Companion.getTop());
    /** Bottom */
    public static final c_2 l0 = new c_2(Alignment.Companion.getBottom());

    private a_2() {
    }
}
