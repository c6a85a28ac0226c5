// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (material), under the name the
// decompiled code uses (the new-chart sheet). Below H4.BaseFragment; initViews() is the same folded onCreate
// call as H4.BaseFragment.p0(), dismissSheet() = dismiss().
package sheet;

public class BottomSheetFragment extends H4.BaseFragment {
    public BottomSheetFragment() {
        super();
    }

    /** The onCreate call H4.BaseFragment.p0() stands for. */
    public final void initViews() {
        p0();
    }

    /** dismiss() */
    public final void dismissSheet() {
        dismiss();
    }
}
