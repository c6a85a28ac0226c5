/*
 * Maps each colour used by a palette's index elements to the name of the nearest colour in a
 * named-colour palette, and runs as a coroutine body. The state is a pair whose C half is the
 * element list and whose X half is the palette. e builds a fresh instance through j with that pair
 * and runs m at once. m keeps only the IndexElement entries, collects their values, and compares
 * each value against every palette colour by straight-line distance in RGB, ignoring alpha. It
 * returns a SparseArray keyed by colour value, or null when either half of the pair is null.
 */
package app.palette;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.velberel.util.a_2;
import app.knit.chart.IndexElement;
import app.chart.render.NamedColor;
import app.chart.render.NamedColorPalette;

public final class ColorMappingCoroutine extends Z5.i_2 implements f6.e_2 {
    public Object state;

    public ColorMappingCoroutine(int arity, X5.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object e(Object pair, Object continuation) {
        // Each call gets its own instance carrying the pair, so concurrent runs never share the
        // state field.
        return ((ColorMappingCoroutine) j((X5.c_2) continuation, pair)).m(T5.p_2.a);
    }

    @Override
    public final X5.c_2 j(X5.c_2 continuation, Object state) {
        ColorMappingCoroutine created = new ColorMappingCoroutine(2, continuation);
        created.state = state;
        return created;
    }

    /**
     * Maps each colour used by the palette elements to the name of the nearest palette colour.
     */
    @Override
    public final Object m(Object result) {
        a_2.z(result);
        T5.g_2 pair = (T5.g_2) this.state;
        Iterable elements = (List) pair.C;
        NamedColorPalette palette = (NamedColorPalette) pair.X;
        // A null element list or a null palette both end at the final return null.
        if (elements != null) {
            ArrayList indexElements = new ArrayList<>();
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Any element that is not an IndexElement is dropped here and gets no entry in the
                // result.
                if (element instanceof IndexElement) {
                    indexElements.add(element);
                }
            }
            ArrayList colorList = new ArrayList<>(U5.o_2.V(indexElements));
            int size = indexElements.size();
            int i = 0;
            while (i < size) {
                Object element = indexElements.get(i);
                i++;
                int color = ((IndexElement) element).value;
                colorList.add(Integer.valueOf(color));
            }
            int[] colors = U5.m_2.r0(colorList);
            if (palette != null) {
                // nearest starts as all zeros, so each colour is first measured against RGB 0,0,0
                // with the default name "Black". A palette colour is only chosen if it is at least
                // as close as that starting point.
                int[] nearest = new int[colors.length];
                int length = colors.length;
                String[] names = new String[length];
                for (int index = 0; index < length; index++) {
                    names[index] = "Black";
                }
                for (NamedColor namedColor : palette.colors) {
                    int candidate = namedColor.color;
                    int index = 0;
                    for (int color : colors) {
                        int next = index + 1;
                        int current = nearest[index];
                        int red = color >> 16 & 0xff;
                        int blue = color & 0xff;
                        int green = color >> 8 & 0xff;
                        int currentRed = red - (current >> 16 & 0xff);
                        int currentGreen = green - (current >> 8 & 0xff);
                        int currentBlue = blue - (current & 0xff);
                        // This is the distance to the best match so far, which is recomputed on
                        // each pass. For grey 0x808080 against the starting zero it is
                        // sqrt(3·128²) ≈ 221.7.
                        double currentDistance = Math.sqrt(currentBlue * currentBlue
                                + (currentGreen * currentGreen + currentRed * currentRed));
                        int candidateRed = red - (candidate >> 16 & 0xff);
                        int candidateGreen = green - (candidate >> 8 & 0xff);
                        int candidateBlue = blue - (candidate & 0xff);
                        // The comparison uses <=, so on a tie the later palette colour wins. White
                        // 0xFFFFFF is sqrt(3·127²) ≈ 220.0 from grey 0x808080, which beats 221.7,
                        // so grey is named after white unless a later colour is as close.
                        if (Math.sqrt(candidateBlue * candidateBlue
                                + (candidateGreen * candidateGreen + candidateRed * candidateRed)) <= currentDistance) {
                            nearest[index] = candidate;
                            names[index] = namedColor.name;
                        }
                        index = next;
                    }
                }
                SparseArray array = new SparseArray<>(colors.length);
                int position = 0;
                // Equal colour values map to the same name, so a repeated key simply overwrites an
                // identical entry.
                for (int color : colors) {
                    array.put(color, names[position]);
                    position++;
                }
                return array;
            }
        }
        return null;
    }
}
