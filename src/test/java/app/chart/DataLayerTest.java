package app.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.knit.chart.Chart2;
import app.knit.chart.CutElement;
import app.knit.chart.IndexElement;
import app.knit.chart.LeftToRight;
import app.knit.chart.NamedElement;
import app.knit.chart.Note;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.RegularLines;
import app.knit.chart.SpecifiedLines;
import app.knit.chart.VelberelHelpersKt;
import app.provider.RoomHelper;

import com.landanor.velberel.VelberelApplication;
import com.landanor.velberel.model.db.VelberelDatabase;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.zip.CRC32;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The data layer: first-start seeding, DAO round trips, the .chart format and its error paths.
 * Run: mvn -B -q test -Dtest=DataLayerTest
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private static VelberelApplication application() {
        return (VelberelApplication) RuntimeEnvironment.getApplication();
    }

    private static <T> T block(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> body) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static int count(VelberelDatabase db, String table) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Lets the start-up coroutines (seeding on the main thread, Room on its executors) finish. */
    private static void awaitSeeding(Context context) throws InterruptedException {
        SharedPreferences prefs = context.getSharedPreferences("velberel", Context.MODE_PRIVATE);
        long end = System.currentTimeMillis() + 30_000;
        while (!prefs.getBoolean("EmbeddedCableCharts", false) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("seeding did not finish", prefs.getBoolean("EmbeddedCableCharts", false));
    }

    @Test
    public void firstStartSeedsPalettesAndSampleChartsOnce() throws Exception {
        VelberelApplication app = application();
        awaitSeeding(app);
        VelberelDatabase db = app.database;
        // 7 colour palettes, the symbol palette, the complete symbol palette, the cable palette
        assertEquals(10, count(db, "palette"));
        assertEquals(7, count(db, "chart"));
        for (String flag : new String[] {"Palettes", "SymbolPalette3", "CompleteSymbolPalette", "CableSymbolPalette",
                "EmbeddedCharts", "EmbeddedSymbolChart", "EmbeddedCableCharts"}) {
            assertTrue(flag, app.getSharedPreferences("velberel", Context.MODE_PRIVATE).getBoolean(flag, false));
        }
        // The next start runs the same seeding again: the flags keep it from adding anything.
        block((scope, c) -> VelberelHelpersKt.seedPalettes(app, c));
        block((scope, c) -> VelberelHelpersKt.seedEmbeddedCharts(app, c));
        assertEquals(10, count(db, "palette"));
        assertEquals(7, count(db, "chart"));

        // The seeded palettes read back through the palette DAO and the palette decoder.
        List<PaletteEntity> palettes = block((scope, c) -> db.paletteDao().getPaletteElements(c));
        for (PaletteEntity palette : palettes) {
            assertTrue(VelberelHelpersKt.parsePalette(palette.content).elements.length > 0);
        }
        PaletteEntity first = block((scope, c) -> db.paletteDao().findById(1, c));
        assertEquals(app.getString(0x7f12018b), first.name);
        assertEquals(app.getResources().obtainTypedArray(0x7f030003).length(),
                VelberelHelpersKt.parsePalette(first.content).elements.length);

        // Every sample chart is stored, decodes, and keeps its name.
        try (Cursor cursor = db.query("SELECT name, content, width, height FROM chart", null)) {
            while (cursor.moveToNext()) {
                assertNotNull(cursor.getString(0));
                assertEquals(cursor.getInt(2) * cursor.getInt(3), cursor.getBlob(1).length);
            }
        }
    }

    private static Chart2 sampleChart() {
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
        return new Chart2(6, 3, 12, "Sample", palette, content, LeftToRight.INSTANCE, new RegularLines(3),
                new SpecifiedLines(lines), Arrays.asList(new Note(0, "cast on"), new Note(2, "turn")));
    }

    @Test
    public void chartWrittenThroughTheDaosReadsBackEqual() {
        VelberelApplication app = application();
        VelberelDatabase db = app.database;
        Chart2 chart = sampleChart();
        long id = block((scope, c) -> db.chartDao().insert(new ChartEntity(chart), c));
        block((scope, c) -> NoteDao.updateNotes(db.noteDao(), (int) id, chart.notes, c));
        ChartWithNotes stored = block((scope, c) -> db.chartDao().getChartWithNotes((int) id, c));
        assertNotNull(stored);
        Chart2 back = stored.toChart();
        assertEquals(chart, back);

        // The same chart through the .chart format.
        byte[] encoded = VelberelHelpersKt.encodeChart(back);
        assertEquals(chart, VelberelHelpersKt.parseChart(encoded));

        // Updating the notes replaces them.
        block((scope, c) -> NoteDao.updateNotes(db.noteDao(), (int) id, Arrays.asList(new Note(1, "only")), c));
        ChartWithNotes updated = block((scope, c) -> db.chartDao().getChartWithNotes((int) id, c));
        assertEquals(Arrays.asList(new Note(1, "only")), updated.toChart().notes);

        // Palettes: insert, update, find, delete.
        PaletteEntity entity = new PaletteEntity(0, VelberelHelpersKt.encodePalette(chart.palette), "mine", 5L);
        long paletteId = block((scope, c) -> db.paletteDao().insertPalette(entity, c));
        PaletteEntity found = block((scope, c) -> db.paletteDao().findById((int) paletteId, c));
        assertEquals(chart.palette, VelberelHelpersKt.parsePalette(found.content));
        block((scope, c) -> db.paletteDao().deletePalettes(new PaletteEntity[] {found}, c));
        assertNull(block((scope, c) -> db.paletteDao().findById((int) paletteId, c)));

        // A missing chart is null.
        assertNull(block((scope, c) -> db.chartDao().getChartWithNotes(123456, c)));
    }

    /** A chart in the legacy format, version 0: fixed-width fields and a plain CRC at the end. */
    private static byte[] legacyChart() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(2); // width
        out.writeByte(2); // height
        out.writeShort(4); // rows
        out.writeByte(0); // palette size (version 0 reads the palette inline)
        out.writeByte(2); // palette: two colours
        out.writeByte(1);
        out.writeInt(0xFFFFFFFF);
        out.writeByte(1);
        out.writeInt(0xFF000000);
        byte[] name = "Old".getBytes("UTF-8");
        out.writeShort(name.length);
        out.write(name);
        out.writeByte(2); // left to right
        out.write(new byte[] {0, 1, 1, 0});
        CRC32 crc = new CRC32();
        crc.update(bytes.toByteArray());
        out.writeInt((int) crc.getValue());
        return bytes.toByteArray();
    }

    @Test
    public void parserReadsTheLegacyFormatAndRefusesDamagedInput() throws Exception {
        byte[] legacy = legacyChart();
        Chart2 old = VelberelHelpersKt.parseChart(legacy);
        assertNotNull(old);
        assertEquals(2, old.width);
        assertEquals(4, old.totalRowCount);
        assertEquals("Old", old.name);
        assertEquals(LeftToRight.INSTANCE, old.knittingStyle);
        assertArrayEquals(new byte[] {0, 1, 1, 0}, old.content);

        // A damaged legacy file: its CRC no longer matches, so the chart is refused (null).
        byte[] damaged = legacy.clone();
        damaged[damaged.length - 6] ^= 1;
        assertNull(VelberelHelpersKt.parseChart(damaged));

        // A truncated .chart file is not a chart in either format.
        byte[] encoded = VelberelHelpersKt.encodeChart(sampleChart());
        assertNull(VelberelHelpersKt.parseChart(Arrays.copyOf(encoded, encoded.length / 2)));
        // Bytes that are not a chart at all.
        assertNull(VelberelHelpersKt.parseChart(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}));
    }

    @Test
    public void sampleAssetsAreChartsOfTheAppsOwnFormat() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"Rabbit", "Scottie", "Setesdal", "WinterSnow", "CloverleafEyelet",
                "BasicCable", "CableLoop"}) {
            byte[] bytes;
            try (java.io.InputStream in = context.getAssets().open("charts/" + name + ".chart")) {
                bytes = kotlin.io.ByteStreamsKt.readBytes(in);
            }
            Chart2 chart = VelberelHelpersKt.parseChart(bytes);
            assertNotNull(name, chart);
            assertArrayEquals(name, bytes, VelberelHelpersKt.encodeChart(chart));
        }
    }

    @Test
    public void symbolsHaveNamesAndArtwork() {
        Context context = RuntimeEnvironment.getApplication();
        for (int id = 0; id < 53; id++) {
            NamedElement symbol = new NamedElement(id);
            assertTrue(VelberelHelpersKt.symbolName(symbol, context).length() > 0);
            assertNotNull(VelberelHelpersKt.toStateDrawable(symbol, context));
        }
        assertEquals("own", VelberelHelpersKt.symbolName(new NamedElement(3, -1, "own"), context));
        assertNotNull(VelberelHelpersKt.toStateDrawable(new IndexElement(0xFF336699), context));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void palettePagingSourceLoadsPagesAndSeesChanges() throws Exception {
        VelberelApplication app = application();
        awaitSeeding(app);
        VelberelDatabase db = app.database;
        ProjectOrChartPagingSource source = new ProjectOrChartPagingSource(
                RoomHelper.acquireQuery(0, "SELECT * FROM palette ORDER BY lastUsedTime DESC"),
                (com.landanor.velberel.model.db.VelberelDatabase_Impl) db, new String[] {"palette"}, 0);
        androidx.paging.PagingSource<Integer, Object> paging = source.toPagingSource();
        androidx.paging.PagingSource.LoadResult<Integer, Object> first = block((scope, c) -> paging.load(
                new androidx.paging.PagingSource.LoadParams.Refresh<Integer>(null, 4, false), c));
        androidx.paging.PagingSource.LoadResult.Page<Integer, Object> page =
                (androidx.paging.PagingSource.LoadResult.Page<Integer, Object>) first;
        assertEquals(4, page.getData().size());
        assertEquals(Integer.valueOf(4), page.getNextKey());
        androidx.paging.PagingSource.LoadResult<Integer, Object> second = block((scope, c) -> paging.load(
                new androidx.paging.PagingSource.LoadParams.Append<Integer>(4, 10, false), c));
        assertEquals(6, ((androidx.paging.PagingSource.LoadResult.Page<Integer, Object>) second).getData().size());
        assertTrue(((androidx.paging.PagingSource.LoadResult.Page<Integer, Object>) second).getData().get(0) instanceof PaletteEntity);

        // A write to the palette table invalidates the source.
        block((scope, c) -> db.paletteDao().insertPalette(new PaletteEntity(0, new byte[0], "new", 1L), c));
        long end = System.currentTimeMillis() + 10_000;
        while (!paging.getInvalid() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(paging.getInvalid());
    }
}
