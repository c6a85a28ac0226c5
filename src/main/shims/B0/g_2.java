// Stands for androidx.compose.ui.Modifier.Element (ui), under the name the decompiled code casts a modifier to.
package B0;

import androidx.compose.ui.Modifier;

public class g_2 extends m_2 {
    protected g_2(Modifier modifier) {
        super(modifier);
    }
}
