/*
 * Inflates the stitch options layout and data-binds it to a PaletteViewModel2. It finds the
 * PaletteHost the binding reports to, applies the isActionButtonVisible argument and follows the
 * shared selected colour while the view lives. Both view models come from L3.o_2 delegates fed by
 * PaletteFragmentLambda providers, and a0 later sizes the stitch preview from the view model's
 * stitchesWidth.
 */
package app.palette;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.actions.ActionFunction;
import app.dialog2.LifecycleObserverAdapter;
import app.zalrinia.ui.DelegatingObserver;
import app.ui.binding.StitchEditorBinding;
import app.ui.binding.StitchOptionsBinding;

public final class PaletteFragment extends f2.C_2 {
    public StitchOptionsBinding binding;
    /**
     * Providers are passed in index order 0, 2, 1, which call q(), d() and f() on f0(); the shared
     * delegate's 3, 5, 4 call the same three methods in the same order.
     */
    public final L3.o_2 paletteViewModel$delegate = new L3.o_2(g6.v_2.a(PaletteViewModel2.class), new PaletteFragmentLambda(this, 0), new PaletteFragmentLambda(this, 2), new PaletteFragmentLambda(this, 1));
    public final L3.o_2 sharedViewModel$delegate = new L3.o_2(g6.v_2.a(SelectedColorViewModel.class), new PaletteFragmentLambda(this, 3), new PaletteFragmentLambda(this, 5), new PaletteFragmentLambda(this, 4));

    public final PaletteViewModel2 getPaletteViewModel() {
        return (PaletteViewModel2) this.paletteViewModel$delegate.getValue();
    }

    @Override
    public final View T(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131492943, group, false);
        StitchOptionsBinding inflated = (StitchOptionsBinding) Y1.e_2.a.b(view, 2131492943);
        this.binding = inflated;
        inflated.q(H());

        // Register the view model with the binding and request a rebind
        PaletteViewModel2 viewModel = getPaletteViewModel();
        StitchEditorBinding bindingImpl = (StitchEditorBinding) inflated;
        Y1.o_2 registration = bindingImpl.d[0];
        X4.e_2 createListener = Y1.m_2.o;
        // Slot 0 is registered only when it is empty or bound to a different object. An old
        // registration is released through a() first, and a repeat call with the same view model
        // leaves it as it is.
        if (registration == null) {
            bindingImpl.n(0, viewModel, createListener);
        } else if (registration.c != viewModel) {
            registration.a();
            bindingImpl.n(0, viewModel, createListener);
        }
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.d(8);
        bindingImpl.o();

        this.sharedViewModel$delegate.getValue();

        // The host is the nearest parent fragment implementing PaletteHost, else the activity
        f2.C_2 parent = this.w0;
        Object host = parent;
        // Walks up through each w0 until it finds a PaletteHost. At the end of the chain y() is
        // used only if it is a PaletteHost; otherwise setHost receives null.
        while (true) {
            if (host == null) {
                j.i_2 activity = y();
                host = activity instanceof PaletteHost ? activity : null;
                break;
            }
            if (host instanceof PaletteHost) {
                break;
            }
            parent = parent.w0;
            host = parent;
        }
        this.binding.setHost((PaletteHost) host);

        PaletteViewModel2 optionsViewModel = getPaletteViewModel();
        Bundle arguments = this.f0;
        // Missing arguments and a missing key both leave the action button visible.
        boolean actionButtonVisible = arguments != null ? arguments.getBoolean("isActionButtonVisible", true) : true;
        optionsViewModel.isActionButtonVisible.setValue(Boolean.valueOf(actionButtonVisible), PaletteViewModel2.properties[6]);

        PaletteViewModel2 lifecycleViewModel = getPaletteViewModel();
        Y1.l_2 owner = new Y1.l_2(this);
        Q0.a(new LifecycleObserverAdapter(lifecycleViewModel, owner));

        androidx.lifecycle.C_2 selectedColor = ((SelectedColorViewModel) this.sharedViewModel$delegate.getValue()).selectedColor;
        ActionFunction action = new ActionFunction(17, this);
        // The observer is tied to this fragment's view lifecycle.
        selectedColor.e(H(), new DelegatingObserver(action, 8));

        Y1.m_2 root = this.binding;
        return root.e;
    }

    @Override
    public final void a0() {
        F0 = true;
        ViewGroup.LayoutParams layoutParams = this.binding.stitchPreview.getLayoutParams();
        int stitchesWidth = getPaletteViewModel().getStitchesWidth2();
        // With the default stitchesWidth of 4 and, say, a 30 px cell dimension, the preview
        // becomes 120 px wide.
        layoutParams.width = E().getDimensionPixelSize(2131165358) * stitchesWidth;
    }

}
