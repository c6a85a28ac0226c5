// Stands for androidx.compose.ui.node.ComposeUiNode (ui), under the name the decompiled code uses: P = Companion.
package a1;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    /** ComposeUiNode.Companion */
    public static final Object P = ComposeUiNode.Companion;

    private j_2() {
    }
}
