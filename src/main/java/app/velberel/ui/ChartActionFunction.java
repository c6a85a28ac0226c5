/*
 * Dispatches one observed value to a bound receiver according to kind. Kind 0 rebuilds the chart
 * pager of KnitChartActivity, kind 5 applies a palette mutation, and every other kind maps a
 * Cursor row. Kind 0 works with ChartCallbacks kind 0: it raises transitionState.X before
 * restoring the saved page, and that page callback then clears the flag instead of resetting the
 * base column. Every Throwable from a branch leaves through rethrow unchanged.
 */
package app.velberel.ui;

import android.database.Cursor;
import android.util.JsonReader;

import androidx.viewpager2.widget.ViewPager2;

import com.landanor.velberel.knit.KnitChartActivity;

import java.util.Set;

import app.chart.ChartEntity;
import app.chart.ChartWithNotes;
import app.chart.CursorRowMapper;
import app.knit.chart.Chart2;

public final class ChartActionFunction extends g6.h implements f6.c_2 {
    public final int kind;

    public ChartActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // f6.c_2
    public final Object i(Object obj) {
        try {
            String id = null;
            T5.p_2 unit = T5.p_2.a;
            Object receiver = getBoundReceiver();
            switch (this.kind) {
                case 0: {
                    Chart2 chart = (Chart2) obj;
                    KnitChartActivity activity = (KnitChartActivity) receiver;
                    // A null chart detaches the adapter, so the pager shows no rows.
                    if (chart == null) {
                        ViewPager2 pager = activity.chartPager;
                        if (pager == null) {
                            g6.j_2.j("chartRow");
                            throw null;
                        }
                        pager.setAdapter(null);
                    } else {
                        int initialIndex = KnitChartActivity.INITIAL_INDEX;
                        app.support.FontCreator.logChartInfo(chart);
                        ViewPager2 pager = activity.chartPager;
                        if (pager == null) {
                            g6.j_2.j("chartRow");
                            throw null;
                        }
                        // The adapter follows the view model's baseColumn and cellSize values and
                        // takes the markers value current at this moment. Later marker changes
                        // reach it through ChartActivityAction kind 4.
                        ChartAdapter adapter = new ChartAdapter(chart, activity.getViewModel().baseColumn, activity.getViewModel().cellSize, activity, (Set) activity.getViewModel().markers.d());
                        adapter.listener = new A.e_2(6, activity);
                        pager.setAdapter(adapter);
                        ChartWithNotes chartWithNotes = (ChartWithNotes) activity.getViewModel().chartWithNotes.d();
                        ChartEntity entity;
                        if (chartWithNotes != null) {
                            entity = chartWithNotes.chart;
                        } else {
                            entity = null;
                        }
                        if (entity != null) {
                            // The next page change is programmatic, so the base column is not reset
                            activity.transitionState.X = true;
                            ViewPager2 restoredPager = activity.chartPager;
                            if (restoredPager == null) {
                                g6.j_2.j("chartRow");
                                throw null;
                            }
                            // The saved row is turned into a page with the same mirrorRow that the
                            // page callback uses to turn a page back into currentRow. The false
                            // argument jumps to the page without animation.
                            restoredPager.setCurrentItem(chart.mirrorRow(entity.currentRow), false);
                        }
                    }
                    return unit;
                }
                case 5: {
                    f6.c_2 action = (f6.c_2) obj;
                    g6.j_2.e(action, "p0");
                    ((app.palette.PaletteViewModel) receiver).applyMutation(action);
                    return unit;
                }
                case 6: {
                    Cursor cursor = (Cursor) obj;
                    g6.j_2.e(cursor, "p0");
                    return ((CursorRowMapper) receiver).map(cursor);
                }
                // Every kind other than 0 and 5 maps the argument as a Cursor, so kinds 1 to 4
                // behave like kind 6.
                default: {
                    Cursor cursor = (Cursor) obj;
                    g6.j_2.e(cursor, "p0");
                    return ((CursorRowMapper) receiver).map(cursor);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only ends the branch for Java's flow
            // rules.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JsonReader) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original Throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
