// Stands for androidx.fragment.app.Fragment (fragment), under the name the decompiled code uses.
// Below f2.C_2 so that ListPalettesFragment and the colour editor fit where the code wants an f2.C_2
// (TabPagerAdapter, SizeSpec); all members live in f2.C_2.
package fragments;

public class Fragment extends f2.C_2 {
    public Fragment() {
        super();
    }
}
