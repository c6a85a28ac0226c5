/*
 * Robolectric tests for the database layer. They cover first-start seeding and the flags that stop
 * it repeating, migration of older database files the test creates before the app opens them, and
 * round trips of charts, notes and palettes through the DAOs and the .chart encoding. They also
 * cover the palette paging source and its invalidation. Suspend DAO calls are made from Java
 * through block, which runs them under runBlocking. Raw row counts come from count. awaitSeeding
 * polls the main looper until the EmbeddedCableCharts preference is set, and tests take that as
 * the sign that seeding is done.
 */
package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.paging.PagingSource;

import app.billing.AppStartupTask;
import app.knit.chart.Chart2;
import app.knit.chart.CutElement;
import app.knit.chart.IndexElement;
import app.knit.chart.LeftToRight;
import app.knit.chart.NamedElement;
import app.knit.chart.Note;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.RegularLines;
import app.knit.chart.RightToLeft;
import app.knit.chart.SpecifiedLines;
import app.knit.chart.VelberelHelpersKt;
import app.provider.RoomHelper;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.VelberelApplication;
import com.landanor.velberel.model.db.VelberelDatabase;
import com.landanor.velberel.model.db.VelberelDatabase_Impl;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The data layer: the first start's seeding and migrations (job E1), charts and palettes stored
 * through the DAOs and read back equal, through the .chart format too, and the paging source.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataLayerTest {
    /**
     * The application under test, fetched in setUp; its database field gives the DAOs.
     */
    private VelberelApplication app;

    @Before
    public void setUp() {
        // Resets the shared application state so that each test seeds or migrates from the same
        // start.
        TestApp.reset();
        app = (VelberelApplication) RuntimeEnvironment.getApplication();
    }

    private static <T> T block(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> body) {
        try {
            // runBlocking with an empty context runs the suspend lambda on the test thread and
            // returns its result. The catch is there because runBlocking declares
            // InterruptedException, which Java makes the caller handle.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private int count(String table) {
        // The table name is joined into the SQL, so count is called only with fixed table names.
        // try-with-resources closes the cursor.
        try (Cursor cursor = app.database.query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Lets the start-up coroutines (seeding on the main thread, Room on its executors) finish. */
    private void awaitSeeding() throws InterruptedException {
        SharedPreferences prefs = app.getSharedPreferences("velberel", Context.MODE_PRIVATE);
        // Seeding runs on the main looper while Room works on its executors. The loop idles the
        // looper every 20 ms until the flag appears or 30 seconds pass.
        long end = System.currentTimeMillis() + 30_000;
        while (!prefs.getBoolean("EmbeddedCableCharts", false) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails with a clear message if the deadline passed before the flag was set.
        assertTrue("seeding did not finish", prefs.getBoolean("EmbeddedCableCharts", false));
    }

    private byte[] asset(String name) throws Exception {
        try (InputStream in = app.getAssets().open("charts/" + name)) {
            // Sample charts ship as assets under charts/; readAllBytes returns the whole file.
            return in.readAllBytes();
        }
    }

    @Test
    public void e1FirstStartSeedsOnceAndNotOnTheNextStart() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitSeeding();
        Screens.shoot(main, "d_first_start_charts");
        main.findViewById(R.id.palette).performClick();
        Screens.shoot(main, "d_first_start_palettes");
        // 7 colour palettes, the symbol, complete symbol and cable palettes; the 7 sample charts.
        assertEquals(10, count("palette"));
        assertEquals(7, count("chart"));
        assertTrue(Screens.texts(main).containsAll(List.of("Basic", "Symbols", "All symbols", "Cables")));
        // Each sample chart reads back through the chart DAO and encodes to its asset file again.
        List<String> assets = new ArrayList<>();
        for (String name : new String[] {"Rabbit", "Scottie", "Setesdal", "WinterSnow", "CloverleafEyelet",
                "BasicCable", "CableLoop"}) {
            // Byte arrays are compared by their Arrays.toString text because arrays have no
            // content equality. Both lists are sorted later because SELECT id gives no fixed
            // order.
            assets.add(Arrays.toString(asset(name + ".chart")));
        }
        List<String> stored = new ArrayList<>();
        try (Cursor cursor = app.database.query("SELECT id FROM chart", null)) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                // Reads each seeded chart with its notes and encodes it again, so that it can be
                // matched against the shipped asset bytes.
                ChartWithNotes row = block((scope, c) -> app.database.chartDao().getChartWithNotes(id, c));
                stored.add(Arrays.toString(VelberelHelpersKt.encodeChart(row.toChart())));
            }
        }
        Collections.sort(assets);
        Collections.sort(stored);
        assertEquals(assets, stored);

        // The next start runs the start-up task again: the flags keep it from adding anything.
        app.onCreate();
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle();
        assertEquals(10, count("palette"));
        assertEquals(7, count("chart"));
    }

    @Test
    public void seedingKeepsOneFlagPerPart() throws Exception {
        awaitSeeding();
        // An update that brings a new symbol palette and symbol chart clears just their flags:
        // the symbol palette (uid 8) is replaced, the symbol chart added again, the rest left.
        app.getSharedPreferences("velberel", Context.MODE_PRIVATE).edit()
                .remove("SymbolPalette3").remove("EmbeddedSymbolChart").commit();
        // Runs the start-up task directly after clearing only the two flags, so that just those
        // parts seed again.
        block((scope, c) -> new AppStartupTask(app).run(c));
        assertEquals(10, count("palette"));
        // One chart more than before: the symbol chart is inserted as a new row beside the old
        // one, which the name count of 2 below confirms.
        assertEquals(8, count("chart"));
        PaletteEntity symbols = block((scope, c) -> app.database.paletteDao().findById(8, c));
        Palette2 palette = VelberelHelpersKt.parsePalette(symbols.content);
        // The replaced symbol palette now has 14 elements, the last a NamedElement with 13.
        assertEquals(14, palette.elements.length);
        assertEquals(new NamedElement(13), palette.elements[13]);
        try (Cursor cursor = app.database.query("SELECT COUNT(*) FROM chart WHERE name = 'Cloverleaf eyelet'", null)) {
            cursor.moveToFirst();
            assertEquals(2, cursor.getInt(0));
        }
    }

    /** A database file left by an older version of the app, before this start opens it. */
    private SQLiteDatabase oldDatabase(int version) {
        File file = app.getDatabasePath(VelberelApplication.DATABASE_NAME);
        // The file must not exist yet, so the database built here is the one Room later opens and
        // upgrades.
        assertTrue("the app opened its database before the test", !file.exists());
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // setVersion sets the SQLite user_version, which Room reads to choose the migrations it
        // runs.
        db.setVersion(version);
        return db;
    }

    @Test
    public void e1StartOverAVersion9DatabaseTurnsItsNotes() throws Exception {
        SQLiteDatabase old = oldDatabase(9);
        // Builds the version 9 schema by hand, with the chart table, the note table and its index.
        old.execSQL("CREATE TABLE `chart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `content` BLOB NOT NULL, `palette` BLOB NOT NULL, `currentRow` INTEGER NOT NULL, `rowRepeatCount` INTEGER NOT NULL, `totalRowCount` INTEGER NOT NULL, `knittingStyle` INTEGER NOT NULL, `rowGuidelines` BLOB, `colGuidelines` BLOB, `isEmbeddedChart` INTEGER NOT NULL, `lastAccessedTime` INTEGER NOT NULL, `zoomLevel` INTEGER NOT NULL, `projectId` INTEGER)");
        old.execSQL("CREATE TABLE `stitch_marker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chartId` INTEGER NOT NULL, `row` INTEGER NOT NULL, `column` INTEGER NOT NULL, `style` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `palette` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` BLOB NOT NULL, `name` TEXT, `lastUsedTime` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `project` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lastModifiedTime` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `chart_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chartId` INTEGER NOT NULL, `row` INTEGER NOT NULL, `content` TEXT NOT NULL)");
        old.execSQL("CREATE INDEX `idx_chart_node_chartId` ON `chart_note` (`chartId`)");
        // Chart 5 has height 10, which the note migration depends on.
        old.execSQL("INSERT INTO chart VALUES (5, 'Old', 2, 10, ?, ?, 3, 0, 10, 1, NULL, NULL, 0, 0, -1, NULL)",
                new Object[] {new byte[20], VelberelHelpersKt.encodePalette(sampleChart().palette)});
        // Two notes belong to chart 5; the one for chart 99 has no chart row.
        old.execSQL("INSERT INTO chart_note (chartId, row, content) VALUES (5, 2, 'two'), (5, 0, 'first'), (99, 4, 'orphan')");
        old.close();

        // The app opens and migrates the database during start-up, so waiting for seeding also
        // waits for the migrations.
        awaitSeeding();
        // Version 10 counts note rows from the other end: row r of a 10-row chart becomes 9 - r.
        ChartWithNotes chart = block((scope, c) -> app.database.chartDao().getChartWithNotes(5, c));
        // With 10 rows, note row 2 becomes 9 minus 2, which is 7, and row 0 becomes 9; the list
        // holds them in row order.
        assertEquals(List.of(new Note(7, "two"), new Note(9, "first")), chart.toChart().notes);
        assertEquals("Old", chart.toChart().name);
        // A note without its chart is left as it was.
        try (Cursor cursor = app.database.query("SELECT row FROM chart_note WHERE chartId = 99", null)) {
            cursor.moveToFirst();
            assertEquals(4, cursor.getInt(0));
        }
        // The 7 seeded charts plus the migrated chart 5.
        assertEquals(8, count("chart"));
    }

    @Test
    public void e1StartOverAVersion1DatabaseRunsEveryMigration() throws Exception {
        SQLiteDatabase old = oldDatabase(1);
        // Version 1 had no knittingStyle, zoomLevel, projectId or guideline columns; the
        // migrations must supply them.
        old.execSQL("CREATE TABLE `chart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `content` BLOB NOT NULL, `palette` BLOB NOT NULL, `currentRow` INTEGER NOT NULL, `rowRepeatCount` INTEGER NOT NULL, `totalRowCount` INTEGER NOT NULL, `lastAccessedTime` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `stitch_marker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chartId` INTEGER NOT NULL, `row` INTEGER NOT NULL, `column` INTEGER NOT NULL, `style` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO chart VALUES (5, 'Old', 2, 2, ?, ?, 1, 0, 2, 0)",
                new Object[] {new byte[] {0, 1, 1, 0}, VelberelHelpersKt.encodePalette(sampleChart().palette)});
        old.close();

        awaitSeeding();
        ChartWithNotes row = block((scope, c) -> app.database.chartDao().getChartWithNotes(5, c));
        ChartEntity chart = row.chart;
        assertEquals("Old", chart.name);
        // The migrations leave the old chart with RightToLeft, a zoom level of -1, no project and
        // row guidelines every 5.
        assertEquals(RightToLeft.INSTANCE, chart.knittingStyle);
        assertEquals(-1, chart.zoomLevel);
        assertNull(chart.projectId);
        assertEquals(new RegularLines(5), chart.toChart().rowGuidelines);
        // Seeding still adds its 7 charts and 10 palettes on top of the migrated chart.
        assertEquals(8, count("chart"));
        assertEquals(10, count("palette"));
    }

    private static Chart2 sampleChart() {
        // Four palette entries, with cell values cycling 0 to 3 over a 6 by 3 grid, so every entry
        // is used.
        Palette2 palette = new Palette2(Arrays.<PaletteElement2>asList(
                new IndexElement(0xFFFFFFFF), new NamedElement(2, 0xFF00FF00, "twist"),
                new CutElement(4, 2, 0, true, false), new IndexElement(0xFF112233)));
        byte[] content = new byte[6 * 3];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i % 4);
        }
        BitSet lines = new BitSet();
        lines.set(1);
        lines.set(4);
        // Row guidelines every 3, column guidelines at 1 and 4, and two notes: enough to exercise
        // every stored part.
        return new Chart2(6, 3, 12, "Sample", palette, content, LeftToRight.INSTANCE, new RegularLines(3),
                new SpecifiedLines(lines), Arrays.asList(new Note(0, "cast on"), new Note(2, "turn")));
    }

    @Test
    public void chartWrittenThroughTheDaosReadsBackEqual() {
        VelberelDatabase db = app.database;
        Chart2 chart = sampleChart();
        // The id the insert returns is the one used for the notes and the read-back.
        long id = block((scope, c) -> db.chartDao().insert(new ChartEntity(chart), c));
        block((scope, c) -> NoteDao.updateNotes(db.noteDao(), (int) id, chart.notes, c));
        ChartWithNotes stored = block((scope, c) -> db.chartDao().getChartWithNotes((int) id, c));
        assertEquals(chart, stored.toChart());
        // Equality must hold after the DAO round trip and again after encoding to the .chart
        // format and parsing back.
        assertEquals(chart, VelberelHelpersKt.parseChart(VelberelHelpersKt.encodeChart(stored.toChart())));

        // Updating the notes replaces them.
        block((scope, c) -> NoteDao.updateNotes(db.noteDao(), (int) id, Arrays.asList(new Note(1, "only")), c));
        ChartWithNotes updated = block((scope, c) -> db.chartDao().getChartWithNotes((int) id, c));
        assertEquals(Arrays.asList(new Note(1, "only")), updated.toChart().notes);

        // Palettes: insert, find, delete.
        PaletteEntity entity = new PaletteEntity(0, VelberelHelpersKt.encodePalette(chart.palette), "mine", 5L);
        long paletteId = block((scope, c) -> db.paletteDao().insertPalette(entity, c));
        PaletteEntity found = block((scope, c) -> db.paletteDao().findById((int) paletteId, c));
        assertEquals(chart.palette, VelberelHelpersKt.parsePalette(found.content));
        block((scope, c) -> db.paletteDao().deletePalettes(new PaletteEntity[] {found}, c));
        // After the delete, findById returns null.
        assertNull(block((scope, c) -> db.paletteDao().findById((int) paletteId, c)));

        // A missing chart is null.
        assertNull(block((scope, c) -> db.chartDao().getChartWithNotes(123456, c)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pagingSourceLoadsPagesAndSeesChanges() throws Exception {
        awaitSeeding();
        // Table names passed here are the ones whose writes invalidate the source.
        PagingSource<Integer, Object> paging = new ProjectOrChartPagingSource(
                RoomHelper.acquireQuery(0, "SELECT * FROM palette ORDER BY lastUsedTime DESC"),
                (VelberelDatabase_Impl) app.database, new String[] {"palette"}, 0).toPagingSource();
        PagingSource.LoadResult.Page<Integer, Object> first = (PagingSource.LoadResult.Page<Integer, Object>) block(
                (scope, c) -> paging.load(new PagingSource.LoadParams.Refresh<Integer>(null, 4, false), c));
        assertEquals(Integer.valueOf(4), first.getNextKey());
        PagingSource.LoadResult.Page<Integer, Object> rest = (PagingSource.LoadResult.Page<Integer, Object>) block(
                (scope, c) -> paging.load(new PagingSource.LoadParams.Append<Integer>(4, 10, false), c));
        assertEquals(6, rest.getData().size());
        assertNull(rest.getNextKey());

        // A write to the palette table invalidates the source.
        block((scope, c) -> app.database.paletteDao().insertPalette(new PaletteEntity(0, new byte[0], "new", 1L), c));
        Screens.waitFor(paging::getInvalid);
        assertTrue(paging.getInvalid());
    }
}
