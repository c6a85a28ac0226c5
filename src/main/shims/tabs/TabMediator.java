// Stands for com.google.android.material.tabs.TabLayoutMediator (material; final), under the name the decompiled
// code uses. A thin holder of the library's mediator: attach(), detach().
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TabMediator {
    /** The library's mediator. */
    public final TabLayoutMediator mediator;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager,
            TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy);
    }

    /** attach() */
    public final void attach() {
        mediator.attach();
    }

    /** detach() */
    public final void detach() {
        mediator.detach();
    }
}
