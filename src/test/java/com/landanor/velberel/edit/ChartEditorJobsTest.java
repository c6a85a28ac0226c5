/*
 * Drives the chart editor through the EditorDriver helpers: each test opens a new chart or a named
 * sample chart, acts through the editor's views, menu items and tools, and checks the view model's
 * chart, often the editor view's chart as well. Results of other screens (settings, palette
 * editor, element editor) are handed back with receiveResult under the intent the editor started.
 * duplicate() snapshots a chart before further edits, so that undo, remapping and saving can be
 * compared against it. Saving tests leave the editor, wait for the loaded chart's id, then await
 * the stored copy under that id.
 */
package com.landanor.velberel.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chart.edit.RegionEditorFragment;
import app.editor.layers.EditorLayersFragment;
import app.editor.stitches.StitchDetailsFragment;
import app.editor.stitches.StitchListFragment;
import app.editor.tools.EditorToolsFragment;
import app.knit.chart.Chart2;
import app.knit.chart.IndexElement;
import app.knit.chart.NamedElement;
import app.knit.chart.PaletteElement2;
import app.knit.chart.PaletteHolder;
import app.knit.chart.VelberelHelpersKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.palette.PaletteEditorActivity;
import com.landanor.velberel.edit.palette.PaletteElementEditorActivity;
import com.landanor.velberel.preview.ChartPreviewActivity;
import com.landanor.velberel.widget.ChartEditorView;

import java.util.ArrayList;
import java.util.List;

import static com.landanor.velberel.edit.EditorDriver.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The chart editor's jobs, each started where a user starts it: the main screen's new
 * chart button or a sample chart's Edit button, then the editor's real views and menu items.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h2220dp-mdpi")
public class ChartEditorJobsTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test. Several tests build a fresh MainActivity and count its chart
        // rows, so they must reach this test's Application.
        TestApp.reset();
    }

    // ---- the jobs ----

    @Test
    public void newChartIsSavedOnLeaveAndReopensAsLeft() throws Exception {
        // A new chart starts 16 by 16 and takes the default name, in the model and in the title
        // view alike.
        ChartEditorActivity editor = openNewChart();
        Chart2 fresh = chart(editor);
        assertEquals(16, fresh.width);
        assertEquals(16, fresh.height);
        assertEquals(editor.getString(R.string.default_chart_name), fresh.name);
        assertEquals(editor.getString(R.string.default_chart_name), editor.getBinding().titleView.getText().toString());
        // Paints cell (3,2) with the selected element, which the reopened chart shows to be index
        // 1.
        tap(editor, 3, 2);
        Screens.shoot(editor, "editor_new");
        // The snapshot keeps later edits from changing what is compared with the stored row.
        Chart2 painted = chart(editor).duplicate();
        leave(editor);
        // The loaded chart, and with it the id, appears only once leaving has saved the new chart.
        Screens.waitFor(() -> editor.getViewModel().getLoadedChart() != null);
        int id = editor.getViewModel().getLoadedChart().id;
        awaitStored(id, painted);

        // Reopened by the painted chart's name, which is still the default name.
        ChartEditorActivity reopened = openChart(painted.name);
        assertEquals(1, cell(chart(reopened), 3, 2));
        assertEquals(1, nonBlank(chart(reopened)));
        // Leaving again updates the same row instead of adding one.
        tap(reopened, 4, 2);
        Chart2 again = chart(reopened).duplicate();
        leave(reopened);
        // Both painted cells come back under the first id.
        assertEquals(2, nonBlank(awaitStored(id, again)));
        // Seven rows show when nothing is saved (blankNewChartIsNotSaved), so eight means one row
        // for this chart after two saves.
        assertEquals(8, chartRows(Robolectric.buildActivity(MainActivity.class).setup().get()).size());
    }

    @Test
    public void blankNewChartIsNotSaved() throws Exception {
        ChartEditorActivity editor = openNewChart();
        // No cell was painted, so leaving stores nothing and no loaded chart appears.
        leave(editor);
        Screens.settle();
        assertNull(editor.getViewModel().getLoadedChart());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        assertEquals(7, chartRows(main).size());
    }

    @Test
    public void bottomBarSwitchesTools() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        BottomNavigationView bar = editor.findViewById(R.id.editorType);
        // The paint tool's fragment comes first, and the text tool's item stays hidden while the
        // preference is unset.
        assertTrue(editor.getCurrentFragment() instanceof StitchListFragment);
        assertFalse(bar.getMenu().findItem(R.id.editorTypeText).isVisible());
        tool(editor, R.id.editorTypeShift);
        assertTrue(editor.getCurrentFragment() instanceof EditorLayersFragment);
        tool(editor, R.id.editorTypeNotes);
        assertTrue(editor.getCurrentFragment() instanceof StitchDetailsFragment);
        tool(editor, R.id.editorTypeRegion);
        assertTrue(editor.getCurrentFragment() instanceof RegionEditorFragment);
        // The region tool's own menu replaces the notes tool's.
        assertNotNull(editor.getBinding().toolbar.getMenu().findItem(R.id.action_crop));
        Screens.shoot(editor, "editor_region");
        tool(editor, R.id.editorTypePaint);
        assertTrue(editor.getCurrentFragment() instanceof StitchListFragment);

        // commit() writes the flag before it returns, so the editor opened next reads it as set.
        ApplicationProvider.getApplicationContext().getSharedPreferences("velberel", 0).edit()
                .putBoolean(ChartEditorActivity.PREFERENCE_TEXT_EDITOR_ENABLED, true).commit();
        ChartEditorActivity withText = openChart("Rabbit");
        BottomNavigationView textBar = withText.findViewById(R.id.editorType);
        assertTrue(textBar.getMenu().findItem(R.id.editorTypeText).isVisible());
        tool(withText, R.id.editorTypeText);
        assertTrue(withText.getCurrentFragment() instanceof EditorToolsFragment);
    }

    @Test
    public void tapPaintsTheCellWithTheSelectedElement() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        assertEquals(0, cell(chart(editor), 0, 0));
        ChartEditorView view = editor.findViewById(R.id.editorView);
        pickElement(editor, 2);
        // getValue() gives a boxed Integer, hence Integer.valueOf in the comparison.
        assertEquals(Integer.valueOf(2), editor.getViewModel().selectedIndex.getValue());
        // A tap half a cell left of the first cell is in the margin and paints nothing.
        RectF first = new RectF();
        // Fills first with the view bounds of cell (0,0). Half a cell width left of its left edge
        // lies outside every cell.
        view.getCellBounds(first, 0, 0);
        // Down and up at the same point make a tap.
        press(view, first.left - first.width() / 2, first.centerY(), first.left - first.width() / 2, first.centerY());
        assertEquals(0, cell(chart(editor), 0, 0));
        tap(editor, 0, 0);
        // Dragged right to left. Column 19 is the last of the chart's 20 columns (see
        // chartSettingsResultReplacesTheChart), and only the drag's two ends are checked.
        drag(editor, 19, 19, 17, 19);
        Chart2 chart = chart(editor);
        assertEquals(2, cell(chart, 0, 0));
        assertEquals(2, cell(chart, 19, 19));
        assertEquals(2, cell(chart, 17, 19));
        // The view's chart equals the model's, so painting reaches the view too.
        assertEquals(chart, ((ChartEditorView) editor.findViewById(R.id.editorView)).getChart());
        Screens.shoot(editor, "editor_painted");
    }

    @Test
    public void symmetryButtonCyclesOffFourTwoOne() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        MenuItem symmetry = editor.getBinding().toolbar.getMenu().findItem(R.id.action_symmetry);
        assertEquals(editor.getString(R.string.action_symmetry_off), symmetry.getTitle().toString());
        // Each press moves to the next title: Off, then 4, 2, 1, and back to Off after four
        // presses.
        int[] titles = {R.string.action_symmetry_4, R.string.action_symmetry_2, R.string.action_symmetry_1, R.string.action_symmetry_off};
        for (int title : titles) {
            menu(editor, R.id.action_symmetry);
            assertEquals(editor.getString(title),
                    editor.getBinding().toolbar.getMenu().findItem(R.id.action_symmetry).getTitle().toString());
        }
        // Cycling the symmetry mode leaves no pending action in the view model.
        assertNull(editor.getViewModel().pendingAction.getValue());
    }

    @Test
    public void undoRestoresTheChartBeforeEachStroke() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        Chart2 original = chart(editor).duplicate();
        // Each tap is one stroke and one undo step. The snapshots before and after it are the undo
        // targets below.
        tap(editor, 0, 0);
        Chart2 afterFirst = chart(editor).duplicate();
        tap(editor, 1, 0);
        menu(editor, R.id.action_undo);
        assertEquals(afterFirst, chart(editor));
        menu(editor, R.id.action_undo);
        assertEquals(original, chart(editor));
        // Nothing left to undo: the chart stays.
        menu(editor, R.id.action_undo);
        assertEquals(original, chart(editor));
    }

    @Test
    public void clearBlanksThePlainChart() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        assertTrue(editor.getBinding().toolbar.getMenu().findItem(R.id.action_clear).isEnabled());
        menu(editor, R.id.action_clear);
        // After clear no cell is non-blank. The undo that follows brings the cells back.
        assertEquals(0, nonBlank(chart(editor)));
        menu(editor, R.id.action_undo);
        assertNotEquals(0, nonBlank(chart(editor)));

        // A chart with cables is no plain chart: it can be cleared, but not previewed.
        ChartEditorActivity cables = openChart("Basic cable");
        assertTrue(cables.getBinding().toolbar.getMenu().findItem(R.id.action_clear).isEnabled());
        // For the cable chart, clear stays enabled while preview is disabled.
        assertFalse(cables.getBinding().toolbar.getMenu().findItem(R.id.action_preview).isEnabled());
    }

    @Test
    public void titleTapRenamesTheChart() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        editor.getBinding().titleView.performClick();
        Screens.settle();
        // The prompt starts with the current name.
        assertEquals("Rabbit", editText(latestDialog().getWindow().getDecorView()).getText().toString());
        answer("Bunny");
        assertEquals("Bunny", chart(editor).name);
        assertEquals("Bunny", editor.getBinding().titleView.getText().toString());
        // A blank answer leaves the chart without a name: the next prompt offers "Untitled chart".
        for (String blank : new String[] {"", "   "}) {
            editor.getBinding().titleView.performClick();
            Screens.settle();
            // Both the empty and the all-space answer store a null name.
            answer(blank);
            assertNull(chart(editor).name);
            editor.getBinding().titleView.performClick();
            Screens.settle();
            assertEquals("Untitled chart", editText(latestDialog().getWindow().getDecorView()).getText().toString());
            // Renaming back to Bunny makes each round start from a named chart, and makes the test
            // end with that name.
            answer("Bunny");
        }
        Screens.shoot(editor, "editor_renamed");
        Chart2 renamed = chart(editor).duplicate();
        leave(editor);
        // The renamed chart is stored under the loaded chart's id, and a fresh main screen then
        // lists a row named Bunny.
        awaitStored(editor.getViewModel().getLoadedChart().id, renamed);
        assertNotNull(chartRows(Robolectric.buildActivity(MainActivity.class).setup().get()).get("Bunny"));
    }

    @Test
    public void chartSettingsResultReplacesTheChart() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        Chart2 before = chart(editor).duplicate();
        menu(editor, R.id.action_done);
        Intent request = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChartSettingsActivity.class.getName(), request.getComponent().getClassName());
        ChartSettingsActivity settings = Robolectric.buildActivity(ChartSettingsActivity.class, request).setup().get();
        Screens.settle();
        // The settings screen's first text field is the column count. It shows 20, the width of
        // the Rabbit chart.
        EditText columns = editText(settings.getWindow().getDecorView());
        assertEquals("20", columns.getText().toString());
        columns.setText("24");
        Screens.settle();
        // The settings screen is finished first, and its result intent is then delivered by hand
        // to the editor under the same request.
        settings.finish();
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        Screens.settle();
        assertEquals(24, chart(editor).width);
        assertEquals(24, ((ChartEditorView) editor.findViewById(R.id.editorView)).getChart().width);
        // The settings change is a single undo step: one undo brings back the 20-column chart.
        menu(editor, R.id.action_undo);
        assertEquals(before, chart(editor));
    }

    @Test
    public void exportOpensTheExportDialog() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        menu(editor, R.id.action_export);
        // The export dialog belongs to the current tool fragment's child manager, not to the
        // activity's, and is found by its tag.
        Fragment dialog = editor.getCurrentFragment().getChildFragmentManager().findFragmentByTag("ExportOptionsDialog");
        assertNotNull(dialog);
        assertTrue(((DialogFragment) dialog).getDialog().isShowing());
    }

    @Test
    public void previewOpensThePreviewWithTheChart() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        tap(editor, 0, 0);
        menu(editor, R.id.action_preview);
        // No ad loads for a free user here, so the gate lets the preview through.
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChartPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview intent carries the chart as painted, including the tapped cell.
        assertEquals(chart(editor), VelberelHelpersKt.takeChartExtra(preview));
    }

    private static RecyclerView openPaletteSelector(ChartEditorActivity editor) {
        ((StitchListFragment) editor.getCurrentFragment()).binding.imageView.performClick();
        Screens.settle();
        // The selector lives in the activity's fragment manager under the tag PaletteSelector.
        DialogFragment selector = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("PaletteSelector");
        assertNotNull(selector);
        RecyclerView list = selector.requireView().findViewById(R.id.palette_list);
        // A second settle comes before callers search the list's children.
        Screens.settle();
        return list;
    }

    private static View paletteRow(RecyclerView list, String name) {
        // Searches only the children the list has attached, so the palette must be among the shown
        // rows. It throws when no row matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.paletteNameView);
            // contentEquals compares against the title's CharSequence whatever its type, and rows
            // without a name view are skipped.
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no palette " + name);
    }

    @Test
    public void savedPaletteIsAppliedOrWarnedAbout() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        Chart2 before = chart(editor).duplicate();
        // A palette of other kinds of stitches: the warning; Cancel keeps the chart.
        paletteRow(openPaletteSelector(editor), "All symbols").performClick();
        Screens.settle();
        Dialog warning = latestDialog();
        // The warning dialog is recognised by its image view.
        assertNotNull(warning.findViewById(R.id.imageView));
        warning.findViewById(R.id.btn_cancel).performClick();
        Screens.settle();
        assertFalse(warning.isShowing());
        assertEquals(before, chart(editor));
        // A palette of colours like the chart's: applied at once, cells kept.
        paletteRow(openPaletteSelector(editor), "Brights").performClick();
        Screens.settle();
        // The new palette has at least as many elements as the old one, so every stored index
        // still points at an element, and the content array is unchanged.
        assertTrue(chart(editor).palette.elements.length >= before.palette.elements.length);
        assertNotEquals(before.palette, chart(editor).palette);
        assertArrayEquals(before.content, chart(editor).content);
        Screens.shoot(editor, "editor_palette");
    }

    /** Opens the palette editor from the selector's Edit palette button. */
    private static Intent openPaletteEditor(ChartEditorActivity editor) {
        ((View) openPaletteSelector(editor).getParent()).findViewById(R.id.add_color).performClick();
        Screens.settle();
        Intent request = shadowOf(editor).getNextStartedActivity();
        assertEquals(PaletteEditorActivity.class.getName(), request.getComponent().getClassName());
        return request;
    }

    @Test
    public void paletteEditorResultRemapsTheCells() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        Chart2 before = chart(editor).duplicate();
        Intent request = openPaletteEditor(editor);
        PaletteEditorActivity paletteEditor = Robolectric.buildActivity(PaletteEditorActivity.class, request).setup().get();
        Screens.shoot(paletteEditor, "editor_palette_editor");
        paletteEditor.finish();
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(paletteEditor).getResultIntent());
        Screens.settle();
        // A result that returns the same palette leaves the chart as it was.
        assertEquals(before, chart(editor));

        // The palette comes back with its second and third colours swapped: the cells follow.
        PaletteElement2[] e = before.palette.elements;
        // Elements 1 and 2 trade places while 0 and 3 stay, so the palette keeps four elements.
        List<PaletteElement2> swapped = new ArrayList<>(java.util.Arrays.asList(e[0], e[2], e[1], e[3]));
        Intent again = openPaletteEditor(editor);
        shadowOf(editor).receiveResult(again, Activity.RESULT_OK,
                new Intent().putExtra(ChartEditorActivity.EXTRA_PALETTE, new PaletteHolder(new app.knit.chart.Palette2(swapped))));
        Screens.settle();
        Chart2 after = chart(editor);
        for (int i = 0; i < after.content.length; i++) {
            int old = before.content[i];
            // A cell of 1 must now hold 2, a cell of 2 must hold 1, and any other index is
            // unchanged. For example, a cell of 2 pointed at e[2], which now sits at index 1.
            assertEquals(old == 1 ? 2 : old == 2 ? 1 : old, after.content[i]);
        }
        assertEquals(e[2], after.palette.elements[1]);

        // A colour the palette comes back without: its cells become the first element.
        Intent third = openPaletteEditor(editor);
        // This palette has only three elements and lacks e[3].
        shadowOf(editor).receiveResult(third, Activity.RESULT_OK, new Intent().putExtra(ChartEditorActivity.EXTRA_PALETTE,
                new PaletteHolder(new app.knit.chart.Palette2(java.util.Arrays.asList(e[0], e[2], e[1])))));
        Screens.settle();
        for (int i = 0; i < after.content.length; i++) {
            // The expected value is 0 where the original cell held 3, and the value after the swap
            // elsewhere.
            assertEquals(before.content[i] == 3 ? 0 : after.content[i], chart(editor).content[i]);
        }
        assertEquals(3, chart(editor).palette.elements.length);
    }

    @Test
    public void tappingTheSelectedElementEditsIt() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        pickElement(editor, 1); // already selected: opens the element editor
        Intent request = shadowOf(editor).getNextStartedActivity();
        assertEquals(PaletteElementEditorActivity.class.getName(), request.getComponent().getClassName());
        // The element editor receives index 1, and its used flag arrives as true.
        assertEquals(1, request.getIntExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", -1));
        assertTrue(request.getBooleanExtra("com.landanor.velberel.editor.extra.ELEMENT_USED_FLAG", false));
        PaletteElementEditorActivity elementEditor = Robolectric.buildActivity(PaletteElementEditorActivity.class, request).setup().get();
        Screens.settle();
        PaletteElement2 red = new IndexElement(0xFFE53935);
        // saveElement sets the element editor's result, which is then delivered to the chart
        // editor under the original intent.
        elementEditor.saveElement(red);
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(elementEditor).getResultIntent());
        Screens.settle();
        // The saved element replaces index 1 in place.
        assertEquals(red, chart(editor).palette.elements[1]);
        Screens.shoot(editor, "editor_element");
    }

    @Test
    public void symbolLabelTapRenamesTheSymbol() throws Exception {
        ChartEditorActivity editor = openChart("Basic cable");
        pickElement(editor, 1);
        View label = ((StitchListFragment) editor.getCurrentFragment()).binding.textSwitcher;
        // Picking element 1 of the cable chart makes the label under the chart visible.
        assertEquals(View.VISIBLE, label.getVisibility());
        label.performClick();
        Screens.settle();
        answer("Purl through back");
        // The new name is stored in the element's text field.
        assertEquals("Purl through back", ((NamedElement) chart(editor).palette.elements[1]).text);
        // The label under the chart shows the new name.
        assertEquals("Purl through back", ((TextView) ((TextSwitcher) label).getCurrentView()).getText().toString());
    }

    @Test
    public void colourResultRecoloursTheElement() throws Exception {
        // Nothing in the tree starts a colour pick for the editor (request 12); its result is
        // delivered as the activity would receive it.
        ChartEditorActivity editor = openChart("Rabbit");
        Intent data = new Intent()
                .putExtra("com.landanor.velberel.extras.RESULT_EXTRA_COLOR", 0xFF1E88E5)
                .putExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", 3);
        // Called directly with REQUEST_EDIT_COLOR. The index extra chooses element 3, and the
        // colour extra gives its new colour.
        editor.onActivityResult(ChartEditorActivity.REQUEST_EDIT_COLOR, Activity.RESULT_OK, data);
        Screens.settle();
        assertEquals(new IndexElement(0xFF1E88E5), chart(editor).palette.elements[3]);
    }

    @Test
    public void regionToolLiftsMovesAndCrops() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        Chart2 before = chart(editor).duplicate();
        tool(editor, R.id.editorTypeRegion);
        RegionEditorFragment region = (RegionEditorFragment) editor.getCurrentFragment();
        drag(editor, 2, 2, 5, 5);
        // The region's right and bottom edges are exclusive: a drag over cells 2 to 5 gives
        // Rect(2,2,6,6), a block of four by four cells.
        assertEquals(new android.graphics.Rect(2, 2, 6, 6), region.getViewModel2().region.getValue());
        tap(editor, 3, 3); // a tap inside lifts the region
        assertNotNull(editor.getViewModel().selection.getValue());
        drag(editor, 3, 3, 8, 3); // dragging it moves it five columns
        // Moved five columns: the left edge goes from 2 to 7 and the right from 6 to 11.
        assertEquals(new android.graphics.Rect(7, 2, 11, 6), region.getViewModel2().region.getValue());
        Screens.shoot(editor, "editor_moved");
        region.binding.applyButton.performClick();
        Screens.settle();
        Chart2 after = chart(editor);
        for (int y = 2; y < 6; y++) {
            for (int x = 7; x < 11; x++) {
                // Each cell of the moved block at x equals the original cell at x-5. For example,
                // x=7 holds what x=2 held.
                assertEquals(cell(before, x - 5, y), cell(after, x, y));
            }
        }
        // Applying puts the region down and drops the selection.
        assertNull(editor.getViewModel().selection.getValue());

        // Crop to selection lifts the region out of the chart.
        drag(editor, 0, 10, 3, 11);
        menu(editor, R.id.action_crop);
        // Only row 10 is checked: its four cells are blank once lifted, and the lifted part
        // remains as a selection.
        for (int x = 0; x < 4; x++) {
            assertEquals(0, cell(chart(editor), x, 10));
        }
        assertNotNull(editor.getViewModel().selection.getValue());
    }

    @Test
    public void textToolWritesTextIntoTheChart() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences("velberel", 0).edit()
                .putBoolean(ChartEditorActivity.PREFERENCE_TEXT_EDITOR_ENABLED, true).commit();
        ChartEditorActivity editor = openNewChart();
        tool(editor, R.id.editorTypeText);
        app.ui.font.ChartEditorFragment text = (app.ui.font.ChartEditorFragment) editor.getCurrentFragment();
        // The text tool's palette spinner lists three entries here.
        assertEquals(3, text.binding.paletteSpinner.getCount());
        // A text not written in shows in the chart view only, and is gone when the tool is left.
        text.binding.textToPaint.setText("T");
        Screens.settle();
        // Typed text shows only in the view's chart, while the model chart stays blank until the
        // text is written in.
        assertTrue(nonBlank(editor.editorView.getChart()) > 0);
        assertEquals(0, nonBlank(chart(editor)));
        tool(editor, R.id.editorTypePaint);
        assertEquals(0, nonBlank(editor.editorView.getChart()));

        tool(editor, R.id.editorTypeText);
        text = (app.ui.font.ChartEditorFragment) editor.getCurrentFragment();
        text.binding.textToPaint.setText("HI");
        Screens.settle();
        assertEquals(View.VISIBLE, text.binding.closeButton.getVisibility());
        // The close button writes the text into the chart and empties the field.
        text.binding.closeButton.performClick();
        Screens.settle();
        assertEquals("", text.binding.textToPaint.getText().toString());
        int written = nonBlank(chart(editor));
        assertTrue(written > 0);
        // Undo returns to the chart without the text; written in again, it is kept and saved.
        menu(editor, R.id.action_undo);
        assertEquals(0, nonBlank(chart(editor)));
        // Writing the same text again fills the same number of cells as the first time.
        text.binding.textToPaint.setText("HI");
        Screens.settle();
        text.binding.closeButton.performClick();
        Screens.settle();
        Screens.shoot(editor, "editor_text");
        assertEquals(written, nonBlank(chart(editor)));
        tool(editor, R.id.editorTypePaint);
        assertEquals(written, nonBlank(chart(editor)));
        Chart2 withText = chart(editor).duplicate();
        leave(editor);
        Screens.waitFor(() -> editor.getViewModel().getLoadedChart() != null);
        awaitStored(editor.getViewModel().getLoadedChart().id, withText);
    }

    @Test
    public void shiftToolMovesThePatternAndResetRestoresIt() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        Chart2 before = chart(editor).duplicate();
        tool(editor, R.id.editorTypeShift);
        View root = editor.getCurrentFragment().requireView();
        root.findViewById(R.id.vll_addLayer).performClick(); // Right
        Screens.settle();
        Chart2 shifted = chart(editor);
        // Column 0 is not checked. Every other cell equals its left neighbour in the chart before
        // the shift.
        for (int y = 0; y < before.height; y++) {
            for (int x = 1; x < before.width; x++) {
                assertEquals(cell(before, x - 1, y), cell(shifted, x, y));
            }
        }
        Screens.shoot(editor, "editor_shifted");
        menu(editor, R.id.action_reset);
        // Reset restores the whole content array, not just the cells checked above.
        assertArrayEquals(before.content, chart(editor).content);
    }

    @Test
    public void rowNoteIsAddedAndSaved() throws Exception {
        ChartEditorActivity editor = openChart("Rabbit");
        tool(editor, R.id.editorTypeNotes);
        View root = editor.getCurrentFragment().requireView();
        // The empty-state view shows while the chart has no notes.
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_notes).getVisibility());
        root.findViewById(R.id.add_note).performClick();
        Screens.settle();
        AlertDialog dialog = (AlertDialog) latestDialog();
        ((EditText) dialog.findViewById(R.id.note_row)).setText("3");
        ((EditText) dialog.findViewById(R.id.note_text)).setText("Purl all");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(View.GONE, root.findViewById(R.id.no_notes).getVisibility());
        assertEquals(1, chart(editor).notes.size());
        // The row typed as 3 is stored as 2, one less.
        assertEquals(2, chart(editor).notes.get(0).row);
        Screens.shoot(editor, "editor_note");
        Chart2 noted = chart(editor).duplicate();
        leave(editor);
        // The note's text comes back from the stored copy under the loaded chart's id.
        assertEquals("Purl all", awaitStored(editor.getViewModel().getLoadedChart().id, noted).notes.get(0).content);
    }
}
