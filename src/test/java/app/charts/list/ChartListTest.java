/*
 * Drives the start screen's charts tab under Robolectric: the sample list with its thumbnails,
 * tapping a row, and each entry of a row's menu sheet. setUp resets the app and builds a fresh
 * MainActivity for every test. The helpers build on each other: list finds the fragment's
 * RecyclerView, laidOut forces a layout so rows exist, names and row read titles through
 * ChartViewHolder, and menu opens a row's sheet and taps one entry. After each click,
 * Screens.settle runs before the test reads the screen or the started intent.
 */
package app.charts.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.knit.chart.Chart2;
import app.knit.chart.SymbolRegistry;
import app.knit.chart.VelberelHelpersKt;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.knit.KnitChartActivity;
import com.landanor.velberel.preview.ChartPreviewActivity;

/** The charts tab of the start screen with the seven sample charts seeded on first start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartListTest {
    /**
     * The expected list order: several tests compare names() with List.of(SAMPLES), so reordering
     * this array breaks them, and the empty-list test deletes each name in turn.
     */
    private static final String[] SAMPLES = {"Rabbit", "Scottie", "Setesdal", "Winter snow", "Cloverleaf eyelet",
            "Basic cable", "Cable loop"};

    /**
     * Rebuilt in every setUp; every helper reaches the list through this activity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the list the activity loads reflects the reset
        // rather than an earlier test's deletions or copies.
        TestApp.reset();
        // Robolectric's setup() takes the activity through create, start and resume; settle then
        // lets the list finish loading before any test reads it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
    }

    private RecyclerView list() {
        ChartsListFragment fragment = Screens.fragment(main, ChartsListFragment.class);
        assertNotNull("no charts list", fragment);
        // The fragment's root is expected to be a ViewGroup whose first child is the RecyclerView;
        // another layout would make this cast throw ClassCastException.
        return (RecyclerView) ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    /** The list laid out at phone size (the test window is smaller), so every chart has a row. */
    private RecyclerView laidOut() {
        Screens.settle();
        RecyclerView list = list();
        // EXACTLY specs force the 1080 x 1900 size whatever the window is, and getChildCount later
        // counts only the rows laid out in that area, so a list taller than it would come back cut
        // short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1900);
        return list;
    }

    /** The chart names in list order. */
    private List<String> names() {
        // Lays the list out again on each call, so the names reflect clicks made since the last
        // read.
        RecyclerView list = laidOut();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(holder(list.getChildAt(i)).titleView.getText().toString());
        }
        return names;
    }

    private ChartViewHolder holder(View row) {
        // getChildViewHolder throws if the view is not a direct child of the current list, so only
        // rows just returned by laidOut should be passed.
        return (ChartViewHolder) list().getChildViewHolder(row);
    }

    private View row(String name) {
        RecyclerView list = laidOut();
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares the title's CharSequence without copying it; the first
            // matching row wins, so after a copy is added the top entry is the one found.
            if (name.contentEquals(holder(list.getChildAt(i)).titleView.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + names());
    }

    /** Taps the row's "More" button and then the given entry of the chart menu sheet. */
    private void menu(String chart, int entry) {
        row(chart).findViewById(R.id.chart_menu).performClick();
        Screens.settle();
        // getLatestDialog returns the most recently shown dialog, which is why settle must run
        // first so the sheet has opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Checking the sheet's title makes sure the click reached the intended row's sheet, not
        // one left over from an earlier tap.
        assertEquals(chart, ((android.widget.TextView) sheet.findViewById(R.id.chart_title)).getText().toString());
        sheet.findViewById(entry).performClick();
        Screens.settle();
        // Requires every entry the tests pass in to close the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void j2ListShowsSampleChartsWithThumbnails() throws Exception {
        assertEquals(List.of(SAMPLES), names());
        // A thumbnail renders in the background after its first draw; later draws show it.
        Screens.shoot(main, "main_charts");
        Screens.shoot(main, "main_charts");
        // The thumbnail view is drawn into a bitmap of its own laid-out size, so the pixel count
        // below depends on the 1080-wide layout from laidOut.
        View thumbnail = holder(row("Rabbit")).thumbnail;
        Bitmap bitmap = Bitmap.createBitmap(thumbnail.getWidth(), thumbnail.getHeight(), Bitmap.Config.ARGB_8888);
        thumbnail.draw(new Canvas(bitmap));
        // The rabbit's brown (palette colour 1) fills many cells of the 20x20 chart.
        assertTrue(Screens.count(bitmap, 0xFF8D6E63) > 1000);
    }

    @Test
    public void j3TapOpensKnitting() {
        row("Rabbit").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KnitChartActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The -1 default means a missing extra fails the comparison instead of matching.
        assertEquals(holder(row("Rabbit")).chart.id, intent.getIntExtra("com.landanor.velberel.extra.CHART_ID", -1));
        // Building the knit screen from the captured intent checks the receiving side as well: it
        // must find the chart by that id and show its name.
        KnitChartActivity knit = Robolectric.buildActivity(KnitChartActivity.class, intent).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(knit).contains("Rabbit"));
    }

    @Test
    public void j4aPreviewOpensPreviewOfTheChart() {
        // Only plain-knit charts can be previewed: a cable chart's sheet has the entry disabled.
        row("Basic cable").findViewById(R.id.chart_menu).performClick();
        Screens.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // R.id.chartImage is the sheet's preview entry, the same id passed to menu for Winter snow
        // below.
        assertFalse(sheet.findViewById(R.id.chartImage).isEnabled());
        assertTrue(sheet.findViewById(R.id.sheet_edit).isEnabled());
        // No entry was tapped, so the sheet is closed by hand; otherwise menu could pick up this
        // sheet instead of the next one.
        sheet.dismiss();
        Screens.settle();
        menu("Winter snow", R.id.chartImage);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChartPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview intent carries a handle looked up in SymbolRegistry.entries rather than the
        // list's chart id.
        Chart2 chart = SymbolRegistry.entries.get(intent.getIntExtra("com.landanor.velberel.extras.CHART_HANDLE", -1));
        assertEquals("Winter snow", chart.name);
        ChartPreviewActivity preview = Robolectric.buildActivity(ChartPreviewActivity.class, intent).setup().get();
        Screens.settle();
        // A preview that could not resolve its handle would be finishing by now.
        assertFalse(preview.isFinishing());
    }

    @Test
    public void j4bEditFromSheetAndRowOpensEditor() {
        // The id is read before either click, as the reference both intents must carry.
        int id = holder(row("Scottie")).chart.id;
        menu("Scottie", R.id.sheet_edit);
        // The editor is started for result, and each getNextStartedActivityForResult call takes
        // its intent off the queue, so the second read sees only the row button's intent.
        Intent fromSheet = shadowOf(main).getNextStartedActivityForResult().intent;
        row("Scottie").findViewById(R.id.chart_edit).performClick();
        Intent fromRow = shadowOf(main).getNextStartedActivityForResult().intent;
        for (Intent intent : new Intent[] {fromSheet, fromRow}) {
            assertEquals(ChartEditorActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(id, intent.getIntExtra("com.landanor.velberel.editor.extra.CHART_ID", -1));
        }
        ChartEditorActivity editor = Robolectric.buildActivity(ChartEditorActivity.class, fromRow).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(editor).contains("Scottie"));
    }

    @Test
    public void j4cShareSendsTheChartFile() throws Exception {
        int id = holder(row("Setesdal")).chart.id;
        menu("Setesdal", R.id.sheet_share);
        // Sharing opens a chooser; the real ACTION_SEND intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/vnd.velberel.chart", send.getType());
        // Masking with the flag checks that read permission is granted regardless of any other
        // flags set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content URI is built from the chart id and the chart name with a .chart suffix.
        assertEquals("content://com.landanor.velberel/chart/" + id + "/Setesdal.chart", uri.toString());
        // The receiving app reads the file through the share provider and gets the chart back.
        // (Left open: closing a pipe descriptor fails under Robolectric on Java 17.)
        InputStream in = main.getContentResolver().openInputStream(uri);
        byte[] bytes = in.readAllBytes();
        Chart2 shared = VelberelHelpersKt.parseChart(bytes);
        // toChart converts the row's stored chart so the decoded file can be compared against it.
        Chart2 stored = holder(row("Setesdal")).chart.toChart();
        assertEquals("Setesdal", shared.name);
        assertEquals(stored.width, shared.width);
        assertEquals(stored.height, shared.height);
    }

    @Test
    public void j4dNewProjectCopiesTheChartToTheTopOfTheList() throws Exception {
        int id = holder(row("Scottie")).chart.id;
        menu("Scottie", R.id.sheet_new_project);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KnitChartActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.landanor.velberel.actions.NEW_PROJECT", intent.getAction());
        assertEquals(id, intent.getIntExtra("com.landanor.velberel.extra.CHART_ID", -1));
        // The list is read only after the knit screen has handled the NEW_PROJECT intent, so the
        // copy shows up in names().
        Robolectric.buildActivity(KnitChartActivity.class, intent).setup();
        Screens.settle();
        // The copy is the newest chart, so it comes first; the original keeps its place.
        List<String> names = names();
        assertEquals(8, names.size());
        assertEquals("Scottie", names.get(0));
        assertEquals(List.of(SAMPLES), names.subList(1, 8));
        // row finds the first "Scottie", the copy at the top, so its id must differ from the
        // original's.
        assertTrue(holder(row("Scottie")).chart.id != id);
        Screens.shoot(main, "main_new_project");
    }

    @Test
    public void j4eDeleteWithUndo() throws Exception {
        menu("Scottie", R.id.sheet_delete);
        // The row is gone at once, while the snackbar still offers undo.
        assertFalse(names().contains("Scottie"));
        List<String> texts = Screens.texts(main);
        assertTrue(texts.contains("Scottie deleted"));
        Screens.shoot(main, "main_chart_deleted");
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // waitFor polls until all seven names are back in their original order.
        Screens.waitFor(() -> List.of(SAMPLES).equals(names()));
    }

    @Test
    public void emptyListAfterDeletingEveryChart() throws Exception {
        for (String name : SAMPLES) {
            // menu lays the list out again for each name, so later rows are still found after
            // earlier ones disappear.
            menu(name, R.id.sheet_delete);
        }
        assertEquals(List.of(), names());
        Screens.shoot(main, "main_no_charts");
        // The new-chart button still works on the empty tab.
        main.findViewById(R.id.fab).performClick();
        Screens.settle();
        // The floating button's dialog carries the item_new entry even with no charts left.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.item_new));
    }
}
