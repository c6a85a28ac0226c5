/*
 * Robolectric tests of the settings screen. They open it from the main screen's overflow menu and
 * change its switches and overlay position rows with real touch events sent into the Compose host
 * view. They then check the screen's state, the "velberel" preferences after the activity stops,
 * and what the editor and the knitting screen show afterwards. Helpers find the Compose host by a
 * depth-first walk, switches by their label among the SwitchCompat views, and rows through the
 * unmerged semantics tree. Each tap advances the main looper several frames before anything is
 * asserted. main is built fresh for every test; it is where navigation starts and it is used to
 * read the preferences.
 */
package com.landanor.velberel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.ui.ChartView;
import app.chart.ui.LabelPosition;
import app.settings.SettingsState;
import app.settings.SettingsViewModel;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.knit.KnitChartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * App settings (a Compose screen), opened from the main screen's options menu: the information
 * overlay and its position, grid on top, the text tool; written to the "velberel" preferences when
 * the screen stops and read by the knitting screen and the editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {
    /**
     * Built anew before each test; both tests use it to open the settings, the editor and the
     * knitting screen, and to read the preferences.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
    }

    /** Main screen -> overflow menu -> Settings. */
    private ActivityController<SettingsActivity> openSettings() throws Exception {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The item is handed to onOptionsItemSelected directly rather than through an opened
        // overflow popup. The true result shows that the main screen handled it.
        assertTrue(main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings)));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity, so tests can drive pause, stop and
        // destroy themselves.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        Screens.settle();
        return controller;
    }

    private static SettingsState state(SettingsActivity settings) {
        // Two levels of holders: the view model behind viewModelHolder, then the current value of
        // its state.
        return (SettingsState) ((SettingsViewModel) settings.viewModelHolder.getValue()).state.getValue();
    }

    /**
     * Depth first, this returns the first view that is a ViewRootForTest, or null if there is none
     * below the given view.
     */
    private static View composeView(View view) {
        if (view instanceof ViewRootForTest) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects every view of the type, a parent before its children, and includes the starting
     * view itself.
     */
    private static void views(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The switch shown with the label. */
    private static SwitchCompat labeledSwitch(SettingsActivity settings, String label) {
        List<View> switches = new ArrayList<>();
        views(settings.getWindow().getDecorView(), SwitchCompat.class, switches);
        for (View view : switches) {
            if (((SwitchCompat) view).getText().toString().equals(label)) {
                return (SwitchCompat) view;
            }
        }
        // Fails at once with the label, rather than returning null to the caller.
        throw new AssertionError("no switch " + label);
    }

    /** The Compose screen's semantics tree, not merged. */
    private static SemanticsNode semantics(SettingsActivity settings) {
        // The unmerged tree keeps each text as its own node, instead of folding it into the
        // clickable row that holds it.
        return ((ViewRootForTest) composeView(settings.getWindow().getDecorView())).getSemanticsOwner()
                .getUnmergedRootSemanticsNode();
    }

    /** Compose nodes (not merged) that show the text, in screen order. */
    private static void nodesWithText(SemanticsNode node, String text, List<SemanticsNode> out) {
        // The text property holds a list, and its string form is matched by substring, so a text
        // that only contains the words also counts.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            nodesWithText(child, text, out);
        }
    }

    private static Rect rowOf(SettingsActivity settings, String text, int index) {
        List<SemanticsNode> nodes = new ArrayList<>();
        nodesWithText(semantics(settings), text, nodes);
        SemanticsNode node = nodes.get(index);
        // Climbs from the text to the nearest node with a click action, which is the row that
        // reacts to a tap.
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        // Bounds in root coordinates are relative to the Compose view, which is where tap(x, y)
        // sends its events.
        return node.getBoundsInRoot();
    }

    /** A finger tap at a point of the Compose view, then a few frames. */
    private static void tap(SettingsActivity settings, float x, float y) {
        View compose = composeView(settings.getWindow().getDecorView());
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, read as a short tap.
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Five 100 ms steps give 500 ms of clock time for the tap to be handled and the screen to
        // recompose.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void tap(SettingsActivity settings, Rect bounds) {
        // The centre of the bounds: for left 0 and right 200 it taps at x = 100.
        tap(settings, (bounds.getLeft() + bounds.getRight()) / 2,
                (bounds.getTop() + bounds.getBottom()) / 2);
    }

    private static void tap(SettingsActivity settings, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        composeView(settings.getWindow().getDecorView()).getLocationInWindow(origin);
        // The view's window position minus the Compose view's window position gives its position
        // inside the Compose view, and half its size moves the tap to its centre.
        tap(settings, at[0] - origin[0] + view.getWidth() / 2f, at[1] - origin[1] + view.getHeight() / 2f);
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. This is the preferences file that the settings screen writes and
        // the other screens read.
        return main.getSharedPreferences("velberel", 0);
    }

    @Test
    public void switchesChangedInSettingsAreReadByTheEditorAndTheKnittingScreen() throws Exception {
        ActivityController<SettingsActivity> controller = openSettings();
        SettingsActivity settings = controller.get();
        Screens.shoot(settings, "settings_open");
        SwitchCompat overlay = labeledSwitch(settings, "Information overlay");
        SwitchCompat grid = labeledSwitch(settings, "Grid on top of the stitches");
        SwitchCompat textTool = labeledSwitch(settings, "Text tool in the editor");
        // A new user: the overlay shows below the row, no grid on top, no text tool.
        assertTrue(overlay.isChecked());
        assertFalse(grid.isChecked());
        assertFalse(textTool.isChecked());
        assertEquals(LabelPosition.BELOW, state(settings).infoOverlayLocation);

        tap(settings, textTool);
        tap(settings, grid);
        // Index 0 takes the first node, in tree order, whose text contains the words.
        tap(settings, rowOf(settings, "Above the row", 0));
        Screens.shoot(settings, "settings_changed");
        assertTrue(textTool.isChecked());
        assertTrue(grid.isChecked());
        assertEquals(LabelPosition.ABOVE, state(settings).infoOverlayLocation);

        // Back arrow: the screen closes and, on stop, writes the preferences.
        tap(settings, backButton(semantics(settings)).getBoundsInRoot());
        assertTrue(settings.isFinishing());
        controller.pause().stop().destroy();
        // The position is saved as the name of the LabelPosition value.
        assertEquals("ABOVE", prefs().getString("InfoOverlayLocation", null));
        assertTrue(prefs().getBoolean("GridOnTop", false));
        assertTrue(prefs().getBoolean("TextEditorEnabled", false));

        // The editor now offers the text tool.
        main.findViewById(R.id.chart_edit).performClick();
        Screens.settle();
        ChartEditorActivity editor = Robolectric.buildActivity(ChartEditorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.shoot(editor, "settings_editor_text_tool");
        // The text tool item in the editor's type menu is visible only because the saved setting
        // is now on.
        assertTrue(editor.editorType.getMenu().findItem(R.id.editorTypeText).isVisible());

        // The knitting screen shows the overlay above the row and draws the grid on top.
        KnitChartActivity knit = knitFirstChart();
        Screens.shoot(knit, "settings_knit");
        // The knitting screen reads the position from the preferences when it is built here.
        assertEquals(LabelPosition.ABOVE, knit.infoOverlayView.getPaintingLocation());
        List<View> rows = new ArrayList<>();
        views(knit.getWindow().getDecorView(), ChartView.class, rows);
        // The grid setting reaches the painter of the first ChartView found in the screen.
        assertTrue(((ChartView) rows.get(0)).chartPainter.gridOnTop);
    }

    @Test
    public void overlaySwitchedOffIsSavedAsNoneAndShownOffNextTime() throws Exception {
        ActivityController<SettingsActivity> controller = openSettings();
        SettingsActivity settings = controller.get();
        // Each row says its position.
        assertEquals(1, countNodes(settings, "Above the row"));
        assertEquals(1, countNodes(settings, "Below the row"));
        // Choosing a position leaves the overlay on.
        tap(settings, rowOf(settings, "Below the row", 0));
        assertEquals(LabelPosition.BELOW, state(settings).infoOverlayLocation);
        // Choosing a row changes only the position; it does not switch the overlay.
        assertTrue(state(settings).infoOverlayEnabled);

        tap(settings, labeledSwitch(settings, "Information overlay"));
        assertFalse(labeledSwitch(settings, "Information overlay").isChecked());
        // The position rows go away with the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, countNodes(settings, "Above the row"));
        assertEquals(0, countNodes(settings, "Below the row"));
        controller.pause().stop().destroy();
        // An overlay switched off is saved as "NONE" in place of a position.
        assertEquals("NONE", prefs().getString("InfoOverlayLocation", null));

        // A new settings activity, which can only show the overlay off by reading it back from the
        // preferences.
        ActivityController<SettingsActivity> againController = openSettings();
        SettingsActivity again = againController.get();
        assertFalse(labeledSwitch(again, "Information overlay").isChecked());
        assertFalse(state(again).infoOverlayEnabled);
        assertEquals(0, countNodes(again, "Above the row"));
        assertEquals(0, countNodes(again, "Below the row"));
        // The other switches are still shown while the overlay is off.
        assertNotNull(labeledSwitch(again, "Text tool in the editor"));

        // Switched on again, the overlay shows at the first position row; that is what is saved.
        tap(again, labeledSwitch(again, "Information overlay"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, countNodes(again, "Above the row"));
        assertEquals(1, countNodes(again, "Below the row"));
        Screens.shoot(again, "settings_overlay_on_again");
        assertEquals(LabelPosition.ABOVE, state(again).infoOverlayLocation);
        againController.pause().stop().destroy();
        assertEquals("ABOVE", prefs().getString("InfoOverlayLocation", null));
        // The knitting screen shows the overlay at the position saved last.
        assertEquals(LabelPosition.ABOVE, knitFirstChart().infoOverlayView.getPaintingLocation());
    }

    /** The knitting screen of the first chart in the main screen's list. */
    private KnitChartActivity knitFirstChart() {
        View row = main.findViewById(R.id.chart_edit);
        // Climbs from the edit button to the direct child of the RecyclerView, which is the row of
        // the first chart.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Clicking the row itself, not its edit button, is what starts the knitting screen.
        row.performClick();
        return Robolectric.buildActivity(KnitChartActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The top bar's back arrow: the one node with the button role. */
    private static SemanticsNode backButton(SemanticsNode node) {
        // Takes the first node, depth first, that has any role set; the role itself is not
        // checked.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getRole())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = backButton(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Counts by the same substring match as rowOf, so every text that contains the words counts.
     */
    private static int countNodes(SettingsActivity settings, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        nodesWithText(semantics(settings), text, nodes);
        return nodes.size();
    }
}
