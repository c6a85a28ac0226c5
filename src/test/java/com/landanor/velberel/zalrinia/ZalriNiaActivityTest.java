/*
 * Robolectric tests drive the photo import screen the way a user reaches it: pick() opens
 * MainActivity, taps the new-chart button and the photo item, answers the picker with a file Uri,
 * and builds ZalriNiaActivity from the intent that MainActivity then starts. The tests read the
 * chart the view model shows, the binding's widgets and the dialogs, checking colours and crop, a
 * smaller palette and size followed by import into the editor, and the error path. Screenshots go
 * to target/screenshots, through Screens for activities and through shoot() for dialogs.
 */
package com.landanor.velberel.zalrinia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.editor2.EditorViewModel;
import app.knit.chart.Chart2;
import app.knit.chart.IndexElement;
import app.ui.binding.AbstractPaletteEditorBinding;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.ChartEditorActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A picture picked on the start screen becomes a chart of its colours and is imported. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZalriNiaActivityTest {
    /**
     * Colour of the border that surrounds the four quarters in the generated picture.
     */
    private static final int WHITE = 0xffffffff;
    /** The four quarters of the test picture: top left, top right, bottom left, bottom right. */
    private static final int[] QUARTERS = {0xffe02020, 0xff20c040, 0xff2040e0, 0xfff0e020};

    @Before
    public void setUp() {
        // JUnit runs this before each test, so every test begins right after TestApp.reset().
        TestApp.reset();
    }

    /**
     * A 200 x 160 PNG: four coloured quarters inside a white border 40 px wide at the sides, 32 px
     * at top and bottom. Its default chart is 50 x 50 stitches (rows count 1.25 times), each border
     * 10 stitches.
     */
    private static Uri quartersPicture() throws Exception {
        int width = 200;
        int height = 160;
        // Pixels are stored row-major, so pixel (x, y) sits at y * width + x.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Inside spans x 40 to 159 and y 32 to 127, a block of 120 x 96 pixels; every
                // other pixel is border.
                boolean inside = x >= 40 && x < 160 && y >= 32 && y < 128;
                // The index adds 1 for the right half (x >= 100) and 2 for the bottom half (y >=
                // 80); for example x = 150, y = 100 gives 1 + 2 = 3, the bottom-right quarter.
                pixels[y * width + x] = inside ? QUARTERS[(x < 100 ? 0 : 1) + (y < 80 ? 0 : 2)] : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "quarters.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Start screen -> new chart button -> "from photo" -> the picker answers with picture. */
    private static ZalriNiaActivity pick(Uri picture) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        main.findViewById(R.id.fab).performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_new_photo).performClick();
        Screens.settle();
        // The photo item starts the picker; its intent is needed to answer it.
        Intent pick = shadowOf(main).getNextStartedActivity();
        // Returns the picture as the picker's result, which makes MainActivity start the import
        // screen.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // The intent MainActivity started in answer to the result, carrying the picture to
        // ZalriNiaActivity.
        Intent open = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ZalriNiaActivity.class, open).setup().get();
    }

    private static Chart2 shown(ZalriNiaActivity screen) {
        return (Chart2) screen.getViewModel().bitmapLive.getValue();
    }

    private static int colour(Chart2 chart, int x, int y) {
        // content holds palette indices row by row; the colour is the value of the IndexElement at
        // that index.
        return ((IndexElement) chart.palette.elements[chart.content[y * chart.width + x]]).value;
    }

    /** The picture is decoded as RGB_565, so its colours come back within a few steps. */
    private static void assertNear(int expected, int actual) {
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        // Each channel may differ by at most 8, which covers RGB_565 rounding: red and blue keep 5
        // bits (steps of 8) and green keeps 6 bits (steps of 4).
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= 8
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 8);
    }

    /** Draws a dialog's window into target/screenshots/<name>.png (Screens draws activities only). */
    private static void shoot(Dialog dialog, String name) throws Exception {
        View root = dialog.getWindow().getDecorView();
        // Width is fixed at 900 px and height wraps up to 900 px; the decor view must be measured
        // and laid out before draw() produces pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void j7PickedPictureIsShownAsAChartOfItsColours() throws Exception {
        ZalriNiaActivity screen = pick(quartersPicture());
        AbstractPaletteEditorBinding binding = screen.binding;
        // The preview is taken as ready once the next button has a drawable.
        Screens.waitFor(() -> binding.nextButton.getDrawable() != null);
        Screens.shoot(screen, "photo_preview");
        // Five colours found (white and the quarters); the white border is cropped away, leaving
        // the 30 x 30 quarters, 15 x 15 stitches each.
        assertEquals("5", binding.hintText.getText().toString());
        // At progress 3 the hint reads 5 colours; the second test pairs progress 1 with 3 colours.
        assertEquals(3, binding.alphaSeekBar.getProgress());
        Chart2 chart = shown(screen);
        assertEquals(5, chart.palette.elements.length);
        assertEquals(5, binding.palette.getChildCount());
        // At 4 px per stitch across and 3.2 px per row, the 120 x 96 px inside becomes 30 x 30,
        // and each 60 x 48 px quarter becomes 15 x 15.
        assertEquals(30, chart.width);
        assertEquals(30, chart.height);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 30; x++) {
                // x < 15 and y < 15 pick the quarter in the same way as the picture's own pixel
                // test.
                assertNear(QUARTERS[(x < 15 ? 0 : 1) + (y < 15 ? 0 : 2)], colour(chart, x, y));
            }
        }
        // The chart size fields hold the default size before the crop.
        assertEquals("50", binding.valueInput.getText().toString());
        assertEquals("50", binding.nameInput.getText().toString());
        // The toolbar's back arrow closes the screen.
        Screens.toolbarBack(screen).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void j41FewerColoursAndAnotherSizeThenImportOpensTheEditor() throws Exception {
        ZalriNiaActivity screen = pick(quartersPicture());
        AbstractPaletteEditorBinding binding = screen.binding;
        Screens.waitFor(() -> binding.nextButton.getDrawable() != null);
        Drawable before = binding.nextButton.getDrawable();

        // The user drags the colour count to 3: white and two means of the quarters are left.
        SeekBar bar = binding.alphaSeekBar;
        bar.setProgress(1);
        // setProgress alone does not act as a drag, so the listener is called directly with
        // fromUser set to true.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 1, true);
        Screens.waitFor(() -> shown(screen).palette.elements.length == 3);
        assertEquals("3", binding.hintText.getText().toString());
        Screens.settle();
        // Changing the palette replaces the next button's drawable with a new object.
        assertNotSame(before, binding.nextButton.getDrawable());
        Screens.shoot(screen, "photo_three_colours");

        // Size page: a width under 5 is refused, 20 is taken (the crop leaves 12 of 20).
        binding.tabs.getTabAt(1).select();
        binding.valueInput.setText("4");
        Screens.settle();
        // With width 4 refused, the chart size stays at its 50 x 50 default.
        assertEquals(new Size(50, 50), screen.getViewModel().chartSizeLive.getValue());
        binding.valueInput.setText("20");
        // At 20 stitches across, each stitch is 200 / 20 = 10 px, so each 40 px side border takes
        // 4 stitches and 20 - 8 = 12 stitches remain.
        Screens.waitFor(() -> shown(screen).width == 12);
        Screens.shoot(screen, "photo_size");
        Chart2 chart = shown(screen);

        // Import: no rewarded ad loads here, so the gate lets the import through at once.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The import item is passed straight to onOptionsItemSelected, which returns true when it
        // handles the item.
        assertTrue(screen.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.importChart)));
        // The editor starts asynchronously, so the test polls until an activity has been started.
        Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(screen.isFinishing());
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChartEditorActivity.class.getName(), edit.getComponent().getClassName());
        ChartEditorActivity editor = Robolectric.buildActivity(ChartEditorActivity.class, edit).setup().get();
        EditorViewModel model = new ViewModelProvider(editor).get(EditorViewModel.class);
        // The editor loads its chart asynchronously; the wait ends once the chart named "Chart
        // from photo" is present.
        Screens.waitFor(() -> model.chart.d() != null && "Chart from photo".equals(((Chart2) model.chart.d()).name));
        Screens.shoot(editor, "photo_editor");
        Chart2 opened = (Chart2) model.chart.d();
        // The opened chart must match the preview exactly: size, palette and every cell index.
        assertEquals(chart.width, opened.width);
        assertEquals(chart.height, opened.height);
        assertEquals(chart.palette, opened.palette);
        assertArrayEquals(chart.content, opened.content);
    }

    @Test
    public void unreadableOrMissingPictureShowsTheErrorAndExitCloses() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes("UTF-8"));
        }
        // Pass 0 picks a text file through the picker; pass 1 opens the screen with an intent that
        // has no data.
        for (int i = 0; i < 2; i++) {
            // The picked text file, then no picture at all.
            ZalriNiaActivity screen = i == 0 ? pick(Uri.fromFile(text))
                    : Robolectric.buildActivity(ZalriNiaActivity.class, new Intent()).setup().get();
            // The error dialog appears after the load fails, so the test waits until it is an
            // AlertDialog that is showing.
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            if (i == 0) {
                shoot(dialog, "photo_error");
            }
            assertEquals("The picture could not be read.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // The screen stays open while the error is shown and closes only once the dialog's
            // button is pressed.
            assertFalse(screen.isFinishing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.settle();
            assertTrue(screen.isFinishing());
        }
    }
}
