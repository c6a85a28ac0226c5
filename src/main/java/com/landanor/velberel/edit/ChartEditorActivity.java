/*
 * Hosts the chart editor: a data-bound layout whose model is EditorViewModel, a bottom navigation
 * bar, and tool fragments in paletteEditorContainer. The constructor sets up the view model and
 * five tool-fragment holders that are read through getValue. onCreate wires the binding, observes
 * editorState and palette, starts loading a chart by id when one is passed, and shows the palette
 * tool on a fresh start. Child screens report back through onActivityResult, which turns their
 * results into view model edits or into a direct chart swap with an undo entry. Each onStop
 * launches a pattern validation.
 */
package com.landanor.velberel.edit;

import H.j_2;

import L3.o_2;

import T5.g_2;
import T5.k;

import U5.w_2;

import actions.EditorActions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelKt;

import callbacks.ClickCallback;
import callbacks.ObserverAdapter;

import app.knit.chart.Chart2;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteHolder;
import app.knit.chart.VelberelHelpersKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landanor.velberel.R;
import com.landanor.velberel.edit.palette.PaletteEditorActivity;
import com.landanor.velberel.model.db.VelberelDatabase;
import com.landanor.velberel.widget.ChartEditorView;

import app.ui.binding.AbstractChartEditorBinding;
import app.ui.binding.ChartEditorBinding;

import app.editor2.EditorViewModel;
import app.editor2.ChartLoadContinuationKt;
import app.editor2.ChartPatternValidationContinuationKt;
import editor.EditorToolFragment;
import editor.EditorUpdateHandler;
import editor.PaletteColorEdit;
import editor.PaletteReplaceEdit;
import kotlin.coroutines.Continuation;
import editor.ViewModelDependencyProvider;

import f2.C_2;
import f2.P_2;
import f2.V_2;

import g.h;

import g6.v_2;

import app.shared.MultiHolder;

import j.i_2;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import listeners.FragmentCommitCallback;

import app.dialog2.LoggerFacade;

import p6.A_2;
import p6.y_2;

import services.AppServices;

import tools.PaletteResultCallback;
import tools.ToolFragmentFactory;

import u6.c_2;

public final class ChartEditorActivity extends i_2 implements y_2 {

    /**
     * Resolved on the first getViewModel call. The three ViewModelDependencyProvider instances,
     * tagged 0, 1 and 2, are passed to o_2 together with the EditorViewModel class.
     */
    public final o_2 viewModelLazy;
    /**
     * Assigned only in onCreate, so openPaletteEditor relies on onCreate having run.
     */
    public h editCurrentPaletteAction;
    /**
     * Used in both directions: openPaletteEditor sends a PaletteHolder under this key, and the
     * REQUEST_EDIT_PALETTE result is read back from the same key.
     */
    public static final String EXTRA_PALETTE = "com.landanor.velberel.editor.extra.PALETTE";
    public static final String EXTRA_CHART_UUID = "com.landanor.velberel.editor.extra.CHART_ID";
    public static final int DEFAULT_EDITOR_ID;
    /** DEFAULT_EDITOR_ID under the name the editor's callbacks read it by. */
    public static final int STABLE = 0;
    /**
     * These request codes are matched in onActivityResult. A result with any other request code,
     * or with a result code other than RESULT_OK, makes no change.
     */
    public static final int REQUEST_EDIT_COLOR = 12;
    public static final int REQUEST_ADJUST_COLORS = 13;
    public static final int REQUEST_EDIT_PALETTE = 14;
    public static final String PREFERENCE_TEXT_EDITOR_ENABLED = "TextEditorEnabled";
    public ChartEditorView editorView;
    public final c_2 coroutineScope;
    /**
     * onCreate casts paletteLazy's value to EditorToolFragment, so the ToolFragmentFactory tagged
     * 3 must produce one.
     */
    public final k paletteLazy;

    public final k colorLazy;

    public final k stitchLazy;
    public final k symbolLazy;
    public final k gridOptionsLazy;

    static {
        DEFAULT_EDITOR_ID = 0;
    }

    public final EditorViewModel getViewModel() {
        return (EditorViewModel) viewModelLazy.getValue();
    }
    public AbstractChartEditorBinding binding;
    public BottomNavigationView editorType;

    public ChartEditorActivity() {
        c_2 c = A_2.c();
        coroutineScope = c;
        ViewModelDependencyProvider extrasProvider = new ViewModelDependencyProvider(this, 0);
        viewModelLazy = new o_2(v_2.a(EditorViewModel.class), new ViewModelDependencyProvider(this, 1), extrasProvider, new ViewModelDependencyProvider(this, 2));
        paletteLazy = j_2.x(new ToolFragmentFactory(3));
        colorLazy = j_2.x(new ToolFragmentFactory(4));
        stitchLazy = j_2.x(new ToolFragmentFactory(5));
        symbolLazy = j_2.x(new ToolFragmentFactory(1));
        gridOptionsLazy = j_2.x(new ToolFragmentFactory(2));
    }

    /**
     * Returns null both when the container is empty and when it holds a fragment of another type,
     * so callers cannot tell these two cases apart.
     */
    public final EditorToolFragment getCurrentFragment() {
        C_2 fragment = p().D(R.id.paletteEditorContainer);
        if (fragment instanceof EditorToolFragment) {
            return (EditorToolFragment) fragment;
        }
        return null;
    }

    public final void showFragment(EditorToolFragment fragment) {
        // Showing the tool that is already displayed does nothing, so it is not deactivated and
        // re-added.
        if (Intrinsics.areEqual(getCurrentFragment(), fragment)) {
            return;
        }
        EditorToolFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // The outgoing tool is deactivated before the transaction is built, so it stops acting
            // while it is still attached.
            currentFragment.deactivate();
        }
        V_2 fragmentManager = p();
        f2.a_2 transaction = new f2.a_2(fragmentManager);
        transaction.g(R.id.paletteEditorContainer, fragment, null, 2);
        transaction.j(false, new FragmentCommitCallback(15, this));
        transaction.e();
    }

    public final void openPaletteEditor() {
        Palette2 value = (Palette2) this.getViewModel().palette.d();
        // With no current palette value, no intent is built and nothing is launched.
        if (value == null) {
            return;
        }
        h currentPaletteAction = editCurrentPaletteAction;
        Intent intent = new Intent(this, PaletteEditorActivity.class).putExtra(EXTRA_PALETTE, new PaletteHolder(value));
        currentPaletteAction.a(intent);
    }

    /** openPaletteEditor under the name the palette warning dialog calls. */
    public final void editCurrentPalette() {
        openPaletteEditor();
    }

    public final AbstractChartEditorBinding getBinding() {
        return binding;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled result leaves the chart and palette untouched.
        if (resultCode == -1) {
            switch (requestCode) {
                case REQUEST_EDIT_COLOR:
                    if (data != null) {
                        // This key is the same string as CaptureColorActivity.EXTRA_COLOR. Both
                        // extras default to 0 when absent, so a missing index edits palette entry
                        // 0. For example, index 3 with color 0xFF00FF00 becomes
                        // PaletteColorEdit(3, 0xFF00FF00, 0).
                        int intExtra = data.getIntExtra("com.landanor.velberel.extras.RESULT_EXTRA_COLOR", 0);
                        int intExtra2 = data.getIntExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", 0);
                        this.getViewModel().update(new PaletteColorEdit(intExtra2, intExtra, 0));
                    }
                    break;
                case REQUEST_ADJUST_COLORS:
                    if (data != null) {
                        Chart2 chart = VelberelHelpersKt.takeChartExtra(data);
                        if (chart != null) {
                            // Replaces the current chart and records the previous state for undo
                            MultiHolder multiHolder = this.getViewModel().history;
                            // The snapshot is taken before tertiary is overwritten, so the undo
                            // entry holds the old chart and not the incoming one.
                            Chart2 value = ((Chart2) multiHolder.tertiary).snapshot();
                            multiHolder.tertiary = chart;
                            multiHolder.notifyChanged();
                            ArrayDeque arrayDeque = (ArrayDeque) multiHolder.undoStack;
                            // A snapshot is pushed only when it differs from the top of the undo
                            // stack, so the same state is not stacked twice in a row. On an empty
                            // stack, peek returns null, equals(null) is false, and the snapshot is
                            // pushed.
                            if (!value.equals(arrayDeque.peek())) {
                                arrayDeque.push(value);
                            }
                            // Returning here has the same effect as break, because nothing follows
                            // the switch.
                            return;
                        }
                    }
                    break;
                case REQUEST_EDIT_PALETTE:
                    if (data != null) {
                        Parcelable parcelable = null;
                        try {
                            // From API 33 the typed overload checks the class itself. Below that,
                            // the untyped read is followed by an instanceof test, so a value of
                            // another type becomes null instead of failing on the cast.
                            if (Build.VERSION.SDK_INT >= 33) {
                                parcelable = data.getParcelableExtra(EXTRA_PALETTE, PaletteHolder.class);
                            } else {
                                Parcelable parcelableExtra = data.getParcelableExtra(EXTRA_PALETTE);
                                parcelable = (PaletteHolder) (!(parcelableExtra instanceof PaletteHolder) ? null : parcelableExtra);
                            }
                        } catch (Exception e) {
                            g_2 keyPair = new g_2("key", EXTRA_PALETTE);
                            String message = e.getMessage();
                            String failure = message == null ? "null" : message;
                            g_2 failurePair = new g_2("failure", failure);
                            String typeName = v_2.a(PaletteHolder.class).b();
                            String expectedType = typeName != null ? typeName : "null";
                            g_2 typePair = new g_2("expectedType", expectedType);
                            BaseBundle extras = data.getExtras();
                            Set keys;
                            if (extras == null || (keys = extras.keySet()) == null) {
                                // When there is no extras bundle or no key set, w_2.C is logged in
                                // their place.
                                keys = w_2.C;
                            }
                            Map map = U5.y_2.V(keyPair, failurePair, typePair, new g_2("intentKeys", keys));
                            LoggerFacade.events.record("Failed to read Parcelable", map);
                        }
                        PaletteHolder colorHolder = (PaletteHolder) parcelable;
                        if (colorHolder != null) {
                            Palette2 palette = colorHolder.palette;
                            // The whole palette is replaced through the view model instead of
                            // being changed entry by entry.
                            this.getViewModel().update(new PaletteReplaceEdit(palette, 1));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P_2 contract = new P_2(4);
        this.editCurrentPaletteAction = (h) m(new PaletteResultCallback(1, this), contract);
        AbstractChartEditorBinding binding = (AbstractChartEditorBinding) Y1.e_2.a(this, R.layout.activity_chart_editor);
        this.binding = binding;
        A(this.getBinding().toolbar);
        this.editorView = (ChartEditorView) findViewById(R.id.editorView);
        this.editorType = (BottomNavigationView) findViewById(R.id.editorType);
        D.c_2 actionBar = o();
        actionBar.n0();
        this.getBinding().q(this);
        AbstractChartEditorBinding editorBinding = this.getBinding();
        EditorViewModel viewModel = this.getViewModel();
        // Sets the binding's view model variable and schedules a rebind
        ChartEditorBinding bindingImpl = (ChartEditorBinding) editorBinding;
        bindingImpl.model = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.d(18);
        bindingImpl.o();
        this.getBinding().setActions(new EditorActions(this));
        androidx.lifecycle.C_2 editorState = this.getViewModel().editorState;
        EditorUpdateHandler stateHandler = new EditorUpdateHandler(this, 0);
        // editorState and palette both get an EditorUpdateHandler wrapped in an ObserverAdapter
        // tagged 3. The handlers differ only in their own tag: 0 here and 1 for palette.
        editorState.e(this, new ObserverAdapter(stateHandler, 3));
        this.getBinding().toolbar.setNavigationOnClickListener(new ClickCallback(10, this));
        // A chart is loaded only when the intent carries EXTRA_CHART_UUID. The value is read as an
        // int with a default of 0. The load runs in the view model's scope, so it is cancelled
        // when the view model is cleared. Because onCreate runs again after recreation, the load
        // is started again each time.
        if (getIntent().hasExtra(EXTRA_CHART_UUID)) {
            EditorViewModel chartViewModel = this.getViewModel();
            VelberelDatabase database = AppServices.getDatabase(this);
            int chartId = getIntent().getIntExtra(EXTRA_CHART_UUID, 0);
            A_2.r(ViewModelKt.getViewModelScope(chartViewModel), null, (scope, c) -> ChartLoadContinuationKt.loadChart(chartViewModel, database, chartId, (Continuation) c), 3);
        }

        MenuItem textEditorItem = this.editorType.getMenu().findItem(R.id.editorTypeText);
        // Mode 0 is Context.MODE_PRIVATE. The text editor item stays hidden unless the stored flag
        // is true.
        SharedPreferences sharedPreferences = getViewModel().g().getApplicationContext().getSharedPreferences("velberel", 0);
        textEditorItem.setVisible(sharedPreferences.getBoolean(PREFERENCE_TEXT_EDITOR_ENABLED, false));
        this.editorType.setOnItemSelectedListener(new A.i_2(17, this));
        androidx.lifecycle.C_2 palette = this.getViewModel().palette;
        EditorUpdateHandler paletteHandler = new EditorUpdateHandler(this, 1);
        palette.e(this, new ObserverAdapter(paletteHandler, 3));
        // On recreation the fragment manager restores the fragment that was in the container, so
        // the palette tool is shown here only on a fresh start.
        if (savedInstanceState == null) {
            showFragment((EditorToolFragment) this.paletteLazy.getValue());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // On every stop, after super.onStop has run, validation is launched in p6.T_2.C rather
        // than in the view model's scope.
        A_2.r(p6.T_2.C, null, (scope, c) -> ChartPatternValidationContinuationKt.chartPatternValidationContinuation(this, (Continuation) c), 3);
    }

    @Override
    public final X5.h i() {
        return this.coroutineScope.C;
    }
}
