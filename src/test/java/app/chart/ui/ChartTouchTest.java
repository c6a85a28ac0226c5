/*
 * Checks how the chart editor maps touches to cells on a fixed large mdpi screen. Taps are built
 * from points given by getCellBounds and dispatched straight to the view, or made through
 * EditorDriver helpers, and the chart is then read back cell by cell. A new chart starts blank, so
 * counting non-blank cells shows exactly which taps painted.
 */
package app.chart.ui;

import static com.landanor.velberel.edit.EditorDriver.cell;
import static com.landanor.velberel.edit.EditorDriver.chart;
import static com.landanor.velberel.edit.EditorDriver.nonBlank;
import static com.landanor.velberel.edit.EditorDriver.openNewChart;
import static com.landanor.velberel.edit.EditorDriver.pickElement;
import static com.landanor.velberel.edit.EditorDriver.tap;
import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.landanor.velberel.R;
import com.landanor.velberel.Screens;
import com.landanor.velberel.TestApp;
import com.landanor.velberel.edit.ChartEditorActivity;
import com.landanor.velberel.widget.ChartEditorView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

/** Touches on the chart editor's view: which cell a point hits, and each stroke reaching the tool. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h2220dp-mdpi")
public class ChartTouchTest {
    @Before
    public void setUp() {
        TestApp.reset();
    }

    private static void tapAt(ChartEditorView view, float x, float y) {
        // The clock moves 300 ms ahead before each tap, so every tap starts later than the
        // previous one.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The down and the up share one point and are 20 ms apart, forming a tap without movement.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle();
    }

    @Test
    public void pointsHitTheCellUnderThemAndNothingOutsideTheChart() {
        ChartEditorActivity editor = openNewChart();
        ChartEditorView view = editor.findViewById(R.id.editorView);
        RectF cell = new RectF();
        view.getCellBounds(cell, 15, 15);
        // Just inside the last cell's lower right corner.
        tapAt(view, cell.right - 1, cell.bottom - 1);
        view.getCellBounds(cell, 7, 3);
        tapAt(view, cell.left + 1, cell.top + 1);
        // Value 1 is the element that painting uses when no other element has been picked.
        assertEquals(1, cell(chart(editor), 15, 15));
        assertEquals(1, cell(chart(editor), 7, 3));
        assertEquals(2, nonBlank(chart(editor)));
        // Past the right and the bottom edge of the grid.
        view.getCellBounds(cell, 15, 15);
        // One cell width past the grid's right edge, level with the centre of the last row.
        tapAt(view, cell.right + cell.width(), cell.centerY());
        tapAt(view, cell.centerX(), cell.bottom + cell.height());
        // Neither outside tap changed anything, so the count stays at the 2 cells painted above.
        assertEquals(2, nonBlank(chart(editor)));
    }

    @Test
    public void aStrokeStartingWhereTheLastOneStartedStillPaints() {
        ChartEditorActivity editor = openNewChart();
        tap(editor, 5, 5);
        assertEquals(1, cell(chart(editor), 5, 5));
        pickElement(editor, 2);
        // The second stroke starts on the same cell as the first; the cell must take the newly
        // picked element 2.
        tap(editor, 5, 5);
        assertEquals(2, cell(chart(editor), 5, 5));
    }
}
