/*
 * Turns a value from one of the view model's live values into a derived one, and the mode given at
 * construction picks the conversion. Mode 0 maps a row number to the text of that row's note, mode
 * 1 maps a chart to a live list of its stitch markers, mode 2 divides by the chart height, and any
 * other mode flags purl rows. Modes 0, 2 and the default read viewModel.chartState when they run,
 * so they use whichever chart is loaded at that moment.
 */
package app.velberel.ui;

import androidx.lifecycle.T_2;

import app.chart.ChartWithNotes;
import app.chart.QueryCallable;
import app.chart.StitchMarkerDao;
import app.knit.chart.Chart2;
import app.knit.chart.Note;
import app.provider.RoomHelper;

import com.landanor.velberel.model.db.VelberelDatabase_Impl;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Any mode other than 0, 1 or 2 takes the default branch.
 */
public final class ChartTransform implements f6.c_2 {
    public final int mode;
    public final ChartViewModel viewModel;

    public ChartTransform(ChartViewModel chartViewModel, int i) {
        this.mode = i;
        this.viewModel = chartViewModel;
    }

    @Override
    public final Object i(Object obj) {
        String str;
        switch (this.mode) {
            case 0: {
                Integer num = (Integer) obj;
                Chart2 chart2 = (Chart2) this.viewModel.chartState.d();
                if (chart2 != null) {
                    // Note rows are matched against the mirrorChartRow result, not the raw
                    // selection. The first matching note wins.
                    int row = chart2.mirrorChartRow(num);
                    Object found = null;
                    Iterator it = chart2.notes.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((Note) next).row == row) {
                            found = next;
                            break;
                        }
                    }
                    Note note = (Note) found;
                    if (note != null && (str = note.content) != null) {
                        return str;
                    }
                }
                // The empty string covers three cases: no chart loaded, no note on that row, or a
                // note whose content is null.
                return "";
            }
            case 1: {
                ChartWithNotes chartWithNotes = (ChartWithNotes) obj;
                StitchMarkerDao dao = RoomHelper.getDatabase(this.viewModel.g()).markerDao();
                int chartId = chartWithNotes.chart.id;
                TreeMap queryPool = w2.u_2.i0;
                // The SQL has a single placeholder, which is filled with the chart's id.
                w2.u_2 query = RoomHelper.acquireQuery(1, "SELECT * FROM stitch_marker WHERE chartId = ?");
                query.l(chartId, 1);
                w2.r_2 database = (VelberelDatabase_Impl) dao.database;
                String[] tableNames = {"stitch_marker"};
                QueryCallable callable = new QueryCallable(3, dao, query);
                w2.m_2 tracker = database.e;
                String[] resolvedNames = tracker.c(tableNames);
                // Every observed table has to be known to the invalidation tracker.
                for (String table : resolvedNames) {
                    Map tables = tracker.d;
                    Locale locale = Locale.US;
                    // The name is lower-cased with a fixed locale, so the check gives the same
                    // result whatever the device language is.
                    String lowerName = table.toLowerCase(locale);
                    if (!tables.containsKey(lowerName)) {
                        // The check fails before any live data is built for an unknown table.
                        throw new IllegalArgumentException("There is no table with name ".concat(table));
                    }
                }
                // The live data is built from the resolved names, not from the raw tableNames
                // array.
                androidx.lifecycle.LiveData live = tracker.createLiveData(resolvedNames, false, callable);
                return T_2.j(live, new ChartMapper(1));
            }
            case 2: {
                Number number = (Integer) obj;
                // A null value maps to null rather than to a number.
                if (number == null) {
                    return null;
                }
                int intValue = number.intValue();
                Chart2 chart22 = (Chart2) this.viewModel.chartState.d();
                if (chart22 == null) {
                    return null;
                }
                // This is integer division, so 25 with a chart height of 10 gives 2.
                return Integer.valueOf(intValue / chart22.height);
            }
            default: {
                Integer num2 = (Integer) obj;
                int purlRow = 0;
                Chart2 chart23 = (Chart2) this.viewModel.chartState.d();
                // The style is asked about the value plus one, so a value of 4 asks isPurlRow(5);
                // a missing chart or style counts as not purl.
                if (chart23 != null && chart23.knittingStyle != null && chart23.knittingStyle.isPurlRow(num2.intValue() + 1)) {
                    purlRow = 1;
                }
                // The result is returned as an Integer, 1 or 0, not as a boolean.
                return Integer.valueOf(purlRow);
            }
        }
    }
}
