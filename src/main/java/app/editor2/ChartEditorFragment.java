/*
 * Editor screen fragment that turns chart touches into edits on the shared EditorViewModel and
 * drives the toolbar. onCreateView binds the layout to the view model and starts observing
 * pendingAction. onResume and onPause attach and detach the fragment as the chart view's touch and
 * gesture listener, and onPause also records an undo snapshot. Taps place the selected palette
 * element into the draft chart of the open dragSession, ending the session after a CutElement, and
 * buzz when placement fails. The symmetry menu item steps symmetryCycler through four
 * ToolActionSetter actions, and onCreateOptionsMenu maps the resulting pendingAction to an icon
 * and title.
 */
package app.editor2;

import H2.StateHolder;

import ui.tree.AttributesBuilders;

import T5.Pair;

import e3.SymmetryCycler;

import f6.Function0;

import g6.Intrinsics;

import app.actions.ActionFunction;
import app.actions.ChartTransaction;
import app.actions.DefaultActionC;
import app.actions.DefaultActionD;
import app.actions.DefaultActionF;
import app.actions.EditorAction;

import app.chart.ui.ChartTouchHandler;
import app.chart.ui.ChartUtils;
import app.chart.ui.OnChartEditGestureListener;

import app.charts.list.PlatformCompat;

import app.editor.CameraCaptureHandler;

import app.knit.chart.Chart2;
import app.knit.chart.CutElement;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;

import app.zalrinia.ui.DelegatingObserver;

import app.shared.MultiHolder;

import app.ui.binding.BasePaletteBinding;
import app.ui.binding.PaletteBinding;

import com.landanor.velberel.R;
import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.widget.ChartEditorView;

import androidx.databinding.DataBinderMapperImpl;

import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

public class ChartEditorFragment extends ChartEditorFragment2 implements ChartTouchHandler, OnChartEditGestureListener {
    /**
     * Set in onCreateView. Each later read checks it and throws an uninitialized-property
     * exception while it is null.
     */
    public BasePaletteBinding binding;
    /**
     * Holds four actions in index order: symmetry off, DefaultActionF, DefaultActionD,
     * DefaultActionC.
     */
    public final SymmetryCycler symmetryCycler;
    /**
     * Open edit transaction that taps draw into. While it is null, taps report true without
     * drawing. It is finished and cleared when a drag ends or a CutElement is placed.
     */
    public ChartTransaction dragSession;

    public ChartEditorFragment() {
        // Each setter index matches a pendingAction value that onCreateOptionsMenu maps to an
        // icon: 0 to symmetry_off, 1 to symmetry_4, 2 to symmetry_2 and 3 to symmetry_1.
        Function0[] function0s = new Function0[]{
                new ToolActionSetter(this, 0),
                new ToolActionSetter(this, 1),
                new ToolActionSetter(this, 2),
                new ToolActionSetter(this, 3),
            };
        symmetryCycler = new SymmetryCycler(function0s);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fresh holders replace any earlier ones on every creation, and setupState runs only after
        // both are assigned.
        StateHolder stateHolder = new StateHolder();
        getState().primary = stateHolder;
        StateHolder stateHolder2 = new StateHolder();
        getState().secondary = stateHolder2;
        super.setupState();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.chart_menu, menu);
        MenuItem findItem = menu.findItem(R.id.action_preview);
        if (findItem != null) {
            Chart2 value = (Chart2) getViewModel().chartState.getValue();
            // Preview is enabled only when a chart is loaded and it is plain knit (as in the
            // other tools). With no chart loaded it stays disabled.
            findItem.setEnabled(value != null ? value.isPlainKnit() : false);
        }
        MenuItem menuItem = menu.findItem(R.id.action_symmetry);
        if (menuItem != null) {
            // An action of any other type leaves the icon and title as inflated from the menu
            // resource.
            EditorAction editorAction = (EditorAction) getViewModel().pendingAction.getValue();
            if (editorAction == null) {
                menuItem.setIcon(requireContext().getDrawable(R.drawable.tool_symmetry_off));
                menuItem.setTitle(getString(R.string.action_symmetry_off));
            } else if (editorAction instanceof DefaultActionF) {
                menuItem.setIcon(requireContext().getDrawable(R.drawable.tool_symmetry_4));
                menuItem.setTitle(getString(R.string.action_symmetry_4));
            } else if (editorAction instanceof DefaultActionD) {
                menuItem.setIcon(requireContext().getDrawable(R.drawable.tool_symmetry_2));
                menuItem.setTitle(getString(R.string.action_symmetry_2));
            } else if (editorAction instanceof DefaultActionC) {
                menuItem.setIcon(requireContext().getDrawable(R.drawable.tool_symmetry_1));
                menuItem.setTitle(getString(R.string.action_symmetry_1));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is looked up by layout id. A missing binding throws before any view-model
        // wiring takes place.
        DataBinderMapperImpl mapper = Y1.e_2.a;
        View rView = inflater.inflate(R.layout.fragment_paint_chart_fragment, viewGroup, false);
        BasePaletteBinding binding = (BasePaletteBinding) mapper.getDataBinder(rView, R.layout.fragment_paint_chart_fragment);
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // bind the view model, mark it dirty and schedule a rebind
        EditorViewModel editorViewModel = getViewModel();
        PaletteBinding paletteBinding = (PaletteBinding) binding;
        paletteBinding.mViewModel = editorViewModel;
        synchronized (paletteBinding) {
            paletteBinding.mDirtyFlags |= 8L;
        }
        paletteBinding.notifyPropertyChanged(18);
        paletteBinding.requestRebind();
        BasePaletteBinding basePaletteBinding = this.binding;
        if (basePaletteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        basePaletteBinding.setPresenter(new CameraCaptureHandler((ChartEditorActivity) requireActivity()));
        BasePaletteBinding basePaletteBinding2 = this.binding;
        if (basePaletteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        basePaletteBinding2.setLifecycleOwner(this.getViewLifecycleOwner());
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment itself survives.
        EditorViewModel viewModel = getViewModel();
        viewModel.pendingAction.observe(getViewLifecycleOwner(),
                new DelegatingObserver(new ActionFunction(11, this), 5));
        BasePaletteBinding basePaletteBinding3 = this.binding;
        if (basePaletteBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return basePaletteBinding3.root;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case R.id.action_done:
                ChartEditorFragment2.applyCurrentSettings(this);
                return true;

            case R.id.action_export:
                exportImage();
                return true;

            case R.id.action_preview:
                previewChart();
                return true;

            case R.id.action_undo:
                getViewModel().undo();
                return true;

            case R.id.action_clear:
                clearChart();
                return true;

            case 2131296901: {
                com.bugsnag.android.k.a(U5.y_2.U(new Pair("currentAction", "symmetry")));
                // advance to the next of the four symmetry modes and apply it
                SymmetryCycler symmetryCycler = this.symmetryCycler;
                // The index wraps with modulo 4. From index 3 the next index is 4 % 4 = 0, which
                // clears pendingAction and turns symmetry off. From index 0 it moves to
                // DefaultActionF.
                int next = symmetryCycler.index + 1;
                ((Function0[]) symmetryCycler.actions)[symmetryCycler.index = next % 4].invoke();
                com.bugsnag.android.k.b("currentAction");
                return true;
            }

            default:
                // Returning false for unhandled ids lets the normal menu handling elsewhere
                // process the item.
                return false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering here and clearing in onPause keeps the chart view from calling into this
        // fragment while it is paused.
        if (chartView != null) {
            chartView.setOnChartTouchListener(this);
        }
        if (chartView != null) {
            chartView.setOnChartEditGestureListener(this);
        }
    }

    @Override
    public final void onPause() {
        Chart2 chart2;
        ChartEditorView chartEditorView = chartView;
        if (chartEditorView == null) {
            super.onPause();
            return;
        }
        // Only listeners that still point at this fragment are cleared, so a listener installed by
        // another owner in the meantime is kept.
        if (Intrinsics.areEqual(chartEditorView.getOnChartTouchListener(), this)) {
            chartEditorView.setOnChartTouchListener(null);
        }
        if (Intrinsics.areEqual(chartEditorView.getOnChartEditGestureListener(), this)) {
            chartEditorView.setOnChartEditGestureListener(null);
        }
        // Snapshots the current chart onto the undo deque. A duplicate of tertiary is pushed
        // unless it equals the top entry, so pausing again without edits adds nothing.
        MultiHolder multiHolder = getViewModel().undoHistory;
        multiHolder.getClass();
        chart2 = ((Chart2)multiHolder.tertiary).duplicate();
        Chart2 chart2_2 = (Chart2) multiHolder.tertiary;
        Intrinsics.checkNotNullParameter(chart2_2, "it");
        multiHolder.tertiary = chart2_2;
        multiHolder.drawAll();
        ArrayDeque arrayDeque = (ArrayDeque) multiHolder.secondary;
        if (!chart2.equals(arrayDeque.peek())) {
            arrayDeque.push(chart2);
        }
        super.onPause();
    }

    @Override
    public final boolean onChartDrag(Chart2 chart2, RectF rectF, float fX, float fY, int index) {
        Intrinsics.checkNotNullParameter(chart2, "chart");
        Intrinsics.checkNotNullParameter(rectF, "chartBounds");
        // Index 1 closes the drag: the open transaction is finished and dropped, and false is
        // returned. Any other index is hit-tested against the chart bounds by
        // ChartUtils.hitTestCell.
        if (index == 1) {
            ChartTransaction dragSession = this.dragSession;
            if (dragSession != null) {
                dragSession.finish();
            }
            this.dragSession = null;
        } else {
            return ChartUtils.hitTestCell(this, chart2, rectF, fX, fY);
        }
        return false;
    }

    @Override
    public final boolean onCellTapped(Chart2 chart2, int fX, int fY) {
        Intrinsics.checkNotNullParameter(chart2, "chart");
        // Returns false with no feedback when no index is selected, when there is no preview
        // palette, or when the element lookup yields null.
        Integer selectedIndex = (Integer) getViewModel().selectedIndex.getValue();
        if (selectedIndex != null) {
            int intValue = selectedIndex.intValue();
            Palette2 prevPalette = (Palette2) getViewModel().previewState.getValue();
            if (prevPalette != null) {
                PaletteElement2 element = (PaletteElement2) U5.m_2.f0(intValue, kotlin.collections.ArraysKt.toList(prevPalette.elements));
                if (element != null) {
                    Object transaction = this.dragSession;
                    // Without an open transaction the tap is accepted (returns true) but draws
                    // nothing.
                    if (transaction != null) {
                        Chart2 draft = (Chart2) ((MultiHolder) ((ChartTransaction) transaction).tertiary).tertiary;
                        PaletteElement2 currEl = draft.palette.getElement(intValue);
                        // falls through to the vibration feedback when the element can't be placed
                        placement: {
                            // A null draft element for the index breaks out to the vibration
                            // feedback, and the method returns false.
                            if (currEl != null) {
                                Point point = (Point) ((ChartTransaction) transaction).secondary;
                                // If (fX, fY) hits a break point, the cell at the reported point
                                // is set to 0 first, and the element is then drawn at fX.
                                if (draft.findBreakPoint(fX, fY, point) != null) {
                                    draft.setPixel(point.x, point.y, (byte) 0);
                                } else if (draft.findBreakPoint(currEl.getCount() + fX - 1, fY, point) != null) {
                                    int firstCell2 = point.x - currEl.getCount();
                                    if (firstCell2 < 0 || draft.findBreakPoint(fX, fY, point) != null) {
                                        break placement;
                                    }
                                    fX = firstCell2;
                                }
                                draft.setPixel(fX, fY, (byte) intValue);
                                // The preview element's type decides this. Placing a CutElement
                                // ends the transaction, so the next tap has no session to draw
                                // into.
                                if (element instanceof CutElement) {
                                    ((ChartTransaction) transaction).finish();
                                    this.dragSession = null;
                                }
                                return true;
                            }
                        }
                        Vibrator v;
                        Context context = getContext();
                        if (context != null) {
                            // Sonification attributes classify the buzz as UI feedback on all
                            // three API paths below.
                            AudioAttributes audioAttrs = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .build();
                            // A missing context or vibrator service skips the buzz; false is still
                            // returned.
                            Object vibr = context.getSystemService(Context.VIBRATOR_SERVICE);
                            if (vibr instanceof Vibrator) {
                                v = (Vibrator) vibr;
                            } else {
                                v = null;
                            }
                            if (v != null) {
                                // On API 33 and up, VibrationAttributes are built from the audio
                                // attributes. On API 26 to 32, a VibrationEffect is paired with
                                // the audio attributes. Older versions fall back to a fixed 150 ms
                                // pulse.
                                int sdk = Build.VERSION.SDK_INT;
                                if (sdk >= 33) {
                                    VibrationEffect effect = e4.Effects.defaultEffect();
                                    VibrationAttributes.Builder builder = PlatformCompat.newVibrationAttributesBuilder(audioAttrs);
                                    VibrationAttributes vAttr = AttributesBuilders.configure(builder).build();
                                    v.vibrate(effect, vAttr);
                                } else if (sdk >= 26) {
                                    v.vibrate(e4.Effects.defaultEffect(), audioAttrs);
                                } else {
                                    v.vibrate(150L, audioAttrs);
                                }
                            }
                        }
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
