/*
 * Ties image loading, palette editing and chart preview together for one screen. onCreate launches
 * loadImageTask in the activity's lifecycle scope, builds a RewardedAdGate given
 * ChartCallback(this, 0), inflates the layout, gives the view model to the binding, resets the
 * palette, and wires the tabs and toolbar. It then registers the view model's bitmapLive and
 * loading on one shared E_2 instance, each with its own SuspendLaunchInvoker that runs
 * bindPreviewTask, and attaches an observer built on ChartCallback(this, 1). Menu items either
 * flip the loading value or launch the ad gate.
 */
package com.landanor.velberel.zalrinia;

import app.ads.AdGate;
import app.ads.RewardedAdGate;

import app.dialog2.SuspendLaunchInvoker;

import app.zalrinia.ui.BindPreviewTaskKt;
import app.zalrinia.ui.ChartCallback;
import app.zalrinia.ui.ChartSourceSupplier;
import app.zalrinia.ui.DelegatingObserver;
import app.zalrinia.ui.LoadImageTaskKt;
import app.zalrinia.ui.ZalriNiaViewModel;
import app.zalrinia.ui.ViewStateListener;

import app.velberel.ui.ChartClickHandler;
import app.velberel.ui.ForwardingWrapper;

import app.ui.binding.AbstractPaletteEditorBinding;
import app.ui.binding.EditorPanelBinding;

import L3.o_2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.C_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.T_2;

import com.google.android.material.tabs.TabLayout;
import com.landanor.velberel.R;

import g6.j_2;
import g6.u_2;
import g6.v_2;

import j.i_2;

import java.util.ArrayList;

import p6.A_2;
import p6.I_2;

/**
 * Image-to-chart screen. It binds a palette editor to ZalriNiaViewModel, previews the image, and
 * gates chart import behind a RewardedAdGate.
 */
public final class ZalriNiaActivity extends i_2 {
    public static final int STABILITY;
    /**
     * Set in onCreate; every read below checks it for null before use.
     */
    public AbstractPaletteEditorBinding binding;
    /**
     * Null until onCreate; onOptionsItemSelected checks it before launching.
     */
    public RewardedAdGate importChartAction;
    public final o_2 viewModelHolder;

    static {
        STABILITY = 0;
    }

    /** STABILITY under the name ChartCallback reads. */
    public static final int DEFAULT_VALUE = 0;

    public ZalriNiaActivity() {
        super();
        final ChartSourceSupplier factoryProducer = new ChartSourceSupplier(this, 0);
        // The three ChartSourceSupplier instances differ only in their index argument.
        this.viewModelHolder = new o_2(v_2.a(ZalriNiaViewModel.class), new ChartSourceSupplier(this, 1), factoryProducer, new ChartSourceSupplier(this, 2));
    }

    public final ZalriNiaViewModel getViewModel() {
        return (ZalriNiaViewModel) this.viewModelHolder.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The image load starts before the layout is inflated and runs in the activity's lifecycle
        // scope.
        A_2.r(T_2.g(this), null, (s, c) -> LoadImageTaskKt.loadImageTask(this, (kotlin.coroutines.Continuation) c), 3);
        ChartCallback importCallback = new ChartCallback(this, 0);
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        RewardedAdGate adGate = new RewardedAdGate(this, adUnitId, importCallback, null);
        // The upgrade listener is registered before the gate is stored, so the gate is set up
        // before any menu press can reach it.
        adGate.registerUpgradeListener();
        this.importChartAction = adGate;
        AbstractPaletteEditorBinding inflated = (AbstractPaletteEditorBinding) Y1.e_2.a(this, R.layout.activity_pic2_chart);
        this.binding = inflated;
        if (inflated == null) {
            j_2.j("binding");
            throw null;
        }
        inflated.q(this);
        AbstractPaletteEditorBinding current = this.binding;
        if (current == null) {
            j_2.j("binding");
            throw null;
        }
        ZalriNiaViewModel viewModel = this.getViewModel();
        // Hand the view model to the binding, mark it dirty and schedule a rebind.
        EditorPanelBinding bindingImpl = (EditorPanelBinding) current;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.d(18);
        bindingImpl.o();
        current = this.binding;
        if (current == null) {
            j_2.j("binding");
            throw null;
        }
        // The palette is reset and then given index -1, which is below any valid position, so the
        // screen opens with no entry selected.
        current.palette.reset();
        current = this.binding;
        if (current == null) {
            j_2.j("binding");
            throw null;
        }
        current.palette.setSelectedIndex(-1);
        current = this.binding;
        if (current == null) {
            j_2.j("binding");
            throw null;
        }
        TabLayout tabs = current.tabs;
        // ViewStateListener gets index 0 and this activity.
        ViewStateListener tabListener = new ViewStateListener(this, 0);
        // Register the tab listener only once.
        tabs.addOnTabSelectedListener(tabListener);
        current = this.binding;
        if (current == null) {
            j_2.j("binding");
            throw null;
        }
        this.A(current.toolbar);
        current = this.binding;
        if (current == null) {
            j_2.j("binding");
            throw null;
        }
        // The toolbar is passed to A before its navigation handler is set.
        current.toolbar.setNavigationOnClickListener(new ChartClickHandler(1, this));
        F_2 bitmapLive = this.getViewModel().bitmapLive;
        F_2 loading = this.getViewModel().loading;
        k2.a_2 scope = T_2.i(this.getViewModel());
        // Each incoming pair is converted to a kotlin Pair before it is passed to bindPreviewTask
        // with this activity.
        f6.e_2 previewTask = (pair, c) -> BindPreviewTaskKt.bindPreviewTask(this, ((T5.g_2) pair).toPair(), (kotlin.coroutines.Continuation) c);
        w6.e_2 dispatcher = I_2.a;
        j_2.e(dispatcher, "dispatcher");
        E_2 combined = new E_2();
        u_2 latest = new u_2();
        // Both invokers share latest, which starts as a pair of two nulls, so the preview can run
        // before either source has delivered a value.
        latest.C = new T5.g_2(null, null);
        // The bitmap invoker gets index 0 and the loading invoker index 1, with the same scope,
        // dispatcher, shared instance and task.
        SuspendLaunchInvoker bitmapInvoker = new SuspendLaunchInvoker(latest, scope, dispatcher, combined, previewTask, 0);
        combined.l(bitmapLive, new ForwardingWrapper(bitmapInvoker, 2));
        SuspendLaunchInvoker loadingInvoker = new SuspendLaunchInvoker(latest, scope, dispatcher, combined, previewTask, 1);
        combined.l(loading, new ForwardingWrapper(loadingInvoker, 2));
        ChartCallback previewCallback = new ChartCallback(this, 1);
        // The observer is registered with this activity as owner, so previewCallback receives what
        // the shared instance emits.
        combined.e(this, new DelegatingObserver(previewCallback, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        j_2.e(item, "item");
        int itemId = item.getItemId();
        if (itemId != R.id.importChart) {
            if (itemId != R.id.loadingState) {
                return false;
            }
            C_2 loading = this.getViewModel().loading;
            Boolean isLoading = (Boolean) this.getViewModel().loading.d();
            // A missing value counts as false, so the first toggle from an unset state sets
            // loading to true.
            loading.k(!(isLoading != null ? isLoading.booleanValue() : false));
            return true;
        }
        AdGate action = this.importChartAction;
        if (action == null) {
            j_2.j("importChartAction");
            throw null;
        }
        // Import never runs directly from the menu; it always goes through the ad gate.
        action.launch();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        j_2.e(menu, "menu");
        this.getMenuInflater().inflate(R.menu.zalrinia, menu);
        return true;
    }
}
