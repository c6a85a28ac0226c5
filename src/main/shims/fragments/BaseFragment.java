// Stands for androidx.fragment.app.Fragment (fragment), under the name the decompiled code uses.
// Top of the app's Fragment-name chain: Fragment <- fragments.BaseFragment <- f2.C_2 <- (fragments.Fragment,
// fragments.FragmentBase, fragment.BaseFragment) and fragments.Fragment <- app.fragment.BaseFragment <-
// app.fragment.HostedFragment. It sits above f2.C_2 because PaletteElementAdapter takes the settings
// activity's f2.C_2[] as a fragments.BaseFragment[]; all members live in f2.C_2.
package fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public BaseFragment() {
        super();
    }
}
