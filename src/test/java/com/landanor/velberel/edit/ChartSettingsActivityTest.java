/*
 * Drives the chart settings screen through a Robolectric main screen and editor, then checks the
 * preview chart and the chart the editor gets back. openFromEditor builds the main screen and the
 * editor and stores the editor; openFromThisEditor and backToEditor both rely on that stored
 * editor and on settingsIntent, so openFromEditor must run first in every test. Each test edits
 * one settings page, reads preview for the live chart, and ends with backToEditor, which hands the
 * screen's result to the editor's view model. TestApp is reset before each test and its purchases
 * are cleared after it, because the gate and upgrade tests change what sizes are allowed.
 */
package com.landanor.velberel.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.knit.chart.Chart2;
import app.knit.chart.LeftToRight;
import app.knit.chart.RegularLines;
import app.knit.chart.RightToLeft;
import app.knit.chart.VelberelHelpersKt;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Chart settings, opened from the editor's menu as a user goes there: size (with the free
 * limit and its gate), writing direction, repeats of the chart's rows, guidelines; the result goes
 * back to the editor (request 13).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartSettingsActivityTest {
    private ChartEditorActivity editor;
    private Intent settingsIntent;

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the recorded purchases so that an unlock or upgrade made in one test is not
        // carried into the next test's size limit.
        TestApp.purchases().clear();
    }

    /** Start screen -> Edit on the first chart (Rabbit, 20x20) -> menu "Chart settings". */
    private ChartSettingsActivity openFromEditor() {
        // findViewById returns the first chart_edit in the hierarchy, which is the first listed
        // chart.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        main.findViewById(R.id.chart_edit).performClick();
        Screens.settle();
        // The editor is built from the intent the main screen started, so it opens the same chart
        // that the real click would open.
        editor = Robolectric.buildActivity(ChartEditorActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        Screens.settle();
        return openFromThisEditor();
    }

    private ChartSettingsActivity openFromThisEditor() {
        // The action_done menu item is what starts the settings screen; the assertion below fails
        // if it starts any other activity.
        EditorDriver.menu(editor, R.id.action_done);
        // Kept so backToEditor can deliver the result against the same intent that started the
        // screen.
        settingsIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChartSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        ChartSettingsActivity settings =
                Robolectric.buildActivity(ChartSettingsActivity.class, settingsIntent).setup().get();
        Screens.settle();
        return settings;
    }

    /** The chart drawn in the screen's preview. */
    private static Chart2 preview(ChartSettingsActivity settings) {
        // Settles first so pending edits reach the binding's chart state before it is read.
        Screens.settle();
        return settings.binding.getChartState().chart.chart;
    }

    private static void page(ChartSettingsActivity settings, int tab) {
        // Tab indices are taken as used by the tests: 1 is direction, 2 is repeats and 3 is
        // guidelines.
        settings.binding.tabs.getTabAt(tab).select();
        Screens.settle();
    }

    /** Taps the toolbar's back arrow and hands the screen's result to the editor. */
    private Chart2 backToEditor(ChartSettingsActivity settings) {
        Screens.toolbarBack(settings).performClick();
        assertTrue(settings.isFinishing());
        // Hands the result code and intent to the editor as if the started activity had returned,
        // then reads the chart the editor's view model now holds.
        shadowOf(editor).receiveResult(settingsIntent, shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
        Screens.settle();
        return (Chart2) editor.getViewModel().chartState.getValue();
    }

    /**
     * Depth-first search for the first RadioButton whose text matches exactly; returns null when
     * none matches, so callers fail with a NullPointerException on a missing label.
     */
    private static RadioButton radio(View root, String text) {
        if (root instanceof RadioButton && ((TextView) root).getText().toString().equals(text)) {
            return (RadioButton) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RadioButton found = radio(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Moves a seek bar the way accessibility services and a drag do (fromUser = true). */
    private static void drag(SeekBar bar, int progress) {
        Bundle args = new Bundle();
        // The action takes a float argument, so the int progress is widened; the assertion fails
        // if the bar refuses the action.
        args.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, progress);
        assertTrue(bar.performAccessibilityAction(android.R.id.accessibilityActionSetProgress, args));
        Screens.settle();
    }

    @Test
    public void newSizeShowsInThePreviewAndInTheEditor() throws Exception {
        ChartSettingsActivity settings = openFromEditor();
        Chart2 rabbit = preview(settings);
        assertEquals(20, rabbit.width);
        // Before any edit, the field shows the opened chart's own width.
        assertEquals("20", ((EditText) settings.findViewById(R.id.columns_input)).getText().toString());
        ((EditText) settings.findViewById(R.id.columns_input)).setText("30");
        ((EditText) settings.findViewById(R.id.rows_input)).setText("25");
        Chart2 shown = preview(settings);
        Screens.shoot(settings, "chart_settings_size");
        assertEquals(30, shown.width);
        assertEquals(25, shown.height);

        // Beyond the size, the editor's chart must keep the existing content within the old
        // bounds.
        Chart2 edited = backToEditor(settings);
        Screens.shoot(editor, "chart_settings_size_editor");
        assertEquals(30, edited.width);
        assertEquals(25, edited.height);
        // The old stitches keep their places; the new ones are the first palette entry.
        assertEquals(rabbit.getPaletteIndex(8, 9), edited.getPaletteIndex(8, 9));
        // (29, 24) is the last cell of the enlarged 30 × 25 chart, outside the old 20 × 20, so it
        // must be filled with index 0.
        assertEquals(0, edited.getPaletteIndex(29, 24));
    }

    @Test
    public void sizePastTheFreeLimitIsRefusedUntilTheGateUnlocksIt() {
        ChartSettingsActivity settings = openFromEditor();
        EditText rows = settings.findViewById(R.id.rows_input);
        TextView limit = settings.findViewById(R.id.size_limit_text);
        // With the first chart at 20 × 20, the caption shows the free limit rather than the
        // chart's own size.
        assertEquals("Up to 45 × 45 stitches. Tap to unlock larger charts.", limit.getText().toString());
        rows.setText("46");
        Screens.settle();
        // Refused: the field empties and there is no chart to return.
        assertEquals("", rows.getText().toString());
        assertNull(settings.getViewModel().getUpdatedChart());
        // Zero rows is refused too, so the view model still has no chart to return.
        rows.setText("0");
        assertNull(settings.getViewModel().getUpdatedChart());

        // Tapping the caption opens the rewarded-ad gate; with no ad to show the larger sizes unlock.
        limit.performClick();
        Screens.settle();
        // Once unlocked, the caption hides, and 46, one past the free limit, is accepted in both
        // the preview and the editor.
        assertEquals(View.INVISIBLE, limit.getVisibility());
        rows.setText("46");
        Screens.settle();
        assertEquals(46, preview(settings).height);
        assertEquals(46, backToEditor(settings).height);
    }

    @Test
    public void sizeLimitIsTheChartsOwnSizeWhenLargerAndNoneForUpgradedUsers() throws Exception {
        // A chart larger than the free limit keeps its own size as the limit.
        ChartSettingsActivity settings = openFromEditor();
        // Copies the preview chart at 60 columns by 50 rows with one zero byte per cell, which is
        // larger than the free limit in both directions.
        Chart2 big = Chart2.copy$default(preview(settings), 60, 50, 50, null, null, new byte[60 * 50], null, null,
                null, null, 0x3D8);
        Intent intent = new Intent(editor, ChartSettingsActivity.class);
        VelberelHelpersKt.putChartExtra(intent, big);
        ActivityController<ChartSettingsActivity> controller =
                Robolectric.buildActivity(ChartSettingsActivity.class, intent).setup();
        ChartSettingsActivity large = controller.get();
        Screens.settle();
        assertEquals("Up to 60 × 50 stitches. Tap to unlock larger charts.",
                ((TextView) large.findViewById(R.id.size_limit_text)).getText().toString());
        ((EditText) large.findViewById(R.id.columns_input)).setText("61");
        assertNull(large.getViewModel().getUpdatedChart());
        // Turned, the screen takes the chart its view model kept (the intent's chart was taken).
        ChartSettingsActivity turned = controller.recreate().get();
        assertFalse(turned.isFinishing());
        assertEquals(60, preview(turned).width);

        // Opened with no chart, the screen closes at once and returns nothing.
        Activity none = Robolectric.buildActivity(ChartSettingsActivity.class,
                new Intent(editor, ChartSettingsActivity.class)).create().get();
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());

        // Upgraded users get no limit and no caption.
        TestApp.upgrade(editor);
        ChartSettingsActivity upgraded = openFromThisEditor();
        assertEquals(View.INVISIBLE, upgraded.findViewById(R.id.size_limit_text).getVisibility());
        ((EditText) upgraded.findViewById(R.id.columns_input)).setText("200");
        assertEquals(200, preview(upgraded).width);
    }

    @Test
    public void writingDirectionShowsInThePreviewAndInTheEditor() throws Exception {
        ChartSettingsActivity settings = openFromEditor();
        page(settings, 1);
        View pager = settings.findViewById(R.id.pager);
        // The first chart opens right to left, so the test switches it to the other direction.
        assertTrue(radio(pager, "Right to left").isChecked());
        assertEquals(RightToLeft.INSTANCE, preview(settings).knittingStyle);
        radio(pager, "Left to right").performClick();
        Screens.shoot(settings, "chart_settings_direction");
        assertEquals(LeftToRight.INSTANCE, preview(settings).knittingStyle);
        assertFalse(radio(pager, "Right to left").isChecked());
        assertEquals(LeftToRight.INSTANCE, backToEditor(settings).knittingStyle);
    }

    @Test
    public void repeatsSetTheRowsToKnit() throws Exception {
        ChartSettingsActivity settings = openFromEditor();
        page(settings, 2);
        View pager = settings.findViewById(R.id.pager);
        EditText repeats = settings.findViewById(R.id.repeats_input);
        // A new chart counts one repeat; 20 rows × 3 repeats gives the 60 total rows checked
        // below.
        assertEquals("1", repeats.getText().toString());
        assertTrue(radio(pager, "Knit the chart 1 times").isChecked());
        repeats.setText("3");
        assertEquals(60, preview(settings).totalRowCount);
        Screens.shoot(settings, "chart_settings_repeats");
        // Counted as rows in total instead: 50 rows, fewer than three repeats.
        radio(pager, "Knit 3 rows in total").performClick();
        repeats.setText("50");
        assertEquals(50, preview(settings).totalRowCount);
        assertEquals(50, backToEditor(settings).totalRowCount);

        // 50 rows are no whole number of repeats: the screen opens again counting rows in total.
        ChartSettingsActivity again = openFromThisEditor();
        page(again, 2);
        assertEquals("50", ((EditText) again.findViewById(R.id.repeats_input)).getText().toString());
        assertTrue(radio(again.findViewById(R.id.pager), "Knit 50 rows in total").isChecked());
    }

    @Test
    public void guidelinesSetTheLineIntervals() throws Exception {
        ChartSettingsActivity settings = openFromEditor();
        page(settings, 3);
        SeekBar columns = settings.findViewById(R.id.seekBar_columns);
        SeekBar rows = settings.findViewById(R.id.seekBar_rows);
        // The column bar's maximum matches the chart's 20 columns, and it starts at an interval of
        // 5.
        assertEquals(20, columns.getMax());
        assertEquals(5, columns.getProgress());
        drag(columns, 10);
        // At least every second row.
        drag(rows, 1);
        Screens.shoot(settings, "chart_settings_guidelines");
        // Labels are read after both drags, so each bar's label must follow its own bar.
        assertEquals("10", ((TextView) settings.findViewById(R.id.col_label)).getText().toString());
        assertEquals("2", ((TextView) settings.findViewById(R.id.row_label)).getText().toString());
        assertEquals(10, ((RegularLines) preview(settings).colGuidelines).interval);
        Chart2 edited = backToEditor(settings);
        assertEquals(10, ((RegularLines) edited.colGuidelines).interval);
        assertEquals(2, ((RegularLines) edited.rowGuidelines).interval);
    }
}
