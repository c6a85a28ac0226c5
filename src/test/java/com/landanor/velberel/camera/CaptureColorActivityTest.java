/*
 * Exercises the colour capture screen reached from the colour picker. openCamera walks from the
 * palettes tab to the picker and its camera menu item, and keeps the picker and the intent it
 * started in fields, so a test can hand the camera's result back to the picker later. The three
 * tests differ in when the camera permission exists: granted before the screen opens, granted in
 * answer to its request, or denied. Colours are checked with assertNear against
 * StandInCamera.BAND_COLORS, the band that a tap lands on.
 */
package com.landanor.velberel.camera;

import static com.landanor.velberel.edit.palette.PaletteScreens.follow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Window;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.SelectColorActivity;
import com.landanor.velberel.edit.palette.PaletteEditorActivity;
import com.landanor.velberel.edit.palette.PaletteScreens;
import com.landanor.velberel.widget.GradientSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import standin.camera.StandInCamera;

/** Taking a colour with the camera, from the colour picker's menu (the stand-in camera shows four colour bands). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureColorActivityTest {
    /**
     * Set by openCamera. tapTakesTheColourUnderIt delivers the capture screen's result to it, so
     * openCamera must run first.
     */
    private SelectColorActivity picker;
    /**
     * The intent the picker started for a result. receiveResult needs it to match the result to
     * the picker's request.
     */
    private Intent request;

    @Before
    public void setUp() {
        // Runs before each test, so view models reach this test's Application.
        TestApp.reset();
    }

    /** Palettes tab, Basic, its third colour, then the camera item of the picker's menu. */
    private ActivityController<CaptureColorActivity> openCamera() {
        MainActivity main = PaletteScreens.palettesTab();
        PaletteScreens.tapPalette(main, "Basic");
        PaletteEditorActivity editor = follow(main, PaletteEditorActivity.class).get();
        // Child 2 of the editor's list is the palette's third colour. Clicking it starts
        // SelectColorActivity, which follow then builds.
        PaletteScreens.editorFragment(editor).binding.recyclerView.getChildAt(2).performClick();
        picker = follow(editor, SelectColorActivity.class).get();
        // Dispatching through onMenuItemSelected with the options panel feature runs the picker's
        // own menu handling, as a tap on the item would.
        picker.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(picker).getOptionsMenu().findItem(R.id.camera));
        // peek, unlike getNextStartedActivityForResult, leaves the started intent queued.
        request = shadowOf(picker).peekNextStartedActivityForResult().intent;
        return follow(picker, CaptureColorActivity.class);
    }

    /**
     * Compares only red, green and blue, each within 3, and ignores alpha. For example, expected
     * 0xFF2060C0 and actual 0xFF2263BF differ by 2, 3 and 1, so they pass. The failure message is
     * the actual colour in hex.
     */
    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) <= 3
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 3
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 3);
    }

    @Test
    public void tapTakesTheColourUnderIt() throws Exception {
        // Granted before the screen starts, so it has the permission from its first frame.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureColorActivity camera = openCamera().get();
        Screens.shoot(camera, "capture_colour");
        // The third band is blue.
        PaletteScreens.tap(camera.findViewById(R.id.viewFinder), 0.625f, 0.5f);
        Screens.shoot(camera, "capture_colour_tapped");
        // selectedColor holds the tapped colour before OK is pressed.
        assertNear(StandInCamera.BAND_COLORS[2], camera.selectedColor);
        camera.findViewById(R.id.buttonOK).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // Hands the camera's result to the picker under the original request, as the system would
        // after the camera finishes. The picker's gradient bar then holds the taken colour.
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        assertNear(StandInCamera.BAND_COLORS[2], ((GradientSeekBar) picker.findViewById(R.id.gradient_seekbar)).getArgb());
    }

    @Test
    public void aGrantAfterAskingLetsTapsTakeTheColour() {
        CaptureColorActivity camera = openCamera().get();
        // Taken before any grant, so this is the request the screen made on start.
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        // The grant is recorded before the callback runs. 0 in the results array is
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // 10 is the request code the screen asks with, as the denial test checks.
        camera.onRequestPermissionsResult(10, asked.requestedPermissions, new int[]{0});
        Screens.settle();
        // The fourth band is yellow.
        PaletteScreens.tap(camera.findViewById(R.id.viewFinder), 0.875f, 0.5f);
        assertNear(StandInCamera.BAND_COLORS[3], camera.selectedColor);
    }

    @Test
    public void withoutPermissionItAsksAndADenialClosesWithNoColour() {
        CaptureColorActivity camera = openCamera().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        assertEquals(10, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // -1 is PackageManager.PERMISSION_DENIED.
        camera.onRequestPermissionsResult(10, asked.requestedPermissions, new int[]{-1});
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        // The result intent still carries EXTRA_COLOR, set to 0. The -1 default would show only if
        // the extra were absent.
        assertEquals(0, shadowOf(camera).getResultIntent().getIntExtra(CaptureColorActivity.EXTRA_COLOR, -1));
    }
}
