// Stands for androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback (viewpager2), under the name the
// decompiled code uses. The real callbacks call the hooks under their R8 names: a = onPageScrollStateChanged,
// b = onPageScrolled, c = onPageSelected.
package N2;

import androidx.viewpager2.widget.ViewPager2;

public abstract class i_2 extends ViewPager2.OnPageChangeCallback {
    public i_2() {
        super();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        a(state);
    }

    /** onPageScrollStateChanged(state) */
    public void a(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    /** onPageScrolled(position, positionOffset, positionOffsetPixels) */
    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }

    /** onPageSelected(position) */
    public void c(int position) {
    }
}
