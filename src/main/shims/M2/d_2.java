// Stands for androidx.viewpager2.adapter.FragmentStateAdapter (viewpager2), under the name the decompiled code
// uses. ctor(fragmentManager, lifecycle); the real callbacks call the hooks under their R8 names:
// a() = getItemCount, p(position) = createFragment.
package M2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import f2.C_2;
import f2.V_2;

public abstract class d_2 extends FragmentStateAdapter {
    public d_2(V_2 fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager.fm, lifecycle);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    /** getItemCount() */
    public abstract int a();

    @Override
    public Fragment createFragment(int position) {
        return p(position);
    }

    /** createFragment(position) */
    public abstract C_2 p(int position);
}
