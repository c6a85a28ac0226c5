/*
 * Maps one value to another for observers and filters, with one function per kind. The kinds cover
 * resource ids for knitting styles, stitch type tests and conversions, palette element checks,
 * random numbers, null and identity helpers, and blanking a chart. Others cover upgrade checks,
 * applying a floating region, the repeat count text, and finding a typeface's index. No state
 * beyond kind is kept.
 */
package app.velberel.ui;

import com.landanor.velberel.widget.PaletteView;

import java.util.Iterator;
import java.util.List;

import app.billing.UpgradeStatus;
import app.knit.chart.Chart2;
import app.knit.chart.FloatingRegion;
import app.knit.chart.CutElement;
import app.knit.chart.LeftToRight;
import app.knit.chart.NamedElement;
import app.knit.chart.PaletteElement2;
import app.knit.chart.RightToLeft;
import app.knit.chart.RotatedRightToLeft;
import app.knit.chart.StitchType;
import app.ui.font.ChartText;

public final class ChartMapper implements f6.c_2 {
    public final int kind;

    public ChartMapper(int kind) {
        this.kind = kind;
    }

    @Override // f6.c_2
    public final Object i(Object obj) {
        Object result = null;
        switch (this.kind) {
            case 0:
                Chart2 chart2 = (Chart2) obj;
                Object knittingStyle = chart2 != null ? chart2.knittingStyle : null;
                if (knittingStyle instanceof RightToLeft) {
                    return Integer.valueOf(2131230964);
                } else if (knittingStyle instanceof LeftToRight) {
                    return Integer.valueOf(2131230963);
                } else {
                    // Null charts, and styles that are none of the three classes, get the same id
                    // as RightToLeft.
                    return knittingStyle instanceof RotatedRightToLeft ? Integer.valueOf(2131230962) : Integer.valueOf(2131230964);
                }
            case 1:
                List list = (List) obj;
                g6.j_2.e(list, "it");
                return U5.m_2.u0(list);
            case 2:
                StitchType stitchType = (StitchType) obj;
                g6.j_2.e(stitchType, "it");
                return Boolean.valueOf(stitchType != StitchType.UNKNOWN);
            case 3:
                StitchType elementType = (StitchType) obj;
                g6.j_2.e(elementType, "it");
                // The index is one less than the ordinal; for example, ordinal 3 gives 2.
                return new NamedElement(elementType.ordinal() - 1, 0, 6);
            case 4:
                PaletteElement2 element = (PaletteElement2) obj;
                int defaultState = PaletteView.DEFAULT_STATE;
                g6.j_2.e(element, "it");
                // Every element passes, whatever its kind.
                return Boolean.TRUE;
            case 5:
                g6.j_2.e(obj, "it");
                // Random value that is never below 65536
                return Integer.valueOf(j6.c_2.C.d(2147418112) + 65536);
            case 6:
                return Boolean.valueOf(obj == null);
            case 7:
                return obj;
            case 8:
                Object contextElement = obj;
                return contextElement instanceof p6.u_2 ? (p6.u_2) contextElement : null;
            case 9:
                Chart2 source = (Chart2) obj;
                g6.j_2.e(source, "it");
                // The product is an int; for example, a 10 by 20 chart gives 200 cells. Each cell
                // is set to 0, and the chart is copied with these cells.
                int cellCount = source.width * source.height;
                byte[] cells = new byte[cellCount];
                for (int cell = 0; cell < cellCount; cell++) {
                    cells[cell] = (byte) 0;
                }
                return Chart2.copy$default(source, 0, 0, 0, null, null, cells, null, null, null, null, 991);
            case 10:
                return Boolean.valueOf(((UpgradeStatus) obj) == UpgradeStatus.UPGRADED);
            case 11:
                T5.g_2 pair = (T5.g_2) obj;
                g6.j_2.e(pair, "<destruct>");
                Chart2 pairedChart = (Chart2) pair.C;
                FloatingRegion transform = (FloatingRegion) pair.X;
                if (pairedChart != null) {
                    if (transform != null) {
                        // A null chart gives null, and a null region returns the chart unchanged.
                        // The region is applied only when both are present.
                        result = transform.applyTo(pairedChart);
                    } else {
                        result = pairedChart;
                    }
                }
                return result;
            case 12:
                Chart2 paletteChart = (Chart2) obj;
                g6.j_2.e(paletteChart, "it");
                return paletteChart.palette;
            case 13:
                Chart2 chart26 = (Chart2) obj;
                g6.j_2.e(chart26, "chart");
                int totalRowCount = chart26.totalRowCount;
                if (totalRowCount == 0) {
                    return "0";
                }
                // Whole repeats show as that count, otherwise the raw row total is shown. For
                // example, 60 rows of height 20 gives "3", while 50 rows gives "50" since 2.5 is
                // not whole. A height of 0 divides to Infinity, which also yields the row total.
                double repeats = ((double) totalRowCount) / chart26.height;
                Number valueOf = Double.valueOf(repeats);
                if (valueOf.intValue() == valueOf.doubleValue()) {
                    return String.valueOf((int) repeats);
                }
                return String.valueOf(totalRowCount);
            case 14:
                PaletteElement2 paletteElement = (PaletteElement2) obj;
                // Only NamedElement and CutElement count, and null gives false.
                return Boolean.valueOf(paletteElement instanceof NamedElement || paletteElement instanceof CutElement);
            default:
                T5.g_2 destructured = (T5.g_2) obj;
                g6.j_2.e(destructured, "<destruct>");
                ChartText text = (ChartText) destructured.C;
                List entries = (List) destructured.X;
                // The result is the index of the first entry whose X matches the text's typeface
                // by g6.j_2.a; for example, 2 when the third entry matches. A missing text, a
                // missing list or no match gives null.
                if (text != null && entries != null) {
                    Iterator iterator = entries.iterator();
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        } else if (g6.j_2.a(((T5.g_2) iterator.next()).X, text.typeface)) {
                            break;
                        } else {
                            position++;
                        }
                    }
                    Integer found = position;
                    if (position == -1) {
                        return result;
                    }
                    return found;
                }
                return result;
        }
    }
}
