package com.landanor.zalrinia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules of the photo import's colour reduction: median cut and the quantizer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class MedianCutTest {
    private static final int RED = 0xffe02020;
    private static final int GREEN = 0xff20c040;
    private static final int BLUE = 0xff2040e0;
    private static final int WHITE = 0xffffffff;

    /** Vertical stripes, one per colour, each the given number of pixels wide, 4 pixels high. */
    private static Bitmap stripes(int[] colors, int[] widths, Bitmap.Config config) {
        int width = 0;
        for (int w : widths) {
            width += w;
        }
        int[] pixels = new int[width * 4];
        for (int y = 0; y < 4; y++) {
            int x = 0;
            for (int i = 0; i < colors.length; i++) {
                for (int k = 0; k < widths[i]; k++) {
                    pixels[y * width + x++] = colors[i];
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, 4, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, 4);
        return config == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(config, false);
    }

    private static int[] sorted(int[] values) {
        int[] copy = values.clone();
        Arrays.sort(copy);
        return copy;
    }

    @Test
    public void cutFindsTheColoursMostUsedFirstMergingNearOnesIntoTheirMean() {
        Bitmap four = stripes(new int[] {RED, GREEN, BLUE, WHITE}, new int[] {4, 3, 2, 1}, Bitmap.Config.ARGB_8888);
        for (int mode = 0; mode < 3; mode++) {
            assertArrayEquals("mode " + mode, new int[] {RED, GREEN, BLUE, WHITE}, new MedianCut(four).cut(4, mode));
        }
        // Never more colours than the image has, never fewer than one.
        Bitmap two = stripes(new int[] {RED, BLUE}, new int[] {3, 3}, Bitmap.Config.ARGB_8888);
        assertArrayEquals(sorted(new int[] {RED, BLUE}), sorted(new MedianCut(two).cut(16, 0)));
        assertEquals(1, new MedianCut(two).cut(0, 0).length);
        // Two reds close together and a blue far away: two colours keep the blue and merge the
        // reds into their pixel-weighted mean.
        Bitmap reds = stripes(new int[] {0xffc00000, 0xfff00000, BLUE}, new int[] {1, 3, 4}, Bitmap.Config.ARGB_8888);
        int meanRed = (0xc0 + 3 * 0xf0 + 2) / 4;
        assertArrayEquals(sorted(new int[] {0xff000000 | meanRed << 16, BLUE}), sorted(new MedianCut(reds).cut(2, 0)));
        // The photo import decodes to RGB_565; pure colours survive that format unchanged.
        Bitmap rgb565 = stripes(new int[] {0xffff0000, 0xff0000ff}, new int[] {2, 2}, Bitmap.Config.RGB_565);
        assertArrayEquals(sorted(new int[] {0xffff0000, 0xff0000ff}), sorted(new MedianCut(rgb565).cut(2, 1)));
    }

    @Test
    public void quantizerWritesTheNearestPaletteIndexOfEachPixel() {
        Bitmap bitmap = stripes(new int[] {0xffd01010, 0xff1010d0, WHITE}, new int[] {2, 1, 1}, Bitmap.Config.RGB_565);
        Quantizer quantizer = new Quantizer(bitmap);
        quantizer.quantize(new int[] {BLUE, RED, WHITE});
        assertEquals(4 * 4, quantizer.buffer.capacity());
        for (int y = 0; y < 4; y++) {
            assertEquals(1, quantizer.buffer.get(y * 4));
            assertEquals(1, quantizer.buffer.get(y * 4 + 1));
            assertEquals(0, quantizer.buffer.get(y * 4 + 2));
            assertEquals(2, quantizer.buffer.get(y * 4 + 3));
        }
        // A tie goes to the lower index.
        Quantizer grey = new Quantizer(stripes(new int[] {0xff808080}, new int[] {1}, Bitmap.Config.ARGB_8888));
        grey.quantize(new int[] {0xff707070, 0xff909090});
        assertEquals(0, grey.buffer.get(0));
        // An empty palette is refused with the error code.
        try {
            grey.quantize(new int[0]);
            fail("an empty palette was accepted");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("errno="));
        }
    }
}
