/*
 * Drives the palette editor opened by the palettes tab's New button, through its colour, symbol
 * and cable editors. setUp resets the app, taps the floating button and builds the
 * PaletteEditorActivity that the click started. Each test sets a value through the editor's views,
 * presses the add button, and compares the palette read back by PaletteScreens.elements with the
 * expected IndexElement, NamedElement or CutElement list. The hex field serves both as the readout
 * of the current colour and as a text input.
 */
package app.palette;

import static com.landanor.velberel.edit.palette.PaletteScreens.elements;
import static com.landanor.velberel.edit.palette.PaletteScreens.follow;
import static com.landanor.velberel.edit.palette.PaletteScreens.tap;
import static com.landanor.velberel.edit.palette.PaletteScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import app.knit.chart.CutElement;
import app.knit.chart.IndexElement;
import app.knit.chart.NamedElement;
import app.knit.chart.StitchType;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.camera.CaptureColorActivity;
import com.landanor.velberel.edit.palette.PaletteEditorActivity;
import com.landanor.velberel.edit.palette.PaletteScreens;
import com.landanor.velberel.widget.GradientSeekBar;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The colour, symbol and cable editors under a new palette's list (palettes tab, New). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ElementEditorsTest {
    /**
     * A fresh editor for each test, built in setUp.
     */
    private PaletteEditorActivity editor;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        MainActivity main = PaletteScreens.palettesTab();
        main.findViewById(R.id.fab).performClick();
        // follow builds the activity that the floating button's click started, rather than taking
        // an intent the test made itself.
        editor = follow(main, PaletteEditorActivity.class).get();
        Screens.shoot(editor, "new_palette");
    }

    private String hex() {
        // Returns the field's raw text, which may hold an invalid typed code as well as the
        // current colour.
        return ((EditText) editor.findViewById(R.id.hexCodeView)).getText().toString();
    }

    @Test
    public void pickColourWithWheelBarHexAndWhite() throws Exception {
        // The wheel's right edge is pure red; the middle of the brightness bar halves it.
        tap(editor.findViewById(R.id.colorWheel), 0.999f, 0.5f);
        // tap takes fractions of the view's size, so 0.999 lands on the wheel's right edge.
        assertEquals("#FF0000", hex());
        tap(editor.findViewById(R.id.gradientSeekBar), 0.5f, 0.5f);
        // Half of 0xFF is 127.5, which comes out as 0x80, so #FF0000 at half brightness reads
        // #800000.
        assertEquals("#800000", hex());
        Screens.shoot(editor, "colour_editor_wheel_bar");
        // Each press adds the current colour, so the three presses in this test give the three
        // elements checked at the end.
        editor.findViewById(R.id.actionButton).performClick();
        Screens.settle();
        // A typed code is taken as it is typed.
        EditText hexField = editor.findViewById(R.id.hexCodeView);
        hexField.setText("#336699");
        editor.findViewById(R.id.actionButton).performClick();
        Screens.settle();
        // White resets the colour.
        editor.findViewById(R.id.resetToWhite).performClick();
        assertEquals("#FFFFFF", hex());
        editor.findViewById(R.id.actionButton).performClick();
        Screens.settle();
        Screens.shoot(editor, "colour_editor_added");
        // -1 is 0xFFFFFFFF as an int, the white set by resetToWhite.
        assertEquals(Arrays.asList(new IndexElement(0xFF800000), new IndexElement(0xFF336699), new IndexElement(-1)),
                elements(editor));
    }

    @Test
    public void invalidHexIsRefusedAndCameraColourTaken() {
        EditText hexField = editor.findViewById(R.id.hexCodeView);
        hexField.setText("#336699");
        // The brightness bar's thumb shows the typed colour.
        assertEquals(0xFF336699, ((GradientSeekBar) editor.findViewById(R.id.gradientSeekBar)).getArgb());
        // While typing, a code that is no colour changes nothing; Done puts the current colour back.
        for (String invalid : new String[]{"#12ZZ34", "#12345", "1234567", "#-10000"}) {
            hexField.setText(invalid);
            assertEquals(invalid, hex());
            // Done restores the field to the last valid colour, #336699.
            hexField.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertEquals("#336699", hex());
        }
        editor.findViewById(R.id.actionButton).performClick();
        Screens.settle();
        // Only one colour was added, so none of the invalid codes was taken.
        assertEquals(Arrays.asList(new IndexElement(0xFF336699)), elements(editor));

        // The camera item of the colour editor's menu opens the capture screen; its colour is taken.
        editor.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL,
                shadowOf(editor).getOptionsMenu().findItem(R.id.color_capture_camera));
        // peek leaves the intent queued, and receiveResult below needs that same intent to deliver
        // the result.
        Intent capture = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(CaptureColorActivity.class.getName(), capture.getComponent().getClassName());
        // Delivers RESULT_OK with EXTRA_COLOR to the editor as if the capture screen had returned
        // it.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra(CaptureColorActivity.EXTRA_COLOR, 0xFF2E7D32));
        Screens.settle();
        assertEquals("#2E7D32", hex());
    }

    @Test
    public void pickSymbolFromTheGrid() throws Exception {
        editor.findViewById(R.id.palette_toggle_symbol).performClick();
        // The wheel is tapped after switching to the symbol tab, and that red becomes the colour
        // in which the symbol is added.
        tap(editor.findViewById(R.id.colorWheel), 0.999f, 0.5f);
        Screens.shoot(editor, "symbol_editor");
        View root = editor.getWindow().getDecorView();
        assertNotNull(withText(root, "Stitches"));
        assertNotNull(withText(root, "Increases"));
        assertNotNull(withText(root, "Decreases"));
        ((View) withText(root, "Purl").getParent()).performClick();
        Screens.settle();
        // The symbol is added in the colour picked on the colour tab.
        assertEquals(Arrays.asList(new NamedElement(StitchType.PURL.ordinal() - 1, 0xFFFF0000, 4)), elements(editor));
    }

    @Test
    public void designCableWithTogglesAndSliders() throws Exception {
        editor.findViewById(R.id.palette_toggle_cut).performClick();
        Screens.shoot(editor, "cable_editor");
        View root = editor.getWindow().getDecorView();
        // Each toggle below changes the label, which the test checks after each settle.
        assertNotNull(withText(root, "2/2 RC"));
        editor.findViewById(R.id.cable_cross_left).performClick();
        Screens.settle();
        assertNotNull(withText(root, "2/2 LC"));
        editor.findViewById(R.id.cable_back_purl).performClick();
        Screens.settle();
        assertNotNull(withText(root, "2/2 LPC"));
        editor.findViewById(R.id.cable_mid_purl).performClick();
        Screens.settle();
        assertNotNull(withText(root, "1/1/2 LPC"));
        // The width bar's far end: twelve stitches.
        tap(Screens.first(root, SeekBar.class), 0.999f, 0.5f);
        Screens.shoot(editor, "cable_editor_designed");
        // 9 + 1 + 2 = 12, the width set by the slider.
        assertNotNull(withText(root, "9/1/2 LPC"));
        // The add button is pressed through the fragment's binding rather than found by id on the
        // activity.
        Screens.fragment(editor, PaletteFragment.class).binding.actionButton.performClick();
        Screens.settle();
        // Width 12 comes from the slider's far end; the other arguments follow from the toggles.
        assertEquals(Arrays.asList(new CutElement(12, 2, 1, false, true, -1, 64)), elements(editor));
    }
}
