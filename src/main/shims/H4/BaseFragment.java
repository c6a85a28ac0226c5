// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (material), under the name the
// decompiled code uses. Base of the app's bottom sheets: H4.BaseFragment <- app.ui.BaseFragment,
// sheet.BottomSheetFragment. As in f2.C_2, the obfuscated hooks are the real callbacks under R8 names
// (R = onCreate, T = onCreateView without the savedInstanceState parameter, also reachable as
// onCreateView(inflater, container)); forwarders: s0 = dismiss, r0 = show, k0 = setArguments, A = getContext,
// F = getString, D = getParentFragmentManager. No code needs a bottom sheet as an f2.C_2.
package H4;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import f2.V_2;

public class BaseFragment extends BottomSheetDialogFragment {
    private Bundle viewSavedState;

    public BaseFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        R(savedInstanceState);
    }

    /** onCreate(savedInstanceState) */
    public void R(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.viewSavedState = savedInstanceState;
        return T(inflater, container);
    }

    /** onCreateView(inflater, container, savedInstanceState) with the last parameter dropped by R8. */
    public View T(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    /** onCreateView(inflater, container, savedInstanceState) as the decompiled code writes it, without the bundle. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, this.viewSavedState);
    }

    /**
     * A DialogFragment call made in onCreate whose constant arguments R8 folded away (most likely
     * setStyle(style, theme) with a sheet theme that is not in the tree); the library's default style is kept.
     */
    public void p0() {
    }

    /** dismiss() */
    public final void s0() {
        dismiss();
    }

    /** show(manager, tag) */
    public final void r0(V_2 manager, String tag) {
        show(manager.fm, tag);
    }

    /** show(manager, tag) */
    public final void r0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** show(manager, tag) with the manager as the shims hand it back. */
    public final void show(V_2 manager, String tag) {
        show(manager.fm, tag);
    }

    /** setArguments(args) */
    public final void k0(Bundle args) {
        setArguments(args);
    }

    /** getContext() */
    public final Context A() {
        return getContext();
    }

    /** getString(resId) */
    public final String F(int resId) {
        return getString(resId);
    }

    /** getParentFragmentManager() */
    public final V_2 D() {
        return new V_2(getParentFragmentManager());
    }
}
