// Stands for androidx.viewpager2.adapter.FragmentStateAdapter (viewpager2), under the name the decompiled code
// uses; its subclasses implement the real getItemCount/createFragment.
package pager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class PageAdapter extends FragmentStateAdapter {
    public PageAdapter(FragmentActivity activity) {
        super(activity);
    }
}
