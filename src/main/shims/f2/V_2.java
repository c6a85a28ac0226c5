// Stands for androidx.fragment.app.FragmentManager (fragment), under the name the decompiled code uses.
// The library hands back its own FragmentManager, so this is a thin view over it, made by the shims'
// p()/z()/D() forwarders: D(id) = findFragmentById. The FragmentManager-taking shims (f2.a_2, M2.d_2,
// H4.BaseFragment.show, ...) accept it; fm is the real manager. fragment.FragmentHost and
// app.fragment.FragmentStack are the same thing under other names.
package f2;

import androidx.fragment.app.FragmentManager;

public class V_2 {
    /** The library's FragmentManager. */
    public final FragmentManager fm;

    public V_2(FragmentManager fm) {
        this.fm = fm;
    }

    /** findFragmentById(id); the app's fragments are all f2.C_2. */
    public final C_2 D(int id) {
        return (C_2) fm.findFragmentById(id);
    }
}
