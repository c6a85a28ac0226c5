/*
 * Palette panel fragment that uses the activity's EditorViewModel. It lists palette entries in a
 * RecyclerView through PaletteAdapter2 and keeps a PaletteView in step with the view model's
 * previewState. The view model is resolved lazily through PaletteViewModelGetter, which reads the
 * hosting activity's store, factory and extras, so the instance lives in the activity's store
 * rather than the fragment's. onCreateView builds the adapter first, because the list setup and
 * the later null check depend on it, then wires the add-color button and the preview observer.
 */
package app.editor2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.T_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landanor.velberel.R;
import com.landanor.velberel.widget.PaletteView;

import H4.BaseFragment;

import L3.LazyValue;

import g6.Intrinsics;
import g6.Reflection;

import app.actions.ActionFunction;
import app.chart.render.ChartTaskFunction;
import app.chart.ui.PaletteTransform;
import app.dispatch.TaggedDelegate;
import app.palette.PaletteAdapter2;
import app.zalrinia.ui.DelegatingObserver;
import app.velberel.ui.ChartClickHandler;

public final class PaletteFragment extends BaseFragment {
    /**
     * Lazy handle to EditorViewModel, read by getViewModel and by onCreateView.
     */
    public final LazyValue viewModel;
    /**
     * Created in onCreateView and null until the first view is built.
     */
    public PaletteAdapter2 adapter;

    public PaletteFragment() {
        g6.d_2 viewModelClass = Reflection.getOrCreateKotlinClass(EditorViewModel.class);
        PaletteViewModelGetter storeGetter = new PaletteViewModelGetter(this, 0);
        PaletteViewModelGetter factoryGetter = new PaletteViewModelGetter(this, 1);
        PaletteViewModelGetter extrasGetter = new PaletteViewModelGetter(this, 2);
        this.viewModel = new LazyValue(viewModelClass, storeGetter, extrasGetter, factoryGetter);
    }

    /** The activity the selector is shown in (requireActivity). */
    public final j.i_2 f0() {
        return (j.i_2) requireActivity();
    }

    /** The activity's editor view model. */
    public final EditorViewModel getViewModel() {
        return (EditorViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Resolves the lazy view model during onCreate, while requireActivity has an activity to
        // return; the result is discarded.
        getViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        // The adapter reports back through an ActionFunction bound to this fragment.
        ActionFunction actionFunction = new ActionFunction(12, this);
        this.adapter = new PaletteAdapter2(layoutInflater, actionFunction);
        com.google.android.gms.internal.ads.v_2 adsFactory = new com.google.android.gms.internal.ads.v_2(20);
        ChartTaskFunction taskFunction = new ChartTaskFunction(7, context);
        TaggedDelegate dispatchingSharedFlow = new TaggedDelegate(adsFactory, taskFunction);
        // The lambda hands the tagged delegate, this fragment and the coroutine's continuation to
        // collectorLaunchContinuation.
        p6.A_2.r(T_2.g(getViewLifecycleOwner()), null, (scope, c) -> CollectorLaunchContinuationKt.collectorLaunchContinuation(dispatchingSharedFlow, this, (kotlin.coroutines.Continuation) c), 3);
        View rootView = LayoutInflater.from(context).inflate(R.layout.palette_fragment, viewGroup, false);
        PaletteView paletteView = (PaletteView) rootView.findViewById(R.id.palette);
        paletteView.lockCells();
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.palette_list);
        PaletteAdapter2 adapter = this.adapter;
        // The adapter was just assigned, so this branch is the normal path. The throw below only
        // runs if the field is null.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            rootView.findViewById(R.id.add_color).setOnClickListener(new ChartClickHandler(13, this));
            EditorViewModel viewModel = (EditorViewModel) this.viewModel.getValue();
            // Each previewState change is forwarded to a PaletteTransform bound to paletteView.
            PaletteTransform transform = new PaletteTransform(paletteView, 1);
            DelegatingObserver observer = new DelegatingObserver(transform, 6);
            // The fragment's view is the lifecycle owner here, not the activity, so this
            // observation follows the view's lifetime.
            viewModel.previewState.observe(getViewLifecycleOwner(), observer);
            return rootView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
