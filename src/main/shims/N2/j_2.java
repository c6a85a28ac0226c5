// Stands for androidx.viewpager2.widget.ViewPager2.PageTransformer (viewpager2), under the name the decompiled
// code uses.
package N2;

import androidx.viewpager2.widget.ViewPager2;

public interface j_2 extends ViewPager2.PageTransformer {
}
