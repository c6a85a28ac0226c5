package chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Size;

import app.knit.chart.Chart2;
import app.knit.chart.IndexElement;

import geometry.SizeTimesKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The photo import's chart building: chart size, colour count and the chart of a block image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ChartBuilderTest {
    private static final int[] BLOCKS = {0xffe02020, 0xff20c040, 0xff2040e0, 0xfff0e020};

    /** Four vertical blocks of the given width each, height pixels high. */
    private static Bitmap blocks(int blockWidth, int height) {
        return blocks(BLOCKS, blockWidth, height);
    }

    /** Vertical blocks of the given colours, of the given width each, height pixels high. */
    private static Bitmap blocks(int[] colours, int blockWidth, int height) {
        int width = blockWidth * colours.length;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = colours[x / blockWidth];
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static Chart2 createChart(ChartBuilder builder, int colours, Size size, int mode) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> builder.createChart(colours, size, mode, continuation));
    }

    @Test
    public void aBlockImageGivesAChartOfItsColoursInEveryModeAndFewerColoursMerge() throws Exception {
        // 2 x 2 pixels per cell: a 16 x 8 image makes an 8 x 4 chart without scaling.
        ChartBuilder builder = new ChartBuilder(blocks(4, 8));
        for (int mode = 0; mode < 3; mode++) {
            Chart2 chart = createChart(builder, 4, new Size(8, 4), mode);
            assertEquals(8, chart.width);
            assertEquals(4, chart.height);
            assertEquals(4, chart.palette.elements.length);
            for (int y = 0; y < 4; y++) {
                for (int x = 0; x < 8; x++) {
                    IndexElement cell = (IndexElement) chart.palette.elements[chart.content[y * 8 + x]];
                    assertEquals("mode " + mode + " cell " + x + "," + y, BLOCKS[x / 2], cell.value);
                }
            }
        }
        Chart2 two = createChart(builder, 2, new Size(8, 4), 0);
        assertEquals(2, two.palette.elements.length);
        for (byte cell : two.content) {
            assertTrue(cell == 0 || cell == 1);
        }
    }

    @Test
    public void eachCellTakesTheColourMostOfItsPixelsHave() throws Exception {
        // Two 2 x 2 cells: the left one three red pixels and a blue one, the right one the reverse.
        int red = BLOCKS[0];
        int blue = BLOCKS[2];
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(new int[] {red, red, blue, blue, red, blue, red, blue}, 0, 4, 0, 0, 4, 2);
        Chart2 chart = createChart(new ChartBuilder(bitmap), 2, new Size(2, 1), 0);
        assertEquals(red, ((IndexElement) chart.palette.elements[chart.content[0]]).value);
        assertEquals(blue, ((IndexElement) chart.palette.elements[chart.content[1]]).value);
    }

    @Test
    public void theDefaultSizeFitsFiftyStitchesAndTheColourCountIsTwoToSixteen() {
        // 400 x 300 pixels: rows count 1.25 times, so 400 x 375 fitted into 50 x 50.
        ChartBuilder builder = new ChartBuilder(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        assertEquals(new Size(50, 46), builder.getMaxStitchesDeferred());
        assertEquals(new Size(50, 46), SizeTimesKt.times(new Size(400, 375), new Size(50, 50)));
        // 100 x 80 stripes are cut at 100 x 100: only the rows are stretched, no colour is mixed.
        assertEquals(4, new ChartBuilder(blocks(25, 80)).getPaletteCountDeferred());
        // A colour close to another (under half the mean distance to the first) is not counted.
        int[] nearRed = {0xffe82828, BLOCKS[1], BLOCKS[2], BLOCKS[0]};
        assertEquals(3, new ChartBuilder(blocks(nearRed, 25, 80)).getPaletteCountDeferred());
        Bitmap plain = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        plain.eraseColor(0xff336699);
        assertEquals(2, new ChartBuilder(plain).getPaletteCountDeferred());
    }
}
