// Stands for androidx.fragment.app.FragmentManager (fragment), under the name the decompiled code uses
// (the activity's getSupportFragmentManager(), see j.i_2.getFragmentHost()). A view over the real manager, as f2.V_2.
package fragment;

import androidx.fragment.app.FragmentManager;

public class FragmentHost extends f2.V_2 {
    public FragmentHost(FragmentManager fm) {
        super(fm);
    }
}
