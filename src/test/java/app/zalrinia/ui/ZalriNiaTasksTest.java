package app.zalrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.test.core.app.ApplicationProvider;

import app.knit.chart.Chart2;
import app.knit.chart.IndexElement;

import chart.ChartBuilder;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The photo import's decoding of the picture and the cropping of its chart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ZalriNiaTasksTest {
    private static final int WHITE = 0xffffffff;
    private static final int RED = 0xffff0000;
    private static final int BLUE = 0xff0000ff;

    /** A width x height bitmap of colour, with a box of inner from (left, top) to (right, bottom). */
    private static Bitmap boxed(int width, int height, int colour, int inner, int left, int top, int right, int bottom) {
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = x >= left && x < right && y >= top && y < bottom ? inner : colour;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static Uri png(Bitmap bitmap, String name) throws Exception {
        File file = new File(ApplicationProvider.<Context>getApplicationContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Bitmap decode(Uri uri) {
        return (Bitmap) new BitmapDecodeTask(ApplicationProvider.getApplicationContext(), uri, null).m(T5.p_2.a);
    }

    @Test
    public void picturesAreDecodedOpaqueAsRgb565WithinAThousandAndTwentyFour() throws Exception {
        // 3000 x 2000, transparent around a red box: fitted to 1024 x 683, transparency white.
        Bitmap big = decode(png(boxed(3000, 2000, 0, RED, 300, 300, 2700, 1700), "big.png"));
        assertEquals(1024, big.getWidth());
        assertEquals(683, big.getHeight());
        assertEquals(Bitmap.Config.RGB_565, big.getConfig());
        assertEquals(WHITE, big.getPixel(5, 5));
        assertEquals(RED, big.getPixel(512, 340));
        // A small picture keeps its size.
        Bitmap small = decode(png(boxed(40, 30, BLUE, RED, 0, 0, 20, 30), "small.png"));
        assertEquals(40, small.getWidth());
        assertEquals(30, small.getHeight());
        assertEquals(Bitmap.Config.RGB_565, small.getConfig());
        // Not a picture, or no file: null (the screen then shows its error).
        File text = new File(ApplicationProvider.<Context>getApplicationContext().getCacheDir(), "text.png");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("no picture".getBytes("UTF-8"));
        }
        assertNull(decode(Uri.fromFile(text)));
        assertNull(decode(Uri.fromFile(new File(text.getParentFile(), "missing.png"))));
    }

    /** Builds the chart of bitmap (2 x 2 pixels a stitch) through the view model's crop task. */
    private static Chart2 cropped(Bitmap bitmap, int colours) throws InterruptedException {
        ZalriNiaViewModel viewModel = new ZalriNiaViewModel();
        viewModel.setInternalChart(new ChartBuilder(bitmap));
        Size size = new Size(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AutoCropTaskKt.autoCropTask(viewModel, size, colours, 0, continuation));
        ShadowLooper.idleMainLooper();
        return viewModel.bitmapLive.getValue();
    }

    @Test
    public void theBorderOfTheTopLeftColourIsCroppedAway() throws Exception {
        // 10 x 8 stitches: white border 2 left, 1 top, 3 right, 2 bottom around a red/blue box.
        Bitmap bitmap = boxed(20, 16, WHITE, RED, 4, 2, 14, 12);
        for (int y = 2; y < 12; y++) {
            for (int x = 10; x < 14; x++) {
                bitmap.setPixel(x, y, BLUE);
            }
        }
        Chart2 chart = cropped(bitmap, 3);
        assertEquals(5, chart.width);
        assertEquals(5, chart.height);
        for (int y = 0; y < 5; y++) {
            for (int x = 0; x < 5; x++) {
                assertEquals(x < 3 ? RED : BLUE, ((IndexElement) chart.palette.elements[chart.content[y * 5 + x]]).value);
            }
        }
        // A chart that is all background is kept whole.
        Chart2 plain = cropped(boxed(20, 16, BLUE, BLUE, 0, 0, 0, 0), 2);
        assertEquals(10, plain.width);
        assertEquals(8, plain.height);
    }
}
