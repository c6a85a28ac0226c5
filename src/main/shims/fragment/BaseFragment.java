// Stands for androidx.fragment.app.Fragment (fragment), under the name the decompiled code uses.
// Below f2.C_2 so that the chart-settings fragments fit ChartSettingsActivity's f2.C_2[]; all members
// (including onCreateView(inflater, container)) live in f2.C_2.
package fragment;

public class BaseFragment extends f2.C_2 {
    public BaseFragment() {
        super();
    }
}
