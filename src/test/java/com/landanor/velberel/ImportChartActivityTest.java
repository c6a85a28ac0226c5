/*
 * Checks the chart import screen under Robolectric against the app's real database. TestApp.reset
 * runs before each test, and charts() reads every stored chart straight from the Room database as
 * one string, so whole lists taken before and after can be compared. One test shares the first
 * sample chart from the start screen, checks that the SEND intent resolves to the import screen,
 * then cancels once and imports once. The other test feeds four broken intents and expects each
 * one to close the screen with the import error toast and store nothing.
 */
package com.landanor.velberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.knit.chart.Chart2;
import app.knit.chart.VelberelHelpersKt;
import app.provider.RoomHelper;

/** A chart shared from the start screen reads back through the import screen; broken files are refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportChartActivityTest {
    @Before
    public void setUp() {
        // Runs before every test. The waits for exactly seven stored charts later on depend on the
        // state this leaves.
        TestApp.reset();
    }

    /** Name, size and cells of every stored chart, in id order. */
    private static List<String> charts() {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> charts = new ArrayList<>();
        // Reads the table through the open helper's raw database. hex(content) turns the cell blob
        // into text, so two equal strings mean equal name, size and cells. ORDER BY id gives a
        // fixed order, so lists taken before and after can be compared element by element.
        try (Cursor cursor = RoomHelper.database(context).getOpenHelper().getReadableDatabase()
                .query("SELECT name, width, height, hex(content) FROM chart ORDER BY id")) {
            while (cursor.moveToNext()) {
                // For example, the sample chart gives "Rabbit 20x20 " followed by the hex of its
                // content.
                charts.add(cursor.getString(0) + " " + cursor.getInt(1) + "x" + cursor.getInt(2) + " " + cursor.getString(3));
            }
        }
        return charts;
    }

    private static ImportChartActivity open(Intent intent) {
        // setup() takes the screen through create, start and resume. settle() then lets its
        // background loading post results before the caller looks at it.
        ImportChartActivity screen = Robolectric.buildActivity(ImportChartActivity.class, intent).setup().get();
        Screens.settle();
        return screen;
    }

    /** Start screen -> first chart's "More" -> Share: the SEND intent, sent to the app that takes it. */
    private static Intent shareFirstChart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list fills in the background. Clicking before the seven rows and the first row's
        // menu button exist would hit a null view.
        Screens.waitFor(() -> charts().size() == 7 && main.findViewById(R.id.chart_menu) != null);
        main.findViewById(R.id.chart_menu).performClick();
        Screens.settle();
        // The More button opens a sheet that is the latest dialog. Its share item starts an
        // activity whose EXTRA_INTENT holds the real SEND intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_share).performClick();
        Screens.settle();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Resolves through the manifest's intent filters to confirm that Android would pick the
        // import screen. The class is then set explicitly so Robolectric builds that activity.
        ResolveInfo taker = main.getPackageManager().resolveActivity(send, 0);
        assertEquals(ImportChartActivity.class.getName(), taker.activityInfo.name);
        return new Intent(send).setClassName(main, taker.activityInfo.name);
    }

    /**
     * Writes the bytes to a temp file in the cache dir and wraps its file URI in a VIEW intent
     * aimed at the import screen.
     */
    private static Intent view(byte[] bytes) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = File.createTempFile("shared", ".chart", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return new Intent(Intent.ACTION_VIEW, Uri.fromFile(file), context, ImportChartActivity.class);
    }

    @Test
    public void j45SharedChartImportsAsNewChart() throws Exception {
        Intent send = shareFirstChart();
        List<String> before = charts();
        // The first row in id order is the Rabbit sample. Its full string, cells included, is what
        // the import must reproduce.
        String rabbit = before.get(0);
        assertTrue(rabbit.startsWith("Rabbit 20x20 "));
        // Cancel closes the screen and stores nothing.
        ImportChartActivity screen = open(send);
        // The test waits for the view model to hold the parsed chart, so the button press does not
        // race the loading.
        Screens.waitFor(() -> screen.getViewModel().getChart2() != null);
        screen.findViewById(R.id.btn_cancel).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(before, charts());
        // Import stores the shared chart as a new chart.
        ImportChartActivity importing = open(send);
        Screens.waitFor(() -> importing.getViewModel().getChart2() != null);
        Screens.shoot(importing, "import_chart");
        assertEquals("Rabbit", String.valueOf(importing.getTitle()));
        assertEquals(View.VISIBLE, importing.binding.content.getVisibility());
        importing.findViewById(R.id.btn_import).performClick();
        Screens.waitFor(importing::isFinishing);
        List<String> after = charts();
        // One row was added and the earlier rows are unchanged. The new row equals Rabbit in name,
        // size and every cell.
        assertEquals(before.size() + 1, after.size());
        assertEquals(before, after.subList(0, before.size()));
        assertEquals(rabbit, after.get(before.size()));
    }

    @Test
    public void brokenFilesAreRefused() throws Exception {
        // The seven sample charts of the first start are stored.
        Screens.waitFor(() -> charts().size() == 7);
        Chart2 rabbit = VelberelHelpersKt.parseChart(
                ApplicationProvider.getApplicationContext().getAssets().open("charts/Rabbit.chart").readAllBytes());
        // A chart without cells (0x0) parses but is refused.
        Chart2 empty = Chart2.copy$default(rabbit, 0, 0, 0, null, null, new byte[0], null, null, null, null, 0x3dc);
        // The zero-size copy goes through encode and parse and keeps width 0. This shows the
        // refusal comes from the import screen and not from the parser.
        byte[] emptyBytes = VelberelHelpersKt.encodeChart(empty);
        assertEquals(0, VelberelHelpersKt.parseChart(emptyBytes).width);
        // There are four cases: bytes that are no chart, a chart with no cells, a content URI for
        // chart id 9999 that is not stored, and an intent with no data.
        Intent[] broken = {
                view("this is no chart".getBytes()),
                view(emptyBytes),
                // A shared chart that no longer exists.
                new Intent(Intent.ACTION_SEND).setType("application/vnd.velberel.chart")
                        .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.landanor.velberel/chart/9999/Gone.chart"))
                        .setClass(ApplicationProvider.getApplicationContext(), ImportChartActivity.class),
                // No file at all.
                new Intent(ApplicationProvider.getApplicationContext(), ImportChartActivity.class),
        };
        List<String> before = charts();
        for (Intent intent : broken) {
            // Clearing the toasts makes the latest toast belong to this intent alone.
            ShadowToast.reset();
            ImportChartActivity screen = open(intent);
            Screens.waitFor(screen::isFinishing);
            assertEquals(screen.getString(R.string.error_md_import), ShadowToast.getTextOfLatestToast());
        }
        // None of the broken inputs stored anything.
        assertEquals(before, charts());
    }
}
