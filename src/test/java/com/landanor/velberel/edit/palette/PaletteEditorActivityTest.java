/*
 * Drives the palette editor through its real screens under Robolectric and checks both what it
 * shows and where the edited palette ends up. Each test enters from the start screen's palettes
 * tab or from the chart editor, and builds each started activity with PaletteScreens.follow.
 * Palettes opened from the list or the fab are checked in the database through storedPalettes and
 * storedPalettesAfterChange, which polls because saving runs in the background. A palette opened
 * from the chart editor is checked in the result intent instead, and the stored list must stay as
 * it was.
 */
package com.landanor.velberel.edit.palette;

import static com.landanor.velberel.edit.palette.PaletteScreens.elements;
import static com.landanor.velberel.edit.palette.PaletteScreens.follow;
import static com.landanor.velberel.edit.palette.PaletteScreens.storedPalettes;
import static com.landanor.velberel.edit.palette.PaletteScreens.storedPalettesAfterChange;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.knit.chart.IndexElement;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.PaletteHolder;
import app.palette.ChartItemAdapter;
import app.palette.PaletteSwipeCallback;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.ChartEditorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Editing a palette (list of colours, symbols and cables), from the palettes tab and the chart editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteEditorActivityTest {
    /**
     * Runs before each test; the tests read the stored list themselves at their start (before) and
     * build the expected list from it rather than hard-coding it.
     */
    @Before
    public void setUp() {
        TestApp.reset();
    }

    /** Adds a colour through the colour editor's hex field and its action button. */
    private static void addColour(PaletteEditorActivity editor, String hex) {
        EditText hexField = editor.findViewById(R.id.hexCodeView);
        hexField.setText(hex);
        editor.findViewById(R.id.actionButton).performClick();
        // Lets the new element reach the editor's view model before the next step reads elements.
        Screens.settle();
    }

    @Test
    public void editSavedPaletteFromPalettesTab() throws Exception {
        MainActivity main = PaletteScreens.palettesTab();
        Screens.shoot(main, "palettes_tab");
        PaletteScreens.tapPalette(main, "Basic");
        ActivityController<PaletteEditorActivity> controller = follow(main, PaletteEditorActivity.class);
        PaletteEditorActivity editor = controller.get();
        Screens.shoot(editor, "palette_editor_basic");
        // The stored palette is loaded: its name and its eight colours.
        assertTrue(Screens.texts(editor).contains("Basic"));
        // Elements print as #AARRGGBB, so a colour typed as #FF0000 shows up as #FFFF0000 with
        // full alpha.
        assertEquals("[#FFFFFFFF, #FF000000, #FFE53935, #FFFB8C00, #FFFDD835, #FF43A047, #FF1E88E5, #FF8E24AA]",
                elements(editor).toString());
        // Snapshot of every stored palette in id order, the base for the expected list after
        // saving.
        List<String> before = storedPalettes(editor);

        // Appends a ninth element at the end of the list.
        addColour(editor, "#FF0000");
        // Rename: a tap on the title asks for the new name.
        PaletteScreens.withText(editor.getWindow().getDecorView(), "Basic").performClick();
        Screens.settle();
        // The rename dialog is the latest dialog shown; shownDialog returns null if it is not
        // showing, which would fail at the cast's use.
        AlertDialog rename = (AlertDialog) PaletteScreens.shownDialog();
        PaletteScreens.shootDialog(rename, "palette_rename");
        Screens.first(rename.getWindow().getDecorView(), EditText.class).setText("My basics");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // Drag the first row below the second, then swipe the third row away.
        RecyclerView rows = PaletteScreens.editorFragment(editor).binding.recyclerView;
        // Stands in for touch gestures: onMove and onSwiped are called directly with the view
        // holders at the given adapter positions.
        PaletteSwipeCallback touch = new PaletteSwipeCallback((ChartItemAdapter) rows.getAdapter());
        // Worked through: after the add the list is [#FFFFFFFF, #FF000000, #FFE53935, …,
        // #FFFF0000]; moving position 0 onto 1 swaps the first two, and swiping position 2 then
        // drops #FFE53935, which gives the list in edited.
        touch.onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
        Screens.settle();
        touch.onSwiped(rows.findViewHolderForAdapterPosition(2), 4);
        Screens.settle();
        Screens.shoot(editor, "palette_editor_edited");
        assertTrue(Screens.texts(editor).contains("My basics"));
        String edited = "[#FF000000, #FFFFFFFF, #FFFB8C00, #FFFDD835, #FF43A047, #FF1E88E5, #FF8E24AA, #FFFF0000]";
        assertEquals(edited, elements(editor).toString());

        // Leaving by the toolbar's back arrow saves the palette under its id.
        PaletteScreens.pressToolbarBack(editor);
        // pressToolbarBack has finished the activity; the controller still runs pause, stop and
        // destroy for it, as Android would.
        controller.pause().stop().destroy();
        List<String> expected = new ArrayList<>(before);
        // Only the Basic entry changes, in place: same position in id order, new name and
        // elements. An insert instead of an update would add an entry and fail the comparison.
        expected.replaceAll(p -> p.startsWith("Basic=") ? "My basics=" + edited : p);
        // Polls up to 50 settles until the stored list differs from before.
        assertEquals(expected, storedPalettesAfterChange(main, before));
        Screens.shoot(main, "palettes_tab_after_edit");
        assertTrue(Screens.texts(main).contains("My basics"));
    }

    @Test
    public void newPaletteFromFabIsInsertedOnlyWithTwoElements() {
        MainActivity main = PaletteScreens.palettesTab();
        List<String> before = storedPalettes(main);
        // A palette of one element is not saved.
        main.findViewById(R.id.fab).performClick();
        ActivityController<PaletteEditorActivity> single = follow(main, PaletteEditorActivity.class);
        // A palette started from the fab has the default title New palette.
        assertTrue(Screens.texts(single.get()).contains("New palette"));
        addColour(single.get(), "#336699");
        // A one-element palette is closed directly; if it were saved, the expected list below
        // would have one entry too many.
        single.get().finish();
        single.pause().stop().destroy();
        // One of two elements is inserted as a new palette.
        main.findViewById(R.id.fab).performClick();
        ActivityController<PaletteEditorActivity> pair = follow(main, PaletteEditorActivity.class);
        addColour(pair.get(), "#336699");
        addColour(pair.get(), "#FFCC00");
        pair.get().finish();
        pair.pause().stop().destroy();
        List<String> expected = new ArrayList<>(before);
        // The new palette gets the highest id, so it comes last in id order.
        expected.add("New palette=[#FF336699, #FFFFCC00]");
        assertEquals(expected, storedPalettesAfterChange(main, before));
    }

    @Test
    public void addingStopsAt255Elements() {
        MainActivity main = PaletteScreens.palettesTab();
        main.findViewById(R.id.fab).performClick();
        PaletteEditorActivity editor = follow(main, PaletteEditorActivity.class).get();
        View add = editor.findViewById(R.id.actionButton);
        // 256 taps, one more than the limit, so at least one add must be refused.
        for (int i = 0; i < 256; i++) {
            add.performClick();
        }
        Screens.settle();
        assertEquals(255, elements(editor).size());
    }

    @Test
    public void paletteFromChartEditorIsReturnedNotStored() throws Exception {
        MainActivity main = PaletteScreens.palettesTab();
        List<String> before = storedPalettes(main);
        main.findViewById(R.id.charts).performClick();
        Screens.settle();
        RecyclerView charts = Screens.first(main.getWindow().getDecorView(), RecyclerView.class);
        // The first chart row's edit button opens the chart editor.
        charts.getChildAt(0).findViewById(R.id.chart_edit).performClick();
        ActivityController<ChartEditorActivity> chartEditor = follow(main, ChartEditorActivity.class);
        ChartEditorActivity chart = chartEditor.get();
        // The chart's own palette, read before editing, is both what the editor must open with and
        // the base of the expected result.
        List<PaletteElement2> chartPalette = Arrays.asList(((Palette2) chart.getViewModel().palette.getValue()).elements);
        // The palette button opens the saved-palettes sheet; its Edit button edits the chart's palette.
        PaletteScreens.withDescription(chart.getWindow().getDecorView(), chart.getString(R.string.editor_select_palette))
                .performClick();
        Screens.settle();
        // The sheet's Edit button has the id add_color.
        PaletteScreens.shownDialog().findViewById(R.id.add_color).performClick();
        Screens.settle();
        // peek leaves the intent for follow to take; the kept copy is the request answered by
        // receiveResult below.
        Intent intent = shadowOf(chart).peekNextStartedActivityForResult().intent;
        ActivityController<PaletteEditorActivity> controller = follow(chart, PaletteEditorActivity.class);
        PaletteEditorActivity editor = controller.get();
        Screens.shoot(editor, "palette_editor_from_chart");
        assertEquals(chartPalette, elements(editor));
        addColour(editor, "#FF0000");
        // Turned (recreated), the screen holds one editor, with the colour added.
        controller.recreate();
        editor = controller.get();
        // If the editor added a fresh fragment on every create, this count would be two.
        assertEquals(1, editor.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof app.palette.PaletteEditorFragment).count());
        PaletteScreens.pressToolbarBack(editor);
        // The edited palette goes back to the chart editor as the result ...
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        PaletteHolder returned = result.getParcelableExtra("com.landanor.velberel.editor.extra.PALETTE");
        List<PaletteElement2> expected = new ArrayList<>(chartPalette);
        // The typed #FF0000 comes back with full alpha and is appended after the chart's elements.
        expected.add(new IndexElement(0xFFFF0000));
        assertEquals(expected, Arrays.asList(returned.palette.elements));
        controller.pause().stop().destroy();
        // Hands the result to the chart editor as Android would, with the original request intent.
        shadowOf(chart).receiveResult(intent, Activity.RESULT_OK, result);
        Screens.settle();
        assertEquals(expected, Arrays.asList(((Palette2) chart.getViewModel().palette.getValue()).elements));
        // ... and is not stored as a saved palette.
        assertEquals(before, storedPalettes(main));
    }
}
