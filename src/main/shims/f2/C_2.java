// Stands for androidx.fragment.app.Fragment (fragment), under the name the decompiled code uses.
// Base of the app fragments. The obfuscated lifecycle hooks are the real callbacks under R8 names: the real
// callback calls the hook, and the hook's default does what the library method does, so subclasses may override
// either name (R = onCreate, T = onCreateView with the savedInstanceState parameter dropped, also reachable as
// onCreateView(inflater, container), S = onCreateOptionsMenu, X = onOptionsItemSelected, P = onActivityResult,
// a0 = onResume, b0 = onPause). The decompiled a0/b0 overrides may end with "F0 = true" (the library's
// mCalled, an inlined super call), so onResume/onPause run the library method first and then the hook.
// Fields the code reads directly: w0 = parent fragment, f0 = arguments, Q0 = the fragment's lifecycle.
// getViewLifecycleOwner() (also H()) hands out the view owner as f2.j0_2, which is also a fragment.ViewLifecycleOwner.
// Chain: Fragment <- fragments.BaseFragment <- C_2 <- fragments.Fragment / fragments.FragmentBase /
// fragment.BaseFragment.
package f2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

public class C_2 extends fragments.BaseFragment implements u_2 {
    /** mParentFragment: the parent fragment while attached (null for an activity-hosted fragment). */
    public C_2 w0;
    /** mArguments: the arguments bundle, kept in step with setArguments. */
    public Bundle f0;
    /** mCalled: written by the decompiled hooks in place of the super call; the shim makes the real call itself. */
    public boolean F0;
    /** mLifecycleRegistry: this fragment's lifecycle (a(observer) = addObserver). */
    public final w_2 Q0 = new w_2(new CurrentLifecycle());

    private AnimationInfo animationInfo;
    private Bundle viewSavedState;
    private j0_2 viewLifecycleOwner;

    public C_2() {
        super();
    }

    // ---- fields kept in step with the library ----

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        this.w0 = parent instanceof C_2 ? (C_2) parent : null;
        this.f0 = getArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.w0 = null;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.f0 = args;
    }

    // ---- lifecycle hooks under their obfuscated names ----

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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        S(menu, inflater);
    }

    /** onCreateOptionsMenu(menu, inflater) */
    public void S(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return X(item);
    }

    /** onOptionsItemSelected(item) */
    public boolean X(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        P(requestCode, resultCode, data);
    }

    /** onActivityResult(requestCode, resultCode, data) */
    public void P(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        a0();
    }

    /** onResume(), after the library's onResume has run. */
    public void a0() {
    }

    @Override
    public void onPause() {
        super.onPause();
        b0();
    }

    /** onPause(), after the library's onPause has run. */
    public void b0() {
    }

    // ---- forwarders ----

    /**
     * getViewLifecycleOwner(), handed out as the one j0_2 view per library owner (so it fits the
     * fragment.ViewLifecycleOwner name the code stores it under).
     */
    @Override
    public fragment.ViewLifecycleOwner getViewLifecycleOwner() {
        return H();
    }

    /** getViewLifecycleOwner() */
    public final j0_2 H() {
        LifecycleOwner owner = super.getViewLifecycleOwner();
        j0_2 view = this.viewLifecycleOwner;
        if (view == null || view.owner != owner) {
            view = new j0_2(owner);
            this.viewLifecycleOwner = view;
        }
        return view;
    }

    /** requireActivity(); the app's activities are all j.i_2. */
    public final j.i_2 f0() {
        return (j.i_2) requireActivity();
    }

    /** requireContext() */
    public final Context h0() {
        return requireContext();
    }

    /** getActivity(); the app's activities are all j.i_2. */
    public final j.i_2 y() {
        return (j.i_2) getActivity();
    }

    /** getContext() */
    public final Context A() {
        return getContext();
    }

    /** getLayoutInflater() */
    public final LayoutInflater B() {
        return getLayoutInflater();
    }

    /** getChildFragmentManager() */
    public final V_2 z() {
        return new V_2(getChildFragmentManager());
    }

    /** getParentFragmentManager() */
    public final V_2 D() {
        return new V_2(getParentFragmentManager());
    }

    /** getResources() */
    public final Resources E() {
        return getResources();
    }

    /** getString(resId) */
    public final String F(int resId) {
        return getString(resId);
    }

    /** getString(resId, formatArgs) */
    public final String G(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** setArguments(args) */
    public final void k0(Bundle args) {
        setArguments(args);
    }

    // for M: TaggedAdapter.setParcelableProperty writes the export options into the arguments.
    /** requireArguments() */
    public final Bundle g0() {
        return requireArguments();
    }

    /** setHasOptionsMenu(true); R8 folded the constant argument in. */
    public final void l0() {
        setHasOptionsMenu(true);
    }

    /** setHasOptionsMenu(true), as another decompiled copy names it. */
    public final void setupState() {
        setHasOptionsMenu(true);
    }

    // ---- enter/exit transitions written through the animation-info record ----

    /** ensureAnimationInfo(): the record whose g/i (enter/exit transition) fields the code assigns. */
    public final AnimationInfo x() {
        return animationInfo();
    }

    /** ensureAnimationInfo(), as another decompiled copy names it (primary/secondary = enter/exit). */
    public final AnimationInfo getState() {
        return animationInfo();
    }

    /** ensureAnimationInfo(), as a third decompiled copy names it (enterTransition/exitTransition). */
    public final AnimationInfo ensureAnimationInfo() {
        return animationInfo();
    }

    private AnimationInfo animationInfo() {
        if (this.animationInfo == null) {
            this.animationInfo = new AnimationInfo();
        }
        return this.animationInfo;
    }

    @Override
    public Object getEnterTransition() {
        takeTransitions();
        return super.getEnterTransition();
    }

    @Override
    public Object getExitTransition() {
        takeTransitions();
        return super.getExitTransition();
    }

    /** Hands transitions written into the record over to the library's setters. */
    private void takeTransitions() {
        AnimationInfo info = this.animationInfo;
        if (info == null) {
            return;
        }
        Object enter = info.g != null ? info.g : info.primary != null ? info.primary : info.enterTransition;
        if (enter != null) {
            info.g = null;
            info.primary = null;
            info.enterTransition = null;
            setEnterTransition(enter);
        }
        Object exit = info.i != null ? info.i : info.secondary != null ? info.secondary : info.exitTransition;
        if (exit != null) {
            info.i = null;
            info.secondary = null;
            info.exitTransition = null;
            setExitTransition(exit);
        }
    }

    /**
     * Fragment.AnimationInfo (package-private in the library) as the code writes it: the enter and exit
     * transitions under the three names the decompiled copies use. getEnterTransition/getExitTransition hand
     * them to the library.
     */
    public static final class AnimationInfo {
        public Object g;
        public Object i;
        public Object primary;
        public Object secondary;
        public Object enterTransition;
        public Object exitTransition;
    }

    /** The fragment's current lifecycle, looked up on every call (the library replaces it when re-added). */
    private final class CurrentLifecycle extends Lifecycle {
        @Override
        public void addObserver(LifecycleObserver observer) {
            getLifecycle().addObserver(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            getLifecycle().removeObserver(observer);
        }

        @Override
        public Lifecycle.State getCurrentState() {
            return getLifecycle().getCurrentState();
        }
    }
}
