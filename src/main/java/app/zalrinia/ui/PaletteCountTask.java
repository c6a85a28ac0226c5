/*
 * Estimates how many distinct colours a chart needs. m makes sure the builder has been built, then
 * asks its MedianCut for a palette. The threshold comes from each colour's straight-line RGB
 * distance to the first colour. Earlier kept colours remove later ones that lie too close to them,
 * and the number left is returned, never less than 2.
 */
package app.zalrinia.ui;

import android.util.Size;

import chart.ChartBuilder;

import com.landanor.zalrinia.MedianCut;

import java.util.ArrayList;

public final class PaletteCountTask extends Z5.i_2 implements f6.e_2 {
    public final ChartBuilder source;

    public PaletteCountTask(ChartBuilder chartBuilder, X5.c_2 continuation) {
        super(2, continuation);
        this.source = chartBuilder;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        p6.y_2 coroutineScope = (p6.y_2) obj;
        return ((PaletteCountTask) j((X5.c_2) obj2, coroutineScope)).m(T5.p_2.a);
    }

    @Override
    public final X5.c_2 j(X5.c_2 continuation, Object obj) {
        return new PaletteCountTask(this.source, continuation);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.z(obj);
        ChartBuilder chartBuilder = this.source;
        Size size = chartBuilder.lastSize;
        g6.j_2.e(size, "<this>");
        // The builder is rebuilt at its preview size only when both sides of lastSize are zero or
        // negative, so medianCut is filled before it is read.
        if (size.getWidth() <= 0 && size.getHeight() <= 0) {
            chartBuilder.rebuild(chartBuilder.getPreviewSize());
        }
        MedianCut medianCut = chartBuilder.medianCut;
        g6.j_2.b(medianCut);
        int i = 0;
        int[] cut = medianCut.cut(16, 0);
        // One bit per palette colour that is still kept
        int keptMask = (1 << cut.length) - 1;
        ArrayList arrayList = new ArrayList(cut.length);
        for (int color : cut) {
            // The first colour is at distance 0 from itself, which pulls the mean down. For
            // example, distances 0, 40 and 80 give a mean of 40 and a threshold of 20.
            int first = cut[0];
            int red = (first >> 16 & 0xff) - (color >> 16 & 0xff);
            int green = (first >> 8 & 0xff) - (color >> 8 & 0xff);
            int blue = (first & 0xff) - (color & 0xff);
            arrayList.add(Double.valueOf(Math.sqrt(blue * blue + (green * green + red * red))));
        }
        int listSize = arrayList.size();
        double sum = 0.0;
        int count = 0;
        int index = 0;
        while (index < listSize) {
            Object element = arrayList.get(index);
            index++;
            sum += ((Number) element).doubleValue();
            if (++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        // Colours closer than half the average distance to the first colour are merged away
        int threshold = (int) (count == 0 ? Double.NaN : sum / count) / 2;
        int length = cut.length;
        for (; i < length; i++) {
            // Only colours still kept act as bases, so a colour that has been dropped cannot
            // remove others. Merging is greedy in array order.
            if ((keptMask >>> i & 1) == 1) {
                int base = cut[i];
                int otherLength = cut.length;
                for (int k = i + 1; k < otherLength; k++) {
                    if ((keptMask >>> k & 1) == 1) {
                        int other = cut[k];
                        int red = (base >> 16 & 0xff) - (other >> 16 & 0xff);
                        int green = (base >> 8 & 0xff) - (other >> 8 & 0xff);
                        int blue = (base & 0xff) - (other & 0xff);
                        if (Math.sqrt(blue * blue + (green * green + red * red)) < threshold) {
                            keptMask &= ~(1 << k);
                        }
                    }
                }
            }
        }
        // The floor of 2 applies even when merging leaves a single colour.
        int max = Math.max(Integer.bitCount(keptMask), 2);
        return new Integer(max);
    }
}
