// Stands for androidx.compose.ui.node.ModifierNodeElement (ui), under the name the decompiled code casts a
// modifier to; every modifier the shims hand out has this type.
package a1;

import androidx.compose.ui.Modifier;

public final class U_2 extends B0.g_2 {
    public U_2(Modifier modifier) {
        super(modifier);
    }
}
