// Stands for com.google.android.material.tabs.TabLayout.Tab (material), under the name the decompiled code uses.
// The library makes its own tabs, so this is a thin view over one: field d = position (getPosition()).
package a5;

import com.google.android.material.tabs.TabLayout;

public final class f_2 {
    /** The library's tab. */
    public final TabLayout.Tab tab;
    /** position */
    public final int d;

    public f_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.d = tab.getPosition();
    }
}
