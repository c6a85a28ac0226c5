// Stands for androidx.fragment.app.Fragment (fragment), under the name the decompiled code uses.
// Below f2.C_2 so that ChartsListFragment fits where TabPagerAdapter returns an f2.C_2; all members
// (including onCreateView(inflater, container)) live in f2.C_2.
package fragments;

public class FragmentBase extends f2.C_2 {
    public FragmentBase() {
        super();
    }
}
