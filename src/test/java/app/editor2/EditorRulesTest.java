package app.editor2;

import static com.landanor.velberel.edit.EditorDriver.cell;
import static com.landanor.velberel.edit.EditorDriver.chart;
import static com.landanor.velberel.edit.EditorDriver.drag;
import static com.landanor.velberel.edit.EditorDriver.menu;
import static com.landanor.velberel.edit.EditorDriver.openChart;
import static com.landanor.velberel.edit.EditorDriver.pickElement;
import static com.landanor.velberel.edit.EditorDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.knit.chart.Chart2;
import app.knit.chart.CutElement;

import com.landanor.velberel.R;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.ChartEditorActivity;

import java.util.ArrayDeque;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The paint tool's rules: cable placement and the undo history, through the editor's views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h2220dp-mdpi")
public class EditorRulesTest {
    @Before
    public void setUp() {
        TestApp.reset();
    }

    private static String row(ChartEditorActivity editor, int y) {
        StringBuilder text = new StringBuilder();
        for (int x = 0; x < chart(editor).width; x++) {
            text.append(cell(chart(editor), x, y));
        }
        return text.toString();
    }

    @Test
    public void cablesSpanCellsAndRefuseInvalidPlacement() {
        ChartEditorActivity editor = openChart("Basic cable");
        Chart2 chart = chart(editor);
        assertTrue(chart.palette.elements[2] instanceof CutElement);
        assertEquals(4, chart.palette.elements[2].getCount());
        assertEquals(8, chart.width);
        pickElement(editor, 0);
        for (int x = 0; x < 8; x++) {
            tap(editor, x, 0);
        }
        assertEquals("00000000", row(editor, 0));

        pickElement(editor, 2);
        // One cable per stroke: a drag places it only where it starts.
        drag(editor, 0, 0, 7, 0);
        assertEquals("20000000", row(editor, 0));
        // A cable put inside another takes its place.
        tap(editor, 2, 0);
        assertEquals("00200000", row(editor, 0));
        // From column 0 the cable would run into the one at 2, and there is no room to its left.
        tap(editor, 0, 0);
        assertEquals("00200000", row(editor, 0));
        // A stitch put inside a cable takes the cable away.
        pickElement(editor, 1);
        tap(editor, 3, 0);
        assertEquals("00010000", row(editor, 0));
        // A cable whose end would run into another moves left of it.
        pickElement(editor, 2);
        tap(editor, 4, 0);
        tap(editor, 2, 0);
        assertEquals("20012000", row(editor, 0));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void undoKeepsOneStepPerChangingStroke() {
        ChartEditorActivity editor = openChart("Rabbit");
        ArrayDeque<Chart2> undo = (ArrayDeque<Chart2>) editor.getViewModel().history.secondary;
        Chart2 original = chart(editor).duplicate();
        int depth = undo.size();
        tap(editor, 0, 0);
        assertEquals(depth + 1, undo.size());
        // The same stroke again changes nothing and adds no step.
        tap(editor, 0, 0);
        assertEquals(depth + 1, undo.size());
        menu(editor, R.id.action_undo);
        assertEquals(original, chart(editor));
        assertEquals(depth, undo.size());
    }
}
