/*
 * Checks the start screen's palettes tab against the ten palettes seeded on first start. setUp
 * opens the tab and keeps its RecyclerView. names lays the list out at a fixed 1080 x 1900 size
 * before reading the rows, and holder and swipe address rows by child index, so each test calls
 * names before them. Swipes go straight to the list's ItemTouchHelper callback, found by
 * reflection, and deletions are undone through the snackbar.
 */
package com.landanor.velberel.edit.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.palette.PaletteViewHolder;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;

/** The palettes tab of the start screen with the palettes seeded on first start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteListTest {
    /**
     * The names in list order, top to bottom.
     */
    private static final List<String> SEEDED = List.of("Cables", "All symbols", "Symbols", "Basic", "Pastels", "Earth",
            "Brights", "Greys", "Nordic", "Autumn");

    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestApp.reset();
        main = PaletteScreens.palettesTab();
        list = Screens.fragment(main, ListPalettesFragment.class).binding.recyclerView;
    }

    private PaletteViewHolder holder(int position) {
        // A child index equals the adapter position only while the list is at its top, which no
        // test scrolls away from.
        return (PaletteViewHolder) list.getChildViewHolder(list.getChildAt(position));
    }

    /** The palette names in list order. */
    private List<String> names() {
        Screens.settle();
        // An explicit measure and layout make the list attach its rows; only attached rows are
        // read, so all ten seeded rows must fit in 1900 px for the comparison with SEEDED to hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1900);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(holder(i).nameView.getText().toString());
        }
        return names;
    }

    /** Swipes the row away the way the list's ItemTouchHelper reports it. */
    private void swipe(int position) throws ReflectiveOperationException {
        // The callback is a private field of ItemTouchHelper, opened with setAccessible.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // ItemTouchHelper registers itself as an item decoration of the list it is attached to, so
        // it is looked for there.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i)))
                        .onSwiped(holder(position), ItemTouchHelper.LEFT);
                Screens.settle();
                return;
            }
        }
        throw new AssertionError("no swipe helper on the list");
    }

    @Test
    public void j8ListShowsSeededPalettes() throws Exception {
        assertEquals(SEEDED, names());
        Screens.shoot(main, "main_palettes");
        // Each row draws its palette: Basic has eight colours.
        assertEquals(8, holder(SEEDED.indexOf("Basic")).paletteView.getPalette().elements.length);
    }

    @Test
    public void j9TapOpensPaletteEditor() {
        names();
        PaletteViewHolder basic = holder(SEEDED.indexOf("Basic"));
        basic.itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PaletteEditorActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the tapped palette's id; -1 is the default when the extra is missing.
        assertEquals(basic.palette.id, intent.getIntExtra("com.landanor.velberel.editor.extra.PALETTE_ID", -1));
        PaletteEditorActivity editor = Robolectric.buildActivity(PaletteEditorActivity.class, intent).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(editor).contains("Basic"));
    }

    @Test
    public void j10aSwipeDeletesWithUndo() throws Exception {
        names();
        swipe(0);
        // The first row is gone and the others keep their order.
        assertEquals(SEEDED.subList(1, SEEDED.size()), names());
        assertTrue(Screens.texts(main).contains(main.getString(R.string.palette_deleted)));
        Screens.shoot(main, "main_palette_deleted");
        // The snackbar's undo action puts the palette back in its place.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(SEEDED, names());
    }

    @Test
    public void j10bFabOnPalettesTabOpensNewPalette() {
        main.findViewById(R.id.fab).performClick();
        // The fab starts the editor for a result, without a palette id, so it opens a new palette.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PaletteEditorActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("com.landanor.velberel.editor.extra.PALETTE_ID"));
        PaletteEditorActivity editor = Robolectric.buildActivity(PaletteEditorActivity.class, intent).setup().get();
        Screens.settle();
        assertFalse(editor.isFinishing());
    }

    @Test
    public void emptyListAfterSwipingEveryPalette() throws Exception {
        // names runs before every swipe so that the next row is laid out as child 0.
        for (int i = 0; i < SEEDED.size(); i++) {
            names();
            swipe(0);
        }
        assertEquals(List.of(), names());
        Screens.shoot(main, "main_no_palettes");
        // Swiping rows away must not start any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
