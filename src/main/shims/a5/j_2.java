// Stands for com.google.android.material.tabs.TabLayoutMediator (material; final), under the name the decompiled
// code uses: a() = attach(); detach() as the library names it. A holder of the library's mediator, as
// tabs.TabMediator.
package a5;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class j_2 extends tabs.TabMediator {
    public j_2(TabLayout tabLayout, ViewPager2 viewPager,
            TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy) {
        super(tabLayout, viewPager, tabConfigurationStrategy);
    }

    /** attach() */
    public final void a() {
        attach();
    }
}
