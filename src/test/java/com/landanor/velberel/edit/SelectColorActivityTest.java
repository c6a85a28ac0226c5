/*
 * Opens the Basic palette's editor from the palettes tab, taps one colour and drives the
 * full-screen picker that opens. The test checks the picker's starting colour, the camera result
 * handling, wheel and brightness taps, and the result the picker returns. The editor's pick intent
 * is kept so the result can be delivered back to it. The test then checks that the palette
 * replaced that element rather than adding one.
 */
package com.landanor.velberel.edit;

import static com.landanor.velberel.edit.palette.PaletteScreens.elements;
import static com.landanor.velberel.edit.palette.PaletteScreens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

import app.knit.chart.IndexElement;
import app.palette.PaletteEditorFragment;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.camera.CaptureColorActivity;
import com.landanor.velberel.edit.palette.PaletteEditorActivity;
import com.landanor.velberel.edit.palette.PaletteScreens;
import com.landanor.velberel.widget.GradientSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The full-screen colour picker, opened by tapping a colour of a palette being edited. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectColorActivityTest {
    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void recolourPaletteElement() throws Exception {
        MainActivity main = PaletteScreens.palettesTab();
        PaletteScreens.tapPalette(main, "Basic");
        PaletteEditorActivity editor = follow(main, PaletteEditorActivity.class).get();
        PaletteEditorFragment list = PaletteScreens.editorFragment(editor);
        // Tapping the third colour (crimson) opens the picker on that colour.
        list.binding.recyclerView.getChildAt(2).performClick();
        // Peeked rather than taken, so follow can still start the picker from this intent; it is
        // kept to deliver the picker's result later.
        Intent pick = shadowOf(editor).peekNextStartedActivityForResult().intent;
        SelectColorActivity picker = follow(editor, SelectColorActivity.class).get();
        Screens.shoot(picker, "select_colour");
        GradientSeekBar bar = picker.findViewById(R.id.gradient_seekbar);
        // The bar starts at the tapped element's stored colour.
        assertEquals(0xFFE53935, bar.getArgb());

        // The camera in the menu: a capture without a colour (0) changes nothing, a captured colour is taken.
        picker.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(picker).getOptionsMenu().findItem(R.id.camera));
        Intent capture = shadowOf(picker).peekNextStartedActivityForResult().intent;
        assertEquals(CaptureColorActivity.class.getName(), capture.getComponent().getClassName());
        // An EXTRA_COLOR of 0 is treated as no capture, so the bar keeps its colour; the non-zero
        // capture below replaces it.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CaptureColorActivity.EXTRA_COLOR, 0));
        assertEquals(0xFFE53935, bar.getArgb());
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CaptureColorActivity.EXTRA_COLOR, 0xFF1565C0));
        assertEquals(0xFF1565C0, bar.getArgb());
        // The wheel's right edge, then the brightness bar's middle: a half-dark red.
        PaletteScreens.tap(picker.findViewById(R.id.color_wheel), 0.999f, 0.5f);
        PaletteScreens.tap(bar, 0.5f, 0.5f);
        Screens.shoot(picker, "select_colour_picked");

        // Closing returns the bar's colour with the element's index; the palette takes it.
        picker.findViewById(R.id.camera_button).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries index 2, the element that was tapped, so the palette knows which
        // entry to replace.
        assertEquals(2, result.getIntExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", -1));
        assertEquals(0xFF800000, result.getIntExtra("com.landanor.velberel.extras.RESULT_EXTRA_COLOR", 0));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, result);
        Screens.settle();
        assertEquals(new IndexElement(0xFF800000), elements(editor).get(2));
        // The count stays at 8, so the colour replaced element 2 rather than being added.
        assertEquals(8, elements(editor).size());
        Screens.shoot(editor, "palette_editor_recoloured");
    }
}
