package com.landanor.velberel.edit.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.PaletteEntity;
import app.knit.chart.PaletteElement2;
import app.palette.PaletteEditorFragment;
import app.palette.PaletteViewHolder;
import app.provider.RoomHelper;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import knit.PaletteCodecKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test helper for the palette screens: the ways in from the start screen, taps and lookups. */
public final class PaletteScreens {
    private PaletteScreens() {
    }

    /** The start screen with the palettes tab chosen in the bottom navigation. */
    public static MainActivity palettesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        main.findViewById(R.id.palette).performClick();
        Screens.settle();
        return main;
    }

    /** Taps the saved palette called name in the palettes tab. */
    public static void tapPalette(MainActivity main, String name) {
        RecyclerView list = Screens.fragment(main, ListPalettesFragment.class).binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            PaletteViewHolder row = (PaletteViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (name.equals(row.nameView.getText().toString())) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no palette row " + name);
    }

    /** Builds the activity that from last started (checked to be of type), as Android would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        Screens.settle();
        return controller;
    }

    /** The palette editor fragment of a palette editor. */
    public static PaletteEditorFragment editorFragment(PaletteEditorActivity editor) {
        return (PaletteEditorFragment) editor.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    public static List<PaletteElement2> elements(PaletteEditorActivity editor) {
        return editorFragment(editor).getViewModel().elements.getValue();
    }

    /** A tap (down and up) at a fraction of the view's width and height. */
    public static void tap(View view, float fx, float fy) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() * fx;
        float y = view.getHeight() * fy;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        Screens.settle();
    }

    /**
     * Taps the toolbar's back arrow of a screen whose arrow goes through onBackPressed. Robolectric's
     * onBackPressed only marks the activity finished; on a device the system then finishes it with
     * finishAfterTransition(), which runs the activity's own finish(): that is done here.
     */
    public static void pressToolbarBack(Activity activity) {
        Screens.toolbarBack(activity).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(activity).resetIsFinishing();
        activity.finishAfterTransition();
    }

    /** The shown TextView (or button) whose text is text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view whose content description is description, or null. */
    public static View withDescription(View root, String description) {
        if (root.isShown() && description.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withDescription(group.getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog on screen, if one is showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Draws a dialog's window into target/screenshots/<name>.png, at its own size within a phone's width. */
    public static void shootDialog(Dialog dialog, String name) throws java.io.IOException {
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(Screens.WIDTH, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(Screens.HEIGHT, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getMeasuredWidth(),
                root.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File dir = new java.io.File("target/screenshots");
        dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, name + ".png"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The stored palettes (name, elements) as "name=[elements]", in id order. */
    public static List<String> storedPalettes(Context context) {
        List<PaletteEntity> rows;
        try {
            rows = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> RoomHelper.database(context).paletteDao().getPaletteElements(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        List<String> result = new ArrayList<>();
        for (PaletteEntity row : rows) {
            result.add(row.name + "=" + Arrays.toString(PaletteCodecKt.parsePalette(row.content).elements));
        }
        return result;
    }

    /** Waits (up to five seconds) for a background save to change the stored palettes. */
    public static List<String> storedPalettesAfterChange(Context context, List<String> before) {
        for (int i = 0; i < 50; i++) {
            List<String> now = storedPalettes(context);
            if (!now.equals(before)) {
                return now;
            }
            Screens.settle();
        }
        return storedPalettes(context);
    }
}
