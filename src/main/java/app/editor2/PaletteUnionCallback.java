/*
 * Palette change applied to a chart. Kind 0 switches to the given palette, but merges it with the
 * chart's current palette when any cell uses an index beyond it, and logs either outcome. Any
 * other kind swaps the palette in without checking. Both kinds return a new Chart2 built through
 * Chart2.copy.
 */
package app.editor2;

import app.dialog2.Logger;

import app.knit.chart.Chart2;
import app.knit.chart.Palette2;

import com.landanor.velberel.edit.ChartEditorActivity;

import f6.Function1;

import g6.Intrinsics;

public final class PaletteUnionCallback implements Function1 {

    public final Palette2 palette;
    public final int kind;

    public PaletteUnionCallback(Palette2 palette, int kind) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Chart2 lChart = (Chart2) obj;
                int defaultEditorId = ChartEditorActivity.DEFAULT_EDITOR_ID;
                Intrinsics.checkNotNullParameter(lChart, "lChart");
                Palette2 nPal = this.palette;
                byte[] content = lChart.content;
                int length = content.length;
                // Cells are read as unsigned bytes. With a 4-entry palette, a cell byte of 0xFA
                // gives 250, which is 4 or more and triggers the merge; read as signed it would be
                // -6 and pass the check. The first such cell ends the scan, and empty content goes
                // straight to the plain change.
                for (int i = 0; i < length; ++i) {
                    // a cell uses a color the new palette lacks: merge it with the current one
                    if ((content[i] & 0xFF) >= nPal.elements.length) {
                        Palette2 currPal = lChart.palette;
                        Palette2 merged = nPal.merge(currPal);
                        Logger.DEFAULT.logInfo("Palette", "Union palettes " + nPal + " U " + currPal + ": " + merged);
                        return Chart2.copy(lChart, 0, 0, 0, null, merged, null, null, null, null, null, 1007);
                    }
                }
                Logger.DEFAULT.logInfo("Palette", "Change to " + nPal);
                return Chart2.copy(lChart, 0, 0, 0, null, nPal, null, null, null, null, null, 1007);

            default:
                Chart2 chart = (Chart2) obj;
                int defaultEditorId2 = ChartEditorActivity.DEFAULT_EDITOR_ID;
                Intrinsics.checkNotNullParameter(chart, "it");
                return Chart2.copy(chart, 0, 0, 0, null, this.palette, null, null, null, null, null, 1007);
        }
    }
}
