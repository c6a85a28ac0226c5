/*
 * Robolectric tests that open the chart preview from the start screen through the editor, then
 * check what the preview hands its shader renderer, how drag and pinch gestures move the
 * vChartOrigin rectangle, and how the image export writes a PNG through the content resolver. Each
 * test starts with openPreview. That helper takes every started intent from the shadow activity
 * and builds the next activity by hand, since Robolectric does not launch it. touch builds finger
 * events with any number of pointers. origin and values read the rectangle back as four floats, so
 * gesture results can be compared with assertArrayEquals.
 */
package com.landanor.velberel.preview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.editor2.EditorViewModel;

import app.gl.TextureUniform;
import app.gl.VectorUniform;
import app.knit.chart.Chart2;
import app.knit.chart.IndexElement;

import chart.preview.ChartGestureHandler;
import chart.preview.ChartViewModel;

import com.landanor.shaderview.ShaderView;
import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.ChartEditorActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Preview of a chart as fabric with pan/zoom, and saving that preview as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartPreviewActivityTest {
    /** Where the first MediaStore insert of an activity's resolver lands under Robolectric. */
    private static final Uri FIRST_IMAGE = Uri.parse("content://media/external/images/media/1");

    @Before
    public void setUp() {
        // Runs before every test, so each openPreview starts from what TestApp.reset leaves rather
        // than from what an earlier test changed.
        TestApp.reset();
    }

    /**
     * Start screen, first chart (Rabbit, 20x20) -> Edit -> editor menu Preview. No rewarded ad
     * loads here, so the gate lets the preview open at once.
     */
    private static ChartPreviewActivity openPreview() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The edit button exists only once the chart list has been filled, so clicking before this
        // wait would fail.
        Screens.waitFor(() -> main.findViewById(R.id.chart_edit) != null);
        main.findViewById(R.id.chart_edit).performClick();
        // The click only records the intent; the editor is then built from it with Robolectric,
        // and the same is done for the preview below.
        Intent edit = shadowOf(main).getNextStartedActivity();
        ChartEditorActivity editor = Robolectric.buildActivity(ChartEditorActivity.class, edit).setup().get();
        EditorViewModel editorModel = new ViewModelProvider(editor).get(EditorViewModel.class);
        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        // The editor shows its blank new chart until Rabbit has loaded.
        Screens.waitFor(() -> editorModel.chart.d() != null && "Rabbit".equals(((Chart2) editorModel.chart.d()).name)
                && toolbar.getMenu().findItem(R.id.action_preview) != null);
        // performIdentifierAction returns true only when the item was handled, so this also checks
        // that the Preview item was enabled and acted on.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_preview, 0));
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChartPreviewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChartPreviewActivity.class, intent).setup().get();
    }

    /**
     * The four components are two corners of one chart repeat in shader pixels. For Rabbit they
     * start at (0, 0, 320, 240), that is 20 stitches of 16 px across and 20 of 12 px up.
     */
    private static VectorUniform origin(ShaderView view) {
        return (VectorUniform) view.renderer.getUniform("vChartOrigin");
    }

    /**
     * Copies the components into an array so a whole rectangle can be compared in one assertion,
     * with a tolerance.
     */
    private static float[] values(VectorUniform uniform) {
        return new float[] {uniform.get(0), uniform.get(1), uniform.get(2), uniform.get(3)};
    }

    /**
     * One pointer per (x, y) pair; with an odd count the last value is dropped by the integer
     * division.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their index, so a finger keeps the same id from event to event as
            // long as the pairs keep their order.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        // Down and event times are 0, and meta, button, device, edge, source and flag fields are
        // 0; only the action, pointer count and positions differ between events.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void previewFromEditorHandsTheChartToTheRendererAndADragPansIt() throws Exception {
        ChartPreviewActivity preview = openPreview();
        Screens.shoot(preview, "preview");
        Chart2 chart = ((ChartViewModel) preview.viewModelHolder.getValue()).state;
        assertEquals("Rabbit", chart.name);
        assertNotNull(preview.findViewById(R.id.toolbar));
        ShaderView view = preview.findViewById(R.id.chartImage);
        assertTrue(view.renderer.fragmentShaderSource.contains("uniform vec4 vChartOrigin"));
        // The names are compared in order, so the iteration order of the uniform map is part of
        // what is checked.
        assertArrayEquals(new Object[] {"vResolution", "sChart", "vChartSize", "vChartOrigin"},
                view.renderer.getUniforms().keySet().toArray());
        // One texel per stitch, holding the stitch colour; one chart repeat of 16x12 px stitches.
        Bitmap texture = ((TextureUniform) view.renderer.getUniform("sChart")).bitmap;
        assertEquals(20, texture.getWidth());
        assertEquals(20, texture.getHeight());
        // The texel holds the stitch's IndexElement value directly, so the colour int of stitch
        // (11, 8) must equal pixel (11, 8).
        assertEquals(((IndexElement) chart.getStitch(11, 8)).value, texture.getPixel(11, 8));
        assertArrayEquals(new float[] {0f, 0f, 320f, 240f}, values(origin(view)), 0f);

        // Drag right by 100 and down by 120: the chart follows (y grows upwards in the shader).
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 160));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 220));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 200, 220));
        // The finger moves 100 right and 120 down in total, over two moves. Every corner shifts by
        // +100 in x and by -120 in y: (0, 0, 320, 240) becomes (100, -120, 420, 120).
        assertArrayEquals(new float[] {100f, -120f, 420f, 120f}, values(origin(view)), 0.01f);
    }

    @Test
    public void pinchZoomIsKeptOnlyBetweenAQuarterAndTwiceTheChartWidth() {
        ChartPreviewActivity preview = openPreview();
        ShaderView view = preview.findViewById(R.id.chartImage);
        // A second finger going down is ACTION_POINTER_DOWN with its pointer index, 1, in the
        // index bits of the action.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 400, 400));
        // The fingers start 200 px apart. The zoom does not start here; its first move below sets
        // the base spread.
        view.dispatchTouchEvent(touch(secondDown, 400, 400, 600, 400));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 350, 400, 650, 400)); // zoom starts
        // Spread 450 against 300 at the previous move gives x1.5, so the width grows from 320 to
        // 480.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 275, 400, 725, 400)); // x1.5
        float[] zoomed = values(origin(view));
        assertEquals(480f, zoomed[2] - zoomed[0], 0.5f);
        // 2000 / 450 is about x4.4, which would make the width about 2130, over twice 320 (640),
        // so the rectangle must stay as it was.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -500, 400, 1500, 400)); // x4.4: refused
        assertArrayEquals(zoomed, values(origin(view)), 0.01f);
        // 250 / 2000 is x0.125, which would make the width 60, under a quarter of 320 (80).
        // Refused as well.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 375, 400, 625, 400)); // x0.125: refused
        assertArrayEquals(zoomed, values(origin(view)), 0.01f);

        // Panning keeps the repeat's left/top within one width/height of 0.
        VectorUniform rect = new VectorUniform(0f, 0f, 100f, 50f);
        ChartGestureHandler.Companion.panChart(rect, -250f, 130f);
        // panChart is called directly on a 100x50 rectangle. Left -250 is brought back to -50 and
        // top 130 to 30, within one width or height of 0, and the size is kept: (-50, 30, 50, 80).
        assertArrayEquals(new float[] {-50f, 30f, 50f, 80f}, values(rect), 0f);
    }

    @Test
    public void saveImageFromPreviewWritesTheFabricPictureAndOpensIt() throws Exception {
        ChartPreviewActivity preview = openPreview();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The stream for the first inserted image row is a byte buffer, so the PNG that is written
        // can be decoded below.
        shadowOf(preview.getContentResolver()).registerOutputStream(FIRST_IMAGE, file);
        Toolbar toolbar = preview.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.exportImage, 0));
        // Runs the work posted to the main thread, so the progress dialog is showing before it is
        // checked.
        ShadowLooper.idleMainLooper();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Saving Rabbit…", ((TextView) progress.findViewById(R.id.publish_progress)).getText().toString());
        // The export runs under the fragment tagged ExportPreview; the tag going away marks the
        // end of the save.
        Screens.waitFor(() -> preview.getSupportFragmentManager().findFragmentByTag("ExportPreview") == null);
        assertFalse(progress.isShowing());

        ShadowContentResolver.InsertStatement insert =
                shadowOf(preview.getContentResolver()).getInsertStatements().get(0);
        // The file is named after the chart, with ".png" added.
        assertEquals("Rabbit.png", insert.getContentValues().getAsString("_display_name"));
        assertEquals("image/png", insert.getContentValues().getAsString("mime_type"));
        Bitmap png = BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size());
        // 5x5 repeats of 20x20 stitches, 16x12 px each, the last row's stitches 4 px taller.
        assertEquals(1600, png.getWidth());
        // 5 repeats of 240 px make 1200, and the last stitch row's extra 4 px make 1204. The width
        // is 5 x 320 = 1600.
        assertEquals(1204, png.getHeight());
        // A point inside the left leg of stitch (11, 8) of a repeat is the chart's brown; of (0, 0)
        // its white.
        int brown = ((IndexElement) ((ChartViewModel) preview.viewModelHolder.getValue()).state.getStitch(11, 8)).value;
        // x = 11 * 16 + 4 = 180 and y = 8 * 12 + 6 = 102 fall inside stitch (11, 8) of the first
        // repeat.
        assertNear(brown, png.getPixel(11 * 16 + 4, 8 * 12 + 6));
        // The same point in the repeat at column 3, row 2: x = 960 + 180 = 1140 and y = 480 + 102
        // = 582.
        assertNear(brown, png.getPixel(320 * 3 + 11 * 16 + 4, 240 * 2 + 8 * 12 + 6));
        // A point of stitch (0, 0) only needs a high red channel to count as white.
        assertTrue(Color.red(png.getPixel(4, 6)) > 200);

        // After a save, the preview asks to view the inserted image, with its content URI and PNG
        // type.
        Intent view = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(FIRST_IMAGE, view.getData());
        assertEquals("image/png", view.getType());
    }

    @Test
    public void aFailedWriteShowsTheCantSaveDialog() {
        ChartPreviewActivity preview = openPreview();
        // The new MediaStore row's stream refuses to be written (full storage).
        shadowOf(preview.getContentResolver()).registerOutputStream(FIRST_IMAGE, new java.io.OutputStream() {
            @Override
            public void write(int b) throws java.io.IOException {
                throw new java.io.IOException("storage full");
            }

            @Override
            public void close() throws java.io.IOException {
                throw new java.io.IOException("storage full");
            }
        });
        Toolbar toolbar = preview.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.exportImage, 0);
        ShadowLooper.idleMainLooper();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The error dialog is a new dialog, so the wait ends when the latest dialog is no longer
        // the progress one.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != progress);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rabbit could not be written to the device's storage.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The MediaStore row is still inserted; only writing to its stream fails.
        assertNotNull(shadowOf(preview.getContentResolver()).getInsertStatements().get(0));
        // With the write failed, no viewer is started.
        assertEquals(null, shadowOf(preview).getNextStartedActivity());
        // OK closes the dialog, and only then the export ends.
        assertNotNull(preview.getSupportFragmentManager().findFragmentByTag("ExportPreview"));
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The export fragment goes away only after OK is clicked.
        Screens.waitFor(() -> preview.getSupportFragmentManager().findFragmentByTag("ExportPreview") == null);
    }

    /**
     * Adds the absolute red, green and blue differences, out of at most 765. Alpha is not
     * compared.
     */
    private static void assertNear(int expected, int actual) {
        // The fabric shades each stitch, so a stitch centre is the colour within a margin.
        int distance = Math.abs(Color.red(expected) - Color.red(actual))
                + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("expected ~#%08x, got #%08x", expected, actual), distance < 120);
    }
}
