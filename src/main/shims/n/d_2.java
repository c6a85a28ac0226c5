// Stands for androidx.appcompat.view.ContextThemeWrapper (appcompat), under the name the decompiled code uses.
package n;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
    public d_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
