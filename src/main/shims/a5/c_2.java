// Stands for com.google.android.material.tabs.TabLayout.OnTabSelectedListener (material), under the name the
// decompiled code uses: a(tab) = onTabSelected, with the tab as the a5.f_2 view; the other two callbacks do
// nothing unless an implementer overrides them.
package a5;

import com.google.android.material.tabs.TabLayout;

public interface c_2 extends TabLayout.OnTabSelectedListener {
    /** onTabSelected(tab) */
    void a(f_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        a(tab == null ? null : new f_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
