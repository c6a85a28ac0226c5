/*
 * Tests the single-element editor opened from the chart editor. openElement walks from the start
 * screen into the first chart's editor, taps a palette cell twice to start the element editor, and
 * keeps the chart editor and its request intent in fields, so chartPalette and receiveResult work
 * only after it has run. Changing the type of an element used in the chart must pass a warning
 * dialog. A same-type change is returned at once, as the whole palette in the PALETTE extra. An
 * intent missing the palette or the element index closes the screen.
 */
package com.landanor.velberel.edit.palette;

import static com.landanor.velberel.edit.palette.PaletteScreens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.knit.chart.CutElement;
import app.knit.chart.IndexElement;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.PaletteHolder;

import com.google.android.material.tabs.TabLayout;
import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.widget.PaletteView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Editing one palette element from the chart editor, with the warning when a used element changes type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteElementEditorActivityTest {
    /**
     * Set by openElement; null until a test has called it.
     */
    private ChartEditorActivity chart;
    /**
     * The intent the chart editor started for a result, kept so the test can answer it with
     * receiveResult.
     */
    private Intent request;

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /** From the start screen: edit the first sample chart and tap its palette cell index twice. */
    private PaletteElementEditorActivity openElement(int index) {
        // Each call builds a fresh start screen and so a fresh chart editor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        RecyclerView charts = Screens.first(main.getWindow().getDecorView(), RecyclerView.class);
        charts.getChildAt(0).findViewById(R.id.chart_edit).performClick();
        chart = follow(main, ChartEditorActivity.class).get();
        PaletteView cells = Screens.first(chart.getWindow().getDecorView(), PaletteView.class);
        cells.getChildAt(index).performClick();
        Screens.settle();
        cells.getChildAt(index).performClick();
        Screens.settle();
        // peek does not consume the intent, so follow can still take it on the next line.
        request = shadowOf(chart).peekNextStartedActivityForResult().intent;
        return follow(chart, PaletteElementEditorActivity.class).get();
    }

    /** The cable tab's action button. */
    private static void tapCableAction(PaletteElementEditorActivity editor) {
        // Reached through the PaletteFragment's binding rather than findViewById, which may find
        // the colour tab's button first.
        Screens.fragment(editor, app.palette.PaletteFragment.class).binding.actionButton.performClick();
        Screens.settle();
    }

    private List<PaletteElement2> chartPalette() {
        return Arrays.asList(((Palette2) chart.getViewModel().palette.getValue()).elements);
    }

    private static List<PaletteElement2> returned(Activity editor) {
        // Reads the palette from the editor's result intent; the caller must have let the editor
        // set a result first.
        PaletteHolder holder = shadowOf(editor).getResultIntent().getParcelableExtra("com.landanor.velberel.editor.extra.PALETTE");
        return Arrays.asList(holder.palette.elements);
    }

    @Test
    public void usedColourBecomesCableAfterWarning() throws Exception {
        // Element 1 of the first chart is a colour that the chart uses.
        PaletteElementEditorActivity editor = openElement(1);
        List<PaletteElement2> before = chartPalette();
        Screens.shoot(editor, "element_editor_colour");
        // A colour element opens on the colour tab with its colour.
        assertEquals(0, ((TabLayout) editor.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertEquals("#8D6E63", ((EditText) editor.findViewById(R.id.hexCodeView)).getText().toString());

        ((TabLayout) editor.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        Screens.settle();
        Screens.shoot(editor, "element_editor_cable");
        // The colour is used in the chart: changing it into a cable asks first. No keeps the screen open.
        tapCableAction(editor);
        AlertDialog warning = (AlertDialog) PaletteScreens.shownDialog();
        PaletteScreens.shootDialog(warning, "element_editor_type_warning");
        List<String> texts = new ArrayList<>();
        // The title comes from a string resource; the message is checked as its literal English
        // text.
        texts.add(editor.getString(R.string.palette_element_editor_warning_suffix_title));
        texts.add("This element is used in the chart. Replace the Colour with a Cable?");
        assertTrue(PaletteScreens.withText(warning.getWindow().getDecorView(), texts.get(0)) != null);
        assertTrue(PaletteScreens.withText(warning.getWindow().getDecorView(), texts.get(1)) != null);
        // No dismisses the dialog and leaves the element and the screen as they were.
        warning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertFalse(editor.isFinishing());

        // Yes replaces the element and returns the whole palette to the chart editor.
        tapCableAction(editor);
        ((AlertDialog) PaletteScreens.shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        List<PaletteElement2> result = returned(editor);
        // The palette keeps its size and only index 1 changes, into a CutElement; its neighbours
        // are equal to before.
        assertEquals(before.size(), result.size());
        assertTrue(result.get(1) instanceof CutElement);
        assertEquals(before.get(0), result.get(0));
        assertEquals(before.get(2), result.get(2));
        // Answers the stored request, so the chart editor's view model takes the returned palette.
        shadowOf(chart).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        Screens.settle();
        assertEquals(result, chartPalette());
        Screens.shoot(chart, "chart_editor_after_element_edit");
    }

    @Test
    public void sameTypeSavesAtOnceAndMissingExtrasClose() {
        PaletteElementEditorActivity editor = openElement(1);
        // Colour stays colour: no question, the new colour is returned at once.
        ((EditText) editor.findViewById(R.id.hexCodeView)).setText("#123456");
        editor.findViewById(R.id.actionButton).performClick();
        Screens.settle();
        assertNull(PaletteScreens.shownDialog());
        assertTrue(editor.isFinishing());
        // #123456 is returned as 0xFF123456, with full alpha added.
        assertEquals(new IndexElement(0xFF123456), returned(editor).get(1));

        // Without a palette or without an element index the screen closes at once.
        Intent noIndex = new Intent(request);
        noIndex.removeExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX");
        // setup runs the whole start-up; the activity must already be finishing right after it.
        assertTrue(Robolectric.buildActivity(PaletteElementEditorActivity.class, noIndex).setup().get().isFinishing());
        Intent noPalette = new Intent(request);
        noPalette.removeExtra("com.landanor.velberel.editor.extra.PALETTE");
        assertTrue(Robolectric.buildActivity(PaletteElementEditorActivity.class, noPalette).setup().get().isFinishing());
    }
}
