/*
 * A single two-argument callback whose kind picks one branch, while target holds the object that
 * branch casts and works on. Kind 0 stores a new label position and visibility in the
 * SettingsState holder, and kind 1 renders the settings content for a view model. Kind 2 maps a
 * touch on a ChartView to a chart cell and reports it. Kinds 3 and 4 find the next delimiter from
 * a start index and return an (index, length) pair or null. Kind 5 shifts chart bytes with
 * wraparound, kinds 6 and 8 apply a picked color, and every other kind, 7 included, dispatches a
 * palette element move.
 */
package app.settings;

import app.chart.ui.CellClickListener;

import app.chart.render.CheckerboardDrawable;

import app.chart.ui.LabelPosition;

import app.knit.chart.Chart2;

import app.billing.ChartRenderer;

import app.chart.ui.ChartView;

import app.editor2.EditorFragment;

import app.palette.ColorEditorFragment;

import app.ui.font.PaletteModel;

import app.editor2.ElementMoveCallback;

import app.dialog2.Logger;

import T5.p_2;

import com.landanor.velberel.edit.SelectColorActivity;

import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import p0.W_2;




public final class ChartEditLambda implements f6.e_2 {

    /**
     * Kinds 0 to 6 and 8 have their own branches, and any other value falls through to the palette
     * move in default.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind; a mismatch fails with ClassCastException at the cast in
     * the branch.
     */
    public final Object target;

    public ChartEditLambda(SettingsViewModel vm, int kind) {
        super();
        // This constructor always uses kind 1, whatever value is passed.
        this.kind = 1;
        this.target = vm;
    }

    public ChartEditLambda(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                LabelPosition newLocation = (LabelPosition) o1;
                boolean visible = (Boolean) o2;
                g6.j_2.e(newLocation, "newLocation");
                W_2 savedState = (W_2) target;
                // The held SettingsState is replaced with a copy carrying the new position and
                // visibility; the other arguments to copy are fixed.
                savedState.setValue(SettingsState.copy(
                        (SettingsState) savedState.getValue(), newLocation, visible, false, false, 12));
                return p_2.a;
            }

            case 1: {
                p0.p_2 composer = (p0.p_2) o1;
                ((Integer) o2).getClass();
                final int changed = p0.d_2.O(1);
                SettingsScreens.settingsContent((SettingsViewModel) target, composer, changed);
                return p_2.a;
            }

            case 2: {
                float touchX = (Float) o1;
                float touchY = (Float) o2;
                ChartView chartView = (ChartView) target;
                Chart2 chart = chartView.chart;
                // Nothing happens unless both the chart and its renderer are set.
                if (chart != null) {
                    ChartRenderer chartRenderer = chartView.chartPainter;
                    if (chartRenderer != null) {
                        RectF bounds = chartView.bounds;
                        g6.j_2.e(bounds, "bounds");
                        RectF contentBounds = chartRenderer.contentBounds;
                        // contentBounds is filled from the view bounds before its width and height
                        // are used.
                        chartRenderer.insetBounds(bounds, contentBounds);
                        float width = contentBounds.width();
                        Chart2 renderedChart = chartRenderer.chart;
                        // The ratios are pixels per cell. With a content width of 200 and a chart
                        // width of 50, the ratio is 4, and a touch 18 px right of
                        // contentBounds.left gives column 4 after truncation.
                        float widthRatio = width / renderedChart.width;
                        float heightRatio = contentBounds.height() / renderedChart.height;
                        // Convert the touch position into a cell position of the chart.
                        Point point = new Point((int) ((touchX - contentBounds.left) / widthRatio),
                                (int) ((touchY - contentBounds.top) / heightRatio));
                        int x = point.x;
                        // Point.x becomes an absolute column before findBreakPoint runs. With
                        // baseColumn 2, chart width 50 and x 4, the column is 104. The listener
                        // then gets point.x and chartView.rowIndex, not point.y.
                        chart.findBreakPoint(point.x = chartView.baseColumn * chart.width + x, chartView.rowIndex, point);
                        CellClickListener click = chartView.onCellClickedListener;
                        if (click != null) {
                            click.onCellClicked(chart, point.x, chartView.rowIndex);
                        }
                    }
                }
                return p_2.a;
            }

            case 3: {
                CharSequence t0 = (CharSequence) o1;
                int startIndex = (Integer) o2;
                g6.j_2.e(t0, "$this$DelimitedRangesSequence");
                List delimitersList = (List) target;
                int size = delimitersList.size();
                T5.g_2 keyValue = null;
                T5.g_2 result;
                search: {
                    // With exactly one delimiter, that delimiter is searched from startIndex, and
                    // a negative result means none was found.
                    if (size == 1) {
                        int count = delimitersList.size();
                        if (count == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (count != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delim = (String) delimitersList.get(0);
                        int indexOfFirst = o6.d_2.c0(t0, delim, startIndex, 4);
                        if (indexOfFirst >= 0) {
                            Integer index = indexOfFirst;
                            result = new T5.g_2(index, delim);
                        } else {
                            result = null;
                        }
                    } else {
                        // A negative startIndex is clamped to 0, and the scan covers each position
                        // up to last.
                        l6.b_2 intRange = new l6.d_2(startIndex = startIndex < 0 ? 0 : startIndex, t0.length(), 1);
                        boolean isString = t0 instanceof String;
                        int last = intRange.X;
                        // The String and non-String paths differ only in the region-match helper.
                        // At each position the delimiters are tried in list order, and the first
                        // that matches wins. So with ["a", "ab"] and text "ab", the result is "a".
                        if (isString) {
                            if (startIndex <= last) {
                                while (true) {
                                    Iterator iterator = delimitersList.iterator();
                                    Object found;
                                    String candidate;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                        text = (String) t0;
                                    } while (!o6.k.R(0, startIndex, candidate.length(), candidate, text, false));
                                    String delim = (String) found;
                                    if (delim != null) {
                                        Integer index = startIndex;
                                        result = new T5.g_2(index, delim);
                                        break search;
                                    }
                                    // The loop stops after checking the last position, and the
                                    // search then yields null.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex++;
                                }
                                result = null;
                            } else {
                                result = null;
                            }
                        } else if (startIndex <= last) {
                            while (true) {
                                Iterator iterator = delimitersList.iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!o6.d_2.h0(candidate, 0, t0, startIndex, candidate.length(), false));
                                String delim = (String) found;
                                if (delim != null) {
                                    Integer index = startIndex;
                                    result = new T5.g_2(index, delim);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex++;
                            }
                            result = null;
                        } else {
                            result = null;
                        }
                    }
                }

                // The (index, delimiter) pair becomes (index, delimiter length). For text "k=v",
                // delimiter "=" and start 0, the result is (1, 1), and null means no match.
                if (result != null) {
                    Integer length = ((String) result.X).length();
                    keyValue = new T5.g_2(result.C, length);
                }
                return keyValue;
            }

            case 4: {
                CharSequence t1 = (CharSequence) o1;
                int index0 = (Integer) o2;
                g6.j_2.e(t1, "$this$DelimitedRangesSequence");
                // The delimiters here are single chars, so a match always has length 1.
                int result = o6.d_2.d0(t1, (char[]) target, index0, false);
                T5.g_2 range;
                if (result < 0) {
                    range = null;
                } else {
                    Integer index = result;
                    Integer length = 1;
                    range = new T5.g_2(index, length);
                }
                return range;
            }

            case 5: {
                int startIndex1 = (Integer) o1;
                int startIndex2 = (Integer) o2;
                EditorFragment fragment = (EditorFragment) target;
                byte[] content = fragment.chartBytes;
                // Nothing moves unless both the saved bytes and the current chart exist.
                if (content != null) {
                    Chart2 content2 = (Chart2) fragment.getViewModel().chart.d();
                    if (content2 != null) {
                        int width = content2.width;
                        int height = content2.height;
                        // A size mismatch is only logged, and the shift still runs.
                        if (width * height != content.length) {
                            Logger.DEFAULT.logException(new IllegalStateException(w.n_2.g("Chart size != original chart size: ",
                                    content.length, " != ", width, " * ").append(height).toString()));
                        }

                        // Shift every cell by the given offsets, wrapping around the chart edges.
                        int length = content.length;
                        // Writing to a separate buffer keeps the reads from chartBytes unaffected
                        // by the writes.
                        byte[] b = new byte[length];
                        for (int row = 0; row < height; row++) {
                            int offset = row * width;

                            for (int column = 0; column < width; column++) {
                                int offset2 = column + startIndex1;
                                int offset3 = row + startIndex2;

                                // These loops wrap the target column and row into range by
                                // repeated steps, so offsets larger than a full width also work.
                                // For example, width 10, column 8 and offset 5 give 13, which
                                // wraps to 3.
                                for (; offset2 < 0; offset2 += width) {}
                                for (; offset2 >= width; offset2 -= width) {}
                                for (; offset3 < 0; offset3 += height) {}
                                for (; offset3 >= height; offset3 -= height) {}

                                b[offset3 * width + offset2] = content[offset + column];
                            }
                        }

                        // The shifted buffer replaces the chart's own content array, and the chart
                        // view is then redrawn if present.
                        kotlin.collections.ArraysKt.copyInto(b, content2.content, 0, 0, length);

                        View view = fragment.chartView;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                }
                return p_2.a;
            }

            case 6: {
                ((Float) o1).getClass();

                // Only the integer color is applied to the preview; the float is just unboxed.
                final int component2 = (Integer) o2;

                CheckerboardDrawable drawable = ((SelectColorActivity) target).colorPreview;
                drawable.cellColor = component2;
                drawable.invalidateSelf();
                return p_2.a;
            }

            case 8: {
                ((Float) o1).getClass();
                Integer selectedColorBoxed = (Integer) o2;
                int selectedColor = selectedColorBoxed;
                ColorEditorFragment colorEditorFragment1 = (ColorEditorFragment) target;
                // Color changes are ignored unless notifyEnabled is set. When set, the editor is
                // updated and the view model's selectedColor gets the same value.
                if (colorEditorFragment1.notifyEnabled) {
                    ColorEditorFragment.updateColor(colorEditorFragment1, selectedColor, 8);
                    colorEditorFragment1.getViewModel().selectedColor.k(selectedColorBoxed);
                }
                return p_2.a;
            }

            default: {
                int from = (Integer) o1;
                int to = (Integer) o2;

                // Moves the palette element at index from to index to.
                ElementMoveCallback callback = new ElementMoveCallback(from, to, 2);
                ((PaletteModel) target).dispatch(callback);
                return p_2.a;
            }
        }
    }
}
