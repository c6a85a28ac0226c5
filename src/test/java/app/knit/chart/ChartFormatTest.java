package app.knit.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.zip.CRC32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The .chart format (current and legacy), its error paths, and the symbol artwork the palettes draw. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartFormatTest {

    /**
     * A chart in the legacy format: version 0 has fixed-width fields, version 3 varints and
     * guidelines; the trailing CRC is salted with the version.
     */
    private static byte[] legacyChart(int version, int guidelineType) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        byte[] palette = {2, 1, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 1, (byte) 0xFF, 0, 0, 0};
        byte[] name = "Old".getBytes("UTF-8");
        if (version == 0) {
            out.writeByte(2); // width
            out.writeByte(2); // height
            out.writeShort(4); // rows
            out.writeByte(0); // palette size (inline palette follows)
            out.write(palette);
            out.writeShort(name.length);
        } else {
            out.write(new byte[] {2, 2, 4, (byte) palette.length}); // varints: width, height, rows, palette size
            out.write(palette);
            out.writeByte(name.length);
        }
        out.write(name);
        if (version >= 3) {
            out.write(new byte[] {(byte) guidelineType, 3}); // row guidelines every 3 rows
            out.write(new byte[] {2, 1, 1}); // column guidelines: one line, at 1
        }
        out.writeByte(2); // left to right
        out.write(new byte[] {0, 1, 1, 0});
        CRC32 crc = new CRC32();
        crc.update(bytes.toByteArray());
        if (version > 0) {
            crc.update(version);
        }
        out.writeInt((int) crc.getValue());
        return bytes.toByteArray();
    }

    @Test
    public void parserReadsTheLegacyFormats() throws Exception {
        for (int version : new int[] {0, 3}) {
            Chart2 old = VelberelHelpersKt.parseChart(legacyChart(version, 1));
            assertNotNull(old);
            assertEquals(2, old.width);
            assertEquals(4, old.totalRowCount);
            assertEquals("Old", old.name);
            assertEquals(2, old.palette.elements.length);
            assertEquals(LeftToRight.INSTANCE, old.knittingStyle);
            assertArrayEquals(new byte[] {0, 1, 1, 0}, old.content);
            assertEquals(version == 0 ? new RegularLines(5) : new RegularLines(3), old.rowGuidelines);
        }
    }

    @Test
    public void parserRefusesDamagedInput() throws Exception {
        // A damaged legacy file: its CRC no longer matches any version, so the chart is refused.
        byte[] damaged = legacyChart(0, 1);
        damaged[damaged.length - 6] ^= 1;
        assertNull(VelberelHelpersKt.parseChart(damaged));
        // An unknown guideline type under a valid CRC, or input too short to hold the CRC, is an
        // error, not a chart (the import screen turns it into its error message).
        assertThrows(IllegalStateException.class, () -> VelberelHelpersKt.parseChart(legacyChart(3, 9)));
        assertThrows(IndexOutOfBoundsException.class, () -> VelberelHelpersKt.parseChart(new byte[] {1, 2}));
        // A cut-short .chart file is no chart either.
        byte[] encoded = VelberelHelpersKt.encodeChart(VelberelHelpersKt.parseChart(legacyChart(0, 1)));
        assertNull(VelberelHelpersKt.parseChart(java.util.Arrays.copyOf(encoded, encoded.length / 2)));

        // A .chart file whose grid doesn't fill width by height is not a chart.
        Chart2 chart = VelberelHelpersKt.parseChart(legacyChart(3, 1));
        Chart2 wider = new Chart2(chart.width + 1, chart.height, chart.totalRowCount, chart.name, chart.palette,
                chart.content, chart.knittingStyle, chart.rowGuidelines, chart.colGuidelines, chart.notes);
        assertNull(VelberelHelpersKt.parseChart(VelberelHelpersKt.encodeChart(wider)));
    }

    private static int symbolPixels(Drawable drawable, int color) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        drawable.setBounds(0, 0, 48, 48);
        drawable.draw(new Canvas(bitmap));
        int n = 0;
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void eachUserOfASymbolGetsItsOwnDrawable() {
        Context context = RuntimeEnvironment.getApplication();
        // The legend and the chart draw the same symbol on different backgrounds and at different
        // sizes: neither may take the other's tint or bounds.
        NamedElement knit = new NamedElement(0);
        Drawable onWhite = VelberelHelpersKt.symbolDrawable(knit, context, Color.WHITE);
        Drawable onBlack = VelberelHelpersKt.symbolDrawable(knit, context, Color.BLACK);
        onBlack.setBounds(0, 0, 4, 4);
        assertTrue(symbolPixels(onWhite, Color.BLACK) > 100);
        assertEquals(new Rect(0, 0, 4, 4), onBlack.getBounds());
        assertTrue(symbolPixels(onBlack, Color.WHITE) > 100);
    }
}
