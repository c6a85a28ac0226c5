/*
 * Packs several two-argument functions into one class, selected by the opcode fixed at
 * construction. e forwards to invoke, which switches on the opcode and casts both arguments to the
 * types that case expects. Most cases fold coroutine context elements: joining them into a string,
 * merging with the interceptor kept outermost, counting or finding thread context elements, or
 * saving their previous state. Other cases pair an index with a palette element, answer false, or
 * return the accumulator unchanged. A wrong argument type fails with ClassCastException.
 */
package app.charts.list;

import app.knit.chart.PaletteElement2;

import com.landanor.velberel.widget.PaletteView;

import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import u6.u_2;
import u6.x_2;

public final class FoldOperator implements f6.e_2 {
    /**
     * Values 0 to 9 pick a case; any other value runs the default branch.
     */
    public final int opcode;

    public FoldOperator(int opcode) {
        this.opcode = opcode;
    }

    /** The fold step under the name the chart renderer calls. */
    @Override
    public final Object e(Object acc, Object element) {
        return invoke(acc, element);
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        Integer count = null;
        Object result = null;
        switch (opcode) {
            case 0:
                {
                    ((Integer) acc).getClass();
                    ((Integer) element).getClass();
                    int holderMarker = ChartViewHolder.COMPANION_MARKER;
                    return Boolean.FALSE;
                }
            case 1:
                {
                    Integer index = (Integer) acc;
                    index.intValue();
                    PaletteElement2 paletteElement = (PaletteElement2) element;
                    int paletteMarker = PaletteView.COMPANION_MARKER;
                    Intrinsics.checkNotNullParameter(paletteElement, "element");
                    // Pairs the index with the palette element in that order; a null element
                    // throws from the parameter check.
                    return new Pair(index, paletteElement);
                }
            case 2:
                {
                    String text = (String) acc;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    Intrinsics.checkNotNullParameter(text, "acc");
                    Intrinsics.checkNotNullParameter(contextElement, "element");
                    // An empty accumulator starts the list: folding elements A then B from an
                    // empty string gives A after the first step and "A, B" after the second.
                    return text.length() == 0 ? contextElement.toString() : text + ", " + contextElement;
                }
            case 3:
                {
                    // Adds an element to a context, keeping the continuation interceptor outermost
                    CoroutineContext accContext = (CoroutineContext) acc;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    CoroutineContext merged = contextElement;
                    Intrinsics.checkNotNullParameter(accContext, "acc");
                    Intrinsics.checkNotNullParameter(merged, "element");
                    // Removing the element's key first means an existing element with the same key
                    // is replaced rather than kept twice.
                    CoroutineContext removed = accContext.minusKey(contextElement.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // When acc held nothing but an element with that key, the new element is
                    // returned on its own.
                    if (removed != empty) {
                        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(interceptorKey);
                        if (interceptor == null) {
                            merged = new X5.b_2(contextElement, removed);
                        } else {
                            CoroutineContext left = removed.minusKey(interceptorKey);
                            // For example, with acc holding a Job and a dispatcher and the element
                            // a name, left is just the Job, so the result is X5.b_2(dispatcher,
                            // X5.b_2(name, Job)).
                            if (left == empty) {
                                merged = new X5.b_2(interceptor, merged);
                            } else {
                                merged = new X5.b_2(interceptor, new X5.b_2(contextElement, left));
                            }
                        }
                    }
                    return merged;
                }
            case 4:
                {
                    Boolean flag = (Boolean) acc;
                    flag.booleanValue();
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    // The element is cast but not used; the flag passes through unchanged.
                    return flag;
                }
            case 5:
                return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
            case 6:
                return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
            case 7:
                {
                    int value = (Integer) acc;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    // Counts every element: starting from 0, three elements give 3.
                    return value + 1;
                }
            case 8:
                {
                    // Counts thread context elements, or returns the single element when the count is zero
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    if (contextElement instanceof u_2) {
                        if (acc instanceof Integer) {
                            count = (Integer) acc;
                            result = count;
                        }
                        int value;
                        if (result != null) {
                            value = count;
                        } else {
                            value = 1;
                        }
                        // Starting from 0, the first thread context element replaces the count
                        // with that element. The second finds a non-Integer accumulator and gives
                        // 2, and a third gives 3. Other elements leave acc as it is.
                        if (value == 0) {
                            acc = contextElement;
                        } else {
                            acc = value + 1;
                        }
                    }
                    return acc;
                }
            case 9:
                {
                    // Finds the first thread context element
                    u_2 found = (u_2) acc;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    if (found != null) {
                        result = found;
                    } else if (contextElement instanceof u_2) {
                        result = (u_2) contextElement;
                    }
                    // Keeps the first thread context element seen; result stays null until one
                    // appears.
                    return result;
                }
            default:
                {
                    // Updates each thread context element and records its previous state
                    x_2 state = (x_2) acc;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    if (contextElement instanceof u_2) {
                        u_2 threadElement = (u_2) contextElement;
                        Object previous = threadElement.d(state.a);
                        int index = state.d;
                        // previous goes into b and the element into c at the same slot d before d
                        // advances, so the two arrays stay parallel. Each array needs one slot per
                        // thread context element, or the store throws.
                        state.b[index] = previous;
                        state.d = 1 + index;
                        state.c[index] = threadElement;
                    }
                    return state;
                }
        }
    }
}
