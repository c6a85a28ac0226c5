/*
 * Test helper that drives the main screen and the chart editor through their real views: it opens
 * charts, presses menus, tools and cells, answers dialogs and reads the stored chart back from the
 * Room database. openNewChart and openChart both go through startEditor, which stores the editor's
 * controller in a static field. leave uses that controller, so it can only close the editor that
 * the helper opened most recently. Touch helpers convert chart cells to view coordinates and send
 * timed MotionEvents. Each action is followed by Screens.settle so that its effects are visible
 * before the next step.
 */
package com.landanor.velberel.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.chart.ChartWithNotes;
import app.editor.stitches.StitchListFragment;
import app.knit.chart.Chart2;
import app.provider.RoomHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.widget.ChartEditorView;
import com.landanor.velberel.widget.PaletteView;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Test helper: goes into and around the chart editor the way a user does (main screen, real views). */
public final class EditorDriver {
    /**
     * Set only by startEditor; leave uses it to run the lifecycle down on the last editor opened
     * here.
     */
    private static ActivityController<ChartEditorActivity> controller;

    private EditorDriver() {
    }

    public static ChartEditorActivity openNewChart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        main.findViewById(R.id.fab).performClick();
        Screens.settle();
        // The fab shows a fragment tagged "NewChartMenu"; its item_new entry starts the editor for
        // a new chart.
        main.getSupportFragmentManager().findFragmentByTag("NewChartMenu").requireView().findViewById(R.id.item_new).performClick();
        return startEditor(shadowOf(main).getNextStartedActivity());
    }

    public static ChartEditorActivity openChart(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        // Only rows that the list has laid out are found; a chart scrolled out of view gives null
        // and fails the assertion.
        View row = chartRows(main).get(name);
        assertNotNull(name + " is listed", row);
        row.findViewById(R.id.chart_edit).performClick(); // the row's Edit button
        return startEditor(shadowOf(main).getNextStartedActivity());
    }

    private static ChartEditorActivity startEditor(Intent intent) {
        // Fails early if the click started some other activity.
        assertEquals(ChartEditorActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(ChartEditorActivity.class, intent).setup();
        Screens.settle();
        return controller.get();
    }

    /** The rows of the main screen's chart list by chart name. */
    public static java.util.Map<String, View> chartRows(MainActivity main) {
        Screens.settle();
        // A LinkedHashMap keeps the list's order; a repeated title replaces the earlier row but
        // keeps its place.
        java.util.Map<String, View> rows = new java.util.LinkedHashMap<>();
        collectRows(main.getWindow().getDecorView(), rows);
        return rows;
    }

    public static void collectRows(View view, java.util.Map<String, View> rows) {
        // RecyclerViews directly inside a ViewPager2 hold pages, not chart rows, so their children
        // are not read as rows, though the recursion below still searches inside them.
        if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.chart_title);
                // Children without a chart_title view, such as headers, are skipped.
                if (title != null) {
                    rows.put(title.getText().toString(), list.getChildAt(i));
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    /** Leaves the editor by its toolbar's up button; the editor saves when it stops. */
    public static void leave(ChartEditorActivity editor) {
        Screens.toolbarBack(editor).performClick();
        assertTrue(editor.isFinishing());
        // Running pause, stop and destroy makes the editor stop, which is when it saves;
        // awaitStored then waits for that save.
        controller.pause().stop().destroy();
    }

    public static ChartWithNotes stored(int id) {
        try {
            // Blocks on the DAO's suspend call. A null result means no stored row for the id, and
            // awaitStored treats that as not yet saved.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> RoomHelper.getDatabase(ApplicationProvider.getApplicationContext()).chartDao().getChartWithNotes(id, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the save of a stopped editor to reach the database. */
    public static Chart2 awaitStored(int id, Chart2 expected) {
        Chart2 chart = null;
        // Polls up to 100 times, settling between tries, until content bytes, name (nulls allowed)
        // and notes all match. If they never match, it fails and shows the last chart it read.
        for (int i = 0; i < 100; i++) {
            ChartWithNotes row = stored(id);
            chart = row == null ? null : row.toChart();
            if (chart != null && java.util.Arrays.equals(chart.content, expected.content)
                    && java.util.Objects.equals(chart.name, expected.name) && chart.notes.equals(expected.notes)) {
                return chart;
            }
            Screens.settle();
        }
        throw new AssertionError("not saved: " + chart);
    }

    public static Chart2 chart(ChartEditorActivity editor) {
        return editor.getViewModel().history.tertiary;
    }

    public static void menu(ChartEditorActivity editor, int id) {
        // Checking the item first means a missing id fails here rather than as an unhandled menu
        // action.
        MenuItem item = editor.getBinding().toolbar.getMenu().findItem(id);
        assertNotNull(item);
        assertTrue(editor.getBinding().toolbar.getMenu().performIdentifierAction(id, 0));
        Screens.settle();
    }

    public static void tool(ChartEditorActivity editor, int id) {
        ((BottomNavigationView) editor.findViewById(R.id.editorType)).findViewById(id).performClick();
        Screens.settle();
    }

    /** A finger down on cell (x0, y0), moved to (x1, y1) and lifted. */
    public static void drag(ChartEditorActivity editor, int x0, int y0, int x1, int y1) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(300)); // moves right after a finger up are ignored
        ChartEditorView view = editor.findViewById(R.id.editorView);
        RectF from = new RectF();
        RectF to = new RectF();
        // Cell bounds come from the view itself, so the touch lands on the cell's centre at any
        // zoom or scroll.
        view.getCellBounds(from, x0, y0);
        view.getCellBounds(to, x1, y1);
        press(view, from.centerX(), from.centerY(), to.centerX(), to.centerY());
    }

    /** A finger down at point (x0, y0) of the view, moved to (x1, y1) and lifted. */
    public static void press(View view, float x0, float y0, float x1, float y1) {
        // All three events share one down time; the move and up follow 10 and 20 ms later.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Equal endpoints send only down and up, which the view receives as a tap with no move.
        if (x0 != x1 || y0 != y1) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
        Screens.settle();
    }

    public static void tap(ChartEditorActivity editor, int x, int y) {
        // A tap is a zero-length drag, so it also advances the clock past the ignored-move window.
        drag(editor, x, y, x, y);
    }

    public static PaletteView paletteView(ChartEditorActivity editor) {
        return ((StitchListFragment) editor.getCurrentFragment()).binding.paletteView;
    }

    /** Taps the palette cell of palette index. */
    public static void pickElement(ChartEditorActivity editor, int index) {
        PaletteView palette = paletteView(editor);
        // Palette cells are tagged with their boxed index, so findViewWithTag must match an
        // Integer equal to index.
        palette.findViewWithTag(index).performClick();
        Screens.settle();
    }

    public static byte cell(Chart2 chart, int x, int y) {
        // Content is row-major, one byte per cell: in a 20-wide chart, cell (3, 2) is byte 2 × 20
        // + 3 = 43.
        return chart.content[y * chart.width + x];
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Fails if the latest dialog has already been dismissed.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    public static EditText editText(View view) {
        // Depth-first: returns the first EditText found, or null when the tree has none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types text into the dialog's field and confirms. */
    public static void answer(String text) {
        AlertDialog dialog = (AlertDialog) latestDialog();
        editText(dialog.getWindow().getDecorView()).setText(text);
        // Confirms through the positive button, as a user would after typing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    public static int nonBlank(Chart2 chart) {
        int n = 0;
        for (byte b : chart.content) {
            // Any non-zero palette index counts as non-blank.
            if (b != 0) {
                n++;
            }
        }
        return n;
    }

}
