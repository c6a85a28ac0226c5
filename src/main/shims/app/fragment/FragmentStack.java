// Stands for androidx.fragment.app.FragmentManager (fragment), under the name the decompiled code uses
// (a fragment's getParentFragmentManager(), see app.fragment.HostedFragment.getFragmentStack()). A view over
// the real manager, as f2.V_2.
package app.fragment;

import androidx.fragment.app.FragmentManager;

public class FragmentStack extends f2.V_2 {
    public FragmentStack(FragmentManager fm) {
        super(fm);
    }
}
