/*
 * Turns one-argument callbacks for the chart editor, palette, notes, billing and upgrade screens
 * into a single class. Each instance pairs a case number with one captured object, and i casts
 * both the argument and that object to the types its case expects. Some cases return a value built
 * from the argument, such as a Boolean, a string, a new Chart2 or a billing client. Most act on
 * the target's views or view model and return p_2.a. A kind outside 0 to 23 reaches the default
 * branch, which zeroes a rectangle of the chart.
 */
package app.actions;

import T5.p_2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import app.billing.ChartRenderer;
import app.billing.UpgradeStatus;

import app.callbacks.ResultHolder;

import app.chart.PaletteEntity;

import app.chart.render.ChartDrawable;

import app.chart.ui.ClickActionHandler;

import app.dialog2.ListDiffCallback;
import app.dialog2.LoggerFacade;

import app.editor2.ChartEditorFragment;
import app.editor2.ChartEditorFragment2;
import app.editor2.ChartHistoryObserver;
import app.editor2.EditorFragment;
import app.editor2.EditorViewModel;
import app.editor2.PaletteUnionCallback;
import app.editor2.UndoSelectionClickListener;

import app.function.MethodReference;

import app.grid.CellValueMapper;

import app.indicator.ColorSeekBarBase;

import app.knit.chart.Chart2;
import app.knit.chart.CutElement;
import app.knit.chart.IndexElement;
import app.knit.chart.NamedElement;
import app.knit.chart.Note;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.StitchType;
import app.knit.chart.VelberelHelpersKt;

import app.notes.NotesFragment;

import app.palette.ChartItemAdapter;
import app.palette.ColorEditorFragment;
import app.palette.ElementViewHolder;
import app.palette.PaletteEditorFragment;
import app.palette.PaletteFragment;
import app.palette.PaletteViewModel2;
import app.palette.SymbolViewHolder;

import app.presenter.Presenter;

import app.provider.RoomHelper;

import app.velberel.ui.ChartClickHandler;

import com.landanor.velberel.R;
import com.landanor.velberel.VelberelApplication;
import com.landanor.velberel.UpgradeActivity;
import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.edit.ChartSettingsActivity;
import com.landanor.velberel.edit.SelectColorActivity;
import com.landanor.velberel.preview.ChartPreviewActivity;
import com.landanor.velberel.widget.PaletteElementSelector;


import g6.j_2;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Single-argument callback whose behaviour is selected by {@link #kind}; {@link #target} holds the captured object.
 */
public final class ActionFunction implements f6.c_2 {

    /**
     * Chooses the branch in i. Values 0 to 23 pick their own case, and every other value, negative
     * ones included, runs the rectangle-clearing default.
     */
    public final int kind;

    /**
     * Captured object whose type depends on kind, for example a ChartHistoryObserver for 0, an
     * Intent for 19 or a Rect for the default. It is never replaced after construction.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a kind paired with a target of the wrong type only
     * fails with ClassCastException when i runs.
     */
    public ActionFunction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch chosen by kind on obj, casting the target afresh on each call. Returned
     * values are boxed, for example the Boolean results of cases 0 and 2.
     */
    @Override
    public final Object i(Object obj) {
        switch(this.kind) {
            case 0:
                final ChartHistoryObserver chartHistoryObserver = (ChartHistoryObserver) obj;
                j_2.e(chartHistoryObserver, "it");
                // This is an identity test, not equals, so it is true only for the exact observer
                // instance that was captured.
                return chartHistoryObserver == ((ChartHistoryObserver) this.target);
            case 1:
                // The throwable is never read, so the captured dialog goes to RoomHelper.release
                // whatever outcome is reported.
                Throwable th = (Throwable) obj;
                final AlertDialog completion = (AlertDialog) this.target;
                j_2.b(completion);
                RoomHelper.release(completion);
                return p_2.a;
            case 2:
                final PaletteElement2 paletteElement2 = (PaletteElement2) obj;
                int selectorValue = PaletteElementSelector.DEFAULT_VALUE;
                j_2.e(paletteElement2, "it");
                final int count = paletteElement2.getCount();
                final Integer maxCount = ((PaletteElementSelector) this.target).maxCount;
                // A null maxCount means no limit, so Integer.MAX_VALUE stands in. With maxCount 5,
                // an element with count 6 is rejected and one with count 5 is accepted.
                if (count > (maxCount != null ? maxCount.intValue() : Integer.MAX_VALUE)) {
                    return false;
                }
                return true;
            case 3:
                final U5.a_2 collection = (U5.a_2) this.target;
                // A reference check prints the placeholder when the element is the collection
                // itself, so a self-containing collection does not recurse while its string is
                // built.
                if (obj == collection) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 4:
                final Map.Entry entry = (Map.Entry) obj;
                j_2.e(entry, "it");
                final U5.e_2 map = (U5.e_2) this.target;
                StringBuilder sb = new StringBuilder();
                final Object key = entry.getKey();
                // The key and the value are each compared to the map by reference. An entry
                // mapping "a" to the map itself prints a=(this Map).
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                final Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 5:
                // Builds a fresh client on every call from the application context. The caller
                // receives and keeps the result.
                final VelberelApplication velberelApplication = (VelberelApplication) this.target;
                final BillingManager billingManager = (BillingManager) obj;
                j_2.e(billingManager, "<this>");
                // The client reports purchase updates to the billing manager and supports pending
                // purchases of one-time products.
                return com.android.billingclient.api.BillingClient.newBuilder(velberelApplication)
                        .setListener(billingManager)
                        .enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                        .build();
            case 6:
                final UpgradeStatus upgradeStatus = (UpgradeStatus) obj;
                final int upgradeValue = UpgradeActivity.DEFAULT_VALUE;
                final UpgradeActivity upgradeActivity = (UpgradeActivity) this.target;
                // The result of the lookup may be null, and that null decides below whether the
                // progress stub can still be inflated.
                View viewFindViewById = upgradeActivity.findViewById(R.id.v_progress);
                final ViewStub viewStub = (ViewStub) viewFindViewById;
                final View viewFindViewById2 = upgradeActivity.findViewById(R.id.btn_upgrade);
                j_2.d(viewFindViewById2, "findViewById(...)");
                // Only PENDING and UPGRADED change the screen; any other status leaves the
                // progress stub and button as they are. Once inflated, the stub is gone.
                if (upgradeStatus == UpgradeStatus.PENDING && viewStub != null) {
                    // The null check on the stub stops a repeated PENDING from inflating it twice.
                    // Disabling the button keeps the user from starting a second purchase while
                    // one is pending.
                    viewStub.inflate();
                    viewFindViewById2.setEnabled(false);
                } else if (upgradeStatus == UpgradeStatus.UPGRADED) {
                    // UPGRADED ends the activity whether or not the progress view was ever shown.
                    upgradeActivity.finish();
                }
                return p_2.a;
            case 7:
                final l6.b_2 range = (l6.d_2) obj;
                j_2.e(range, "it");
                final String text = (String) this.target;
                // subSequence takes C as the start and X + 1 as the exclusive end, so the
                // character at X is included. For example, C=2 and X=4 on "abcdef" give "cde".
                return text.subSequence(range.C, range.X + 1).toString();
            case 8:
                final Activity activity = (Activity) obj;
                j_2.e(activity, "$this$createInterstitialAction");
                // Reads the chart currently held by the editor's view model. When no chart is
                // loaded, nothing is logged and no screen is started.
                final Chart2 previewChart = (Chart2) ((ChartEditorFragment2) this.target).getViewModel().chartState.d();
                if (previewChart != null) {
                    // An unnamed chart is logged under a size label, for example "Untitled 40x60"
                    // for a chart 40 wide and 60 high.
                    LoggerFacade.DEFAULT.log("previewChartIntent", previewChart.name != null ?
                            previewChart.name :
                            "Untitled " + previewChart.width + "x" + previewChart.height);
                    final Intent intent = new Intent(activity, ChartPreviewActivity.class);
                    // The whole chart travels to the preview screen as an intent extra rather than
                    // by reference.
                    VelberelHelpersKt.putChartExtra(intent, previewChart);
                    activity.startActivity(intent);
                }
                return p_2.a;
            case 9:
                final Activity activity2 = (Activity) obj;
                j_2.e(activity2, "$this$createReward");
                final Presenter presenter = (Presenter) this.target;
                final ChartSettingsActivity chartSettingsActivity = (ChartSettingsActivity) presenter.target;
                // Widens the bounds rectangle to 0..32767 on both axes and passes false to locked.
                // Both values sit on the settings view model, so the change lasts as long as that
                // model does.
                chartSettingsActivity.getViewModel().bounds.set(0, 0, 32767, 32767);
                chartSettingsActivity.getViewModel().locked.k(Boolean.FALSE);
                return p_2.a;
            case 10:
                final byte[] src = ((Chart2) obj).content;
                // The content array is copied, so later writes to the chart's array cannot change
                // the fragment's stored bytes, and the reverse holds too.
                final byte[] contentCopy = Arrays.copyOf(src, src.length);
                j_2.d(contentCopy, "copyOf(...)");
                ((EditorFragment) this.target).chartBytes = contentCopy;
                return p_2.a;
            case 11:
                // The action value is never read. Any emitted action only makes the host rebuild
                // its options menu through invalidateOptionsMenu.
                final Action action = (Action) obj;
                ((ChartEditorFragment) this.target).f0().invalidateOptionsMenu();
                return p_2.a;
            case 12:
                final PaletteEntity paletteEntity = (PaletteEntity) obj;
                j_2.e(paletteEntity, "selectedPaletteEntity");
                final app.editor2.PaletteFragment paletteFragment = (app.editor2.PaletteFragment) this.target;
                final ChartEditorActivity chartEditorActivity = (ChartEditorActivity) paletteFragment.f0();
                // The chosen palette is parsed from the entity's stored content. Below, it is
                // either merged after a warning or applied directly.
                final Palette2 paletteParsePalette = VelberelHelpersKt.parsePalette(paletteEntity.content);
                final Chart2 currentChart = (Chart2) chartEditorActivity.getViewModel().chartState.d();
                if (currentChart != null) {
                    // A warning is needed only when the type flags differ and the chart holds at
                    // least one non-zero cell. The first such cell ends the scan and shows the
                    // dialog once.
                    if (currentChart.palette.getTypeFlags() != paletteParsePalette.getTypeFlags()) {
                        for (final byte b : currentChart.content) {
                            // Masking with 255 reads the byte as unsigned 0 to 255, so any cell
                            // value other than zero counts as used.
                            if ((b & 255) != 0) {
                                final EditorViewModel viewModel = chartEditorActivity.getViewModel();
                                // Reference to the activity's editCurrentPalette method. It is
                                // handed to the OK button's handler together with the dialog.
                                final MethodReference editPaletteAction = new MethodReference(0,
                                        chartEditorActivity,
                                        ChartEditorActivity.class,
                                        "editCurrentPalette",
                                        "editCurrentPalette()V",
                                        0,
                                        9);
                                // The chart is read again from the view model. If it is gone by
                                // now, s0 is called and the case returns without showing any
                                // dialog.
                                final Chart2 latestChart =
                                        (Chart2) viewModel.chartState.d();
                                if (latestChart == null) {
                                    paletteFragment.s0();
                                    return p_2.a;
                                }
                                // The preview chart is a copy of the latest chart. Its palette
                                // argument is the parsed palette merged with the chart's existing
                                // one.
                                final Chart2 mergedChart = Chart2.copy(latestChart,
                                        0,
                                        0,
                                        0,
                                        null,
                                        paletteParsePalette.merge(latestChart.palette),
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        1007);
                                // The warning layout is inflated without a parent. Its image view
                                // then shows the merged chart drawn by a ChartRenderer, so the
                                // user can compare before choosing.
                                final View viewInflate = View.inflate(chartEditorActivity,
                                        R.layout.dialog_color_change_warning,
                                        null);
                                ((ImageView) viewInflate.findViewById(R.id.imageView))
                                        .setImageDrawable(new ChartDrawable(
                                                new ChartRenderer(
                                                        mergedChart,
                                                        chartEditorActivity,
                                                        0.0F,
                                                        0.0F,
                                                        null,
                                                        null,
                                                        null,
                                                        0,
                                                        null,
                                                        0,
                                                        false,
                                                        0.0f,
                                                        0.0f,
                                                        8172),
                                                true,
                                                4));
                                // The same dialog instance goes to all three button handlers, so
                                // whichever button is pressed acts on this dialog.
                                final j.B_2 dialog = new j.B_2(chartEditorActivity,
                                        R.style.Theme_App_AlertDialog);
                                viewInflate.findViewById(R.id.btn_ok)
                                        .setOnClickListener(new ClickActionHandler(
                                                3,
                                                dialog,
                                                editPaletteAction));
                                // The undo handler receives the view model and the merged chart
                                // rather than the parsed palette.
                                viewInflate.findViewById(R.id.btn_undo)
                                        .setOnClickListener(new UndoSelectionClickListener(
                                                dialog,
                                                viewModel,
                                                mergedChart));
                                viewInflate.findViewById(R.id.btn_cancel)
                                        .setOnClickListener(new ChartClickHandler(
                                                12,
                                                dialog));
                                dialog.setTitle(R.string.chart_color_differ_title);
                                dialog.setContentView(viewInflate);
                                // s0 still runs after the dialog is shown, just as on every other
                                // exit of this case.
                                dialog.show();
                                paletteFragment.s0();
                                return p_2.a;
                            }
                        }
                    }
                    // Palette types match, or the chart is still empty: apply the palette directly.
                    chartEditorActivity.getViewModel().applyTransform(new PaletteUnionCallback(paletteParsePalette, 0));
                }
                // This line is also reached when no chart is loaded, in which case no palette is
                // applied.
                paletteFragment.s0();
                return p_2.a;
            case 13:
                // Unboxing a null argument here would throw NullPointerException before the seek
                // bar is touched.
                final int startColor = ((Integer) obj).intValue();
                final SelectColorActivity selectColorActivity =
                        (SelectColorActivity) this.target;
                final ColorSeekBarBase colorSeekBarBase = selectColorActivity.gradientSeekBar;
                if (colorSeekBarBase != null) {
                    colorSeekBarBase.setStartColor(startColor);
                } else {
                    // If j_2.j returns, throw null raises NullPointerException, so an unset seek
                    // bar is never skipped silently.
                    j_2.j("gradientSeekBar");
                    throw null;
                }

                return p_2.a;
            case 14:
                final T5.m_2 byteValue = (T5.m_2) obj;
                final CellValueMapper mapper = (CellValueMapper) this.target;
                // The low eight bits of C index the mapping, so a byte of -1 looks up entry 255
                // instead of a negative index.
                return mapper.state.mapping.get(byteValue.C & 255);
            case 15:
                final Chart2 notesChart = (Chart2) obj;
                final NotesFragment notesFragment = (NotesFragment) this.target;
                View view = notesFragment.noNotesView;
                // Reached when noNotesView was never assigned. The code throws instead of skipping
                // the visibility update.
                if (view == null) {
                    j_2.j("noNotesView");
                    throw null;
                }
                // The placeholder shows only when the chart has no notes.
                view.setVisibility(notesChart.notes.isEmpty() ? View.VISIBLE : View.GONE);
                return p_2.a;
            case 16:
                final Chart2 chart = (Chart2) obj;
                j_2.e(chart, "chart");
                // Merges the captured note into the chart's notes, matching by row. Only the first
                // note on the same row is taken as the existing one.
                final List list = chart.notes;
                final Iterator it = list.iterator();
                final Note note = (Note) this.target;
                Object existing = null;
                while (it.hasNext()) {
                    final Object next = it.next();
                    if (((Note) next).row == note.row) {
                        existing = next;
                        break;
                    }
                }
                final Note existingNote = (Note) existing;
                List updatedNotes = list;
                // When a note on that row exists, U5.m_2.l0 derives the working list from it and
                // the notes. Otherwise the chart's own list is used unchanged.
                if (existingNote != null) {
                    updatedNotes = U5.m_2.l0(existingNote, list);
                }
                // Returns a new chart copy built from the working list. The captured note passes
                // through U5.m_2.m0 only when o6.d_2.e0 is false for its content.
                return Chart2.copy(chart,
                        0,
                        0,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        !o6.d_2.e0(note.content)
                                ? U5.m_2.m0(note, updatedNotes) :
                                updatedNotes,
                        511);
            case 17:
                final Integer colorValue = (Integer) obj;
                final PaletteFragment colorPaletteFragment = (PaletteFragment) this.target;
                // Forwards the emitted color, which may be null, to the palette view model's color
                // property, with properties[0] as its descriptor.
                colorPaletteFragment.getPaletteViewModel().color.setValue(colorValue, PaletteViewModel2.properties[0]);
                return p_2.a;
            case 18:
                final int editedColor = ((Integer) obj).intValue();
                final ColorEditorFragment colorEditorFragment = (ColorEditorFragment) this.target;
                // notifyEnabled gates the update, so the seek bar's start color changes only while
                // that flag is set.
                if (colorEditorFragment.notifyEnabled) {
                    final ColorSeekBarBase colorSeekBarBase2 = colorEditorFragment.gradientSeekBar;
                    if (colorSeekBarBase2 != null) {
                        colorSeekBarBase2.setStartColor(editedColor);
                    } else {
                        j_2.j("gradientSeekBar");
                        throw null;
                    }
                }
                return p_2.a;
            case 19:
                final List list2 = (List) obj;
                b0.b_2 factory = PaletteEditorFragment.defaultFactory;
                j_2.e(list2, "elements");
                final Intent intent2 = (Intent) this.target;
                // Both extras come from the color picker result. A missing index defaults to -1
                // and a missing color to 0.
                final int intExtra = intent2.getIntExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", -1);
                final int intExtra2 = intent2.getIntExtra("com.landanor.velberel.extras.RESULT_EXTRA_COLOR", 0);
                // Index -1 means there is no old element. Any other index must lie within the
                // list, or get throws IndexOutOfBoundsException.
                final PaletteElement2 oldElement = intExtra != -1 ? (PaletteElement2) list2.get(intExtra) : null;
                final PaletteElement2 newElement;
                // The replacement keeps the old element's kind. An IndexElement, or no old element
                // at all, gives a new IndexElement, while Named and Cut elements are copied with
                // the picked color. Any other kind throws F2.c_2. For example, index 2 holding a
                // NamedElement with color 0xFF0000 becomes a copy of that element carrying
                // 0xFF0000.
                if (oldElement == null || oldElement instanceof IndexElement) {
                    newElement = new IndexElement(intExtra2);
                } else if (oldElement instanceof NamedElement) {
                    newElement = NamedElement.copy((NamedElement) oldElement, intExtra2, null, 5);
                } else {
                    if (!(oldElement instanceof CutElement)) {
                        throw new F2.c_2();
                    }
                    newElement = CutElement.copy((CutElement) oldElement, intExtra2, null, 95);
                }
                // The list is changed in place, so the caller must pass a mutable list. Index -1
                // appends the element at the end.
                if (intExtra != -1) {
                    list2.set(intExtra, newElement);
                } else {
                    list2.add(newElement);
                }
                return p_2.a;
            case 20:
                final List list3 = (List) obj;
                final ChartItemAdapter chartItemAdapter = ((PaletteEditorFragment) this.target).adapter;
                if (chartItemAdapter != null) {
                    j_2.e(list3, "value");
                    // The diff compares the adapter's old items with the new list. It is therefore
                    // computed before items is replaced.
                    final v2.k diffResult = v2.n_2.e(new ListDiffCallback(chartItemAdapter.items, list3));
                    chartItemAdapter.items = list3;
                    final RecyclerView recyclerView = chartItemAdapter.recyclerView;
                    // Without an attached RecyclerView, the update callbacks go to a ResultHolder
                    // wrapping the adapter instead of to the view.
                    if (recyclerView != null) {
                        diffResult.b(new v2.K(recyclerView, 1));
                    } else {
                        diffResult.b(new ResultHolder(19, chartItemAdapter));
                    }
                } else {
                    j_2.j("adapter");
                    throw null;
                }

                return p_2.a;
            case 21:
                final List indexList = (List) obj;
                j_2.e(indexList, "it");
                indexList.remove(((v2.l0_2) this.target).b());
                return p_2.a;
            case 22:
                final SparseArray sparseArray = (SparseArray) obj;
                final ElementViewHolder elementViewHolder = (ElementViewHolder) this.target;
                // Only an IndexElement gets a label looked up from the sparse array. Any other
                // element kind, or none, leaves the label text as it was.
                final PaletteElement2 boundElement = elementViewHolder.element;
                IndexElement indexElement;
                if (boundElement instanceof IndexElement) {
                    indexElement = (IndexElement) boundElement;
                } else {
                    indexElement = null;
                }
                if (indexElement != null) {
                    final String labelText = ElementViewHolder.labelFor(sparseArray, indexElement);
                    elementViewHolder.label.setText(labelText);
                }
                return p_2.a;
            case 23:
                final Integer selectedIndex = (Integer) obj;
                final SymbolViewHolder symbolViewHolder = (SymbolViewHolder) this.target;
                // The emitted index is never read. The holder rebinds with its current
                // selectedType, and nothing happens when none is set.
                final StitchType stitchType = symbolViewHolder.selectedType;
                if (stitchType != null) {
                    symbolViewHolder.bind(stitchType);
                }
                return p_2.a;
            default:
                final Chart2 clearedChart = (Chart2) obj;
                j_2.e(clearedChart, "it");
                final Rect rect = (Rect) this.target;
                j_2.e(rect, "region");
                // Zeroes every cell with left <= x < right and top <= y < bottom. For example,
                // Rect(1,1,3,2) clears only (1,1) and (2,1), and an empty rect clears nothing. The
                // chart is changed in place and the same object is returned.
                for (int y = rect.top; y < rect.bottom; y++) {
                    for (int x = rect.left; x < rect.right; x++) {
                        clearedChart.setPixel(x, y, (byte) 0);
                    }
                }
                return clearedChart;
        }
    }
}
