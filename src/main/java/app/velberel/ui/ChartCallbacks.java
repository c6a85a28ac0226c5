/*
 * Page-change callbacks whose behavior is picked by kind and payload. Kind 0 turns the selected
 * page of KnitChartActivity into the current row and resets the base column unless a programmatic
 * jump is pending. Kind 1 ignores every event. Kind 2, created by the no-argument constructor,
 * fans each event out to a list of callbacks. Any higher kind selects a BottomNavigationView item
 * for the page.
 */
package app.velberel.ui;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landanor.velberel.knit.KnitChartActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import app.knit.chart.Chart2;

public final class ChartCallbacks extends N2.i_2 {
    public final int kind;
    public final Object payload;

    public ChartCallbacks(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // N2.i_2
    public void a(int state) {
        switch (this.kind) {
            case 1:
                return;
            case 2:
                try {
                    ArrayList callbacks = (ArrayList) this.payload;
                    // The size is read once, so the loop visits only the callbacks present when
                    // dispatch starts.
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((N2.i_2) callback).a(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Kind 0 and every kind above 2 ignore the scroll-state event.
            default:
                return;
        }
    }

    @Override // N2.i_2
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 2:
                try {
                    ArrayList callbacks = (ArrayList) this.payload;
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((N2.i_2) callback).b(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Only the list-backed kind forwards scroll offsets; all other kinds drop them.
            default:
                return;
        }
    }

    @Override // N2.i_2
    public final void c(int position) {
        switch (this.kind) {
            case 0:
                int initialIndex = KnitChartActivity.INITIAL_INDEX;
                KnitChartActivity knitChartActivity = (KnitChartActivity) this.payload;
                Chart2 chart = (Chart2) knitChartActivity.getViewModel().chart.d();
                if (chart != null) {
                    // The page position goes through mirrorRow before it is stored, which is the
                    // same mapping ChartActionFunction uses to turn the saved row back into a
                    // page.
                    int mirrorRow = chart.mirrorRow(position);
                    knitChartActivity.getViewModel().currentRow.k(Integer.valueOf(mirrorRow));
                    state.TransitionState transitionState = knitChartActivity.transitionState;
                    // The flag is consumed by this single page change. After the restore jump in
                    // ChartActionFunction, the base column is kept once. A later swipe, with the
                    // flag false, resets the base column to 0.
                    if (transitionState.X) {
                        transitionState.X = false;
                        return;
                    }
                    int resetIndex = KnitChartActivity.INITIAL_INDEX;
                    knitChartActivity.getViewModel().baseColumn.k(0);
                    return;
                }
                return;
            case 1:
                return;
            case 2:
                try {
                    ArrayList callbacks = (ArrayList) this.payload;
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((N2.i_2) callback).c(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                // Only position 1 selects the first id; position 0 and every other position select
                // the second.
                int itemId = position != 0 && position == 1 ? 2131296767 : 2131296407;
                ((BottomNavigationView) this.payload).setSelectedItemId(itemId);
                return;
        }
    }

    /**
     * The list starts empty with room for 3 entries, and events are dispatched in list order.
     */
    public ChartCallbacks() {
        this.kind = 2;
        this.payload = new ArrayList<>(3);
    }
}
