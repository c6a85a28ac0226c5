// Stands for androidx.fragment.app.Fragment (fragment), under the name the decompiled code uses (the headless
// export fragments). Below app.fragment.BaseFragment; adds getFragmentStack() = getParentFragmentManager().
package app.fragment;

public class HostedFragment extends BaseFragment {
    public HostedFragment() {
        super();
    }

    /** getParentFragmentManager() */
    public final FragmentStack getFragmentStack() {
        return new FragmentStack(getParentFragmentManager());
    }
}
