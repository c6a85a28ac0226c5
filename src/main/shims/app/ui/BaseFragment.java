// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (material), under the name the
// decompiled code uses (the per-chart menu sheet). All members live in H4.BaseFragment.
package app.ui;

public class BaseFragment extends H4.BaseFragment {
    public BaseFragment() {
        super();
    }
}
