/*
 * Region-selection tool for the chart editor. It creates an overlay from the region held in an
 * activity-scoped RegionViewModel, hooks that overlay into the chart view as touch listener and
 * over-painter while started, and binds a toolbar layout to both view models. Its options menu
 * offers apply, clear, export, preview, undo and a crop action, which clips the region to the
 * chart, lifts it as a floating selection and applies a transform. The overlay is built in
 * onCreate, so onStart and onStop throw if that has not run first.
 */
package app.chart.edit;

import app.actions.ActionFunction;
import app.chart.render.ChartTaskFunction;
import app.editor2.ChartEditorFragment2;
import app.editor2.EditorViewModel;
import app.knit.chart.Chart2;
import app.knit.chart.FloatingRegion;
import app.knit.chart.VelberelHelpersKt;
import app.velberel.ui.ForwardingWrapper;
import app.ui.binding.EditorToolbarBinding;

import transition.FadeTransition;

import graphics.AnimatedIcon;

import lazy.LazyValue;

import binding.BindingRegistry;

import ads.ipc.ArrayUtils;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.C_2;

import com.landanor.velberel.widget.ChartEditorView;

import fragment.ViewLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RegionEditorFragment extends ChartEditorFragment2 {
    public EditorToolbarBinding binding;
    public RegionEditorOverlay regionEditorUtil;
    /**
     * Passes the store, factory and extras suppliers as indices 0, 2 and 1, so the RegionViewModel
     * comes from the activity's store and is shared with other fragments of that activity; it is
     * resolved on first access only.
     */
    public final LazyValue viewModelLazy = new LazyValue(Reflection.getOrCreateKotlinClass(RegionViewModel.class), new EditorStateSupplier(this, 0), new EditorStateSupplier(this, 2), new EditorStateSupplier(this, 1));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fade transitions are stored on the fragment's animation info for both entering and
        // leaving.
        ensureAnimationInfo().enterTransition = new FadeTransition();
        ensureAnimationInfo().exitTransition = new FadeTransition();
        // The tool contributes the editor's options menu (the same call as the other tools' l0()).
        setHasOptionsMenu(true);
        // Reading region here forces the view model to resolve during onCreate, while the fragment
        // is already attached.
        this.regionEditorUtil = new RegionEditorOverlay(requireContext(), getViewModel2().region, new ChartTaskFunction(8, this));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(2131623939, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBinderMapperImpl dataBinderMapperImpl = BindingRegistry.mapper;
        View viewInflate = layoutInflater.inflate(2131492957, viewGroup, false);
        // The inflated view is wrapped by the registry's mapper, and the cast assumes that layout
        // maps to EditorToolbarBinding.
        this.binding = (EditorToolbarBinding) BindingRegistry.mapper.b(viewInflate, 2131492957);
        EditorToolbarBinding editorToolbarBinding = this.binding;
        if (editorToolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editorToolbarBinding.setLifecycleOwner(getViewLifecycleOwner());
        EditorToolbarBinding editorToolbarBinding2 = this.binding;
        if (editorToolbarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Assigning the field directly skips any setter, so the dirty bit, change notification and
        // rebind below are what make the layout pick up the new region model.
        editorToolbarBinding2.regionModel = getViewModel2();
        synchronized (editorToolbarBinding2) {
            editorToolbarBinding2.dirtyFlags |= 4;
        }
        editorToolbarBinding2.notifyPropertyChanged(20);
        editorToolbarBinding2.requestRebind();
        EditorToolbarBinding editorToolbarBinding3 = this.binding;
        if (editorToolbarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editorToolbarBinding3.setEditorViewModel(getViewModel());
        C_2 selection = getViewModel().selection;
        ViewLifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Both observers are tied to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        RegionCallback selectionCallback = new RegionCallback(this, 0);
        selection.e(lifecycleOwner, new ForwardingWrapper(selectionCallback, 4));
        C_2 region = getViewModel2().region;
        ViewLifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        RegionCallback regionCallback = new RegionCallback(this, 1);
        region.e(lifecycleOwner2, new ForwardingWrapper(regionCallback, 4));
        EditorToolbarBinding editorToolbarBinding4 = this.binding;
        if (editorToolbarBinding4 != null) {
            return editorToolbarBinding4.root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case 2131296404:
                ChartEditorFragment2.applyCurrentSettings(this);
                return true;
            case 2131296415:
                clearChart();
                return true;
            case 2131296452: {
                // Crop the chart to the selected region
                RegionViewModel regionViewModel = getViewModel2();
                EditorViewModel editorViewModel = getViewModel();
                Chart2 chart2 = (Chart2) editorViewModel.chartState.d();
                if (chart2 != null) {
                    // Nothing happens unless a chart is loaded and a non-empty region exists; for
                    // example Rect(2,3,2,8) has width 0, so isEmpty is true and the crop is
                    // skipped.
                    Rect rect = (Rect) regionViewModel.region.d();
                    if (rect != null && !rect.isEmpty()) {
                        // Working on a copy keeps whatever clipToChart does to the rectangle away
                        // from the one stored in the region LiveData.
                        Rect region = new Rect(rect);
                        ArrayUtils.clipToChart(chart2, region);
                        // The floating selection is extracted from chart2, which was read before
                        // applyTransform is called.
                        FloatingRegion floatingRegion = VelberelHelpersKt.extractRegion(chart2, region);
                        editorViewModel.selection.k(floatingRegion);
                        editorViewModel.applyTransform(new ActionFunction(24, region));
                    }
                }
                // The item counts as handled even when no crop took place.
                return true;
            }
            case 2131296525:
                exportImage();
                return true;
            case 2131296788:
                previewChart();
                return true;
            case 2131296972:
                getViewModel().undo();
                return true;
            default:
                // Unknown ids return false, so other menu handlers can still act on them.
                return false;
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem menuItemFindItem = menu.findItem(2131296788);
        boolean z10 = true;
        if (menuItemFindItem != null) {
            Chart2 chart2 = (Chart2) getViewModel().chartState.d();
            // Preview is enabled only when a chart is loaded and isPlainKnit is true; with no
            // chart it is disabled.
            menuItemFindItem.setEnabled(chart2 != null ? chart2.isPlainKnit() : false);
        }
        // Crop is enabled for any non-null region, even an empty one; the crop handler then
        // ignores it.
        if (getViewModel2().region.d() == null) {
            z10 = false;
        }
        MenuItem menuItemFindItem2 = menu.findItem(2131296452);
        if (menuItemFindItem2 != null) {
            menuItemFindItem2.setEnabled(z10);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // chartView can be null here, and then the overlay stays unattached.
        ChartEditorView chartEditorView = this.chartView;
        if (chartEditorView != null) {
            RegionEditorOverlay regionEditorOverlay = this.regionEditorUtil;
            if (regionEditorOverlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("regionEditorUtil");
                throw null;
            }
            chartEditorView.setOnChartTouchListener(regionEditorOverlay);
            chartEditorView.setChartOverPainter(regionEditorOverlay);
            // The overlay keeps its own reference to the view so it can work with it while
            // attached; onStop clears it.
            regionEditorOverlay.chartView = chartEditorView;
        }
    }

    @Override
    public final void onStop() {
        ChartEditorView chartEditorView = this.chartView;
        if (chartEditorView != null) {
            RegionEditorOverlay regionEditorOverlay = this.regionEditorUtil;
            if (regionEditorOverlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("regionEditorUtil");
                throw null;
            }
            AnimatedIcon centerIcon = regionEditorOverlay.centerIcon;
            if (centerIcon == null) {
                centerIcon = null;
            }
            if (centerIcon != null) {
                // The overlay's center icon animation is halted so it does not keep running while
                // the fragment is stopped.
                centerIcon.stop();
            }
            // Only listeners that still point at this overlay are cleared, so one another tool has
            // installed in the meantime is left in place.
            if (chartEditorView.getOnChartTouchListener() == regionEditorOverlay) {
                chartEditorView.setOnChartTouchListener(null);
            }
            if (chartEditorView.getChartOverPainter() == regionEditorOverlay) {
                chartEditorView.setChartOverPainter(null);
            }
            regionEditorOverlay.chartView = null;
        }
        // Cleanup runs before the superclass stop, reversing onStart, where the superclass start
        // runs first.
        super.onStop();
    }

    @Override
    public final void onChartReady() {
        // A newly ready chart starts with no floating selection and no region, so a rectangle from
        // the previous chart is not carried over.
        getViewModel().selection.k(null);
        getViewModel2().region.k(null);
    }

    /**
     * Resolves through viewModelLazy, so the first call needs the fragment attached to an
     * activity.
     */
    public final RegionViewModel getViewModel2() {
        return (RegionViewModel) this.viewModelLazy.getValue();
    }
}
