// Stands for kotlin.ranges.IntProgression (kotlin-stdlib), under the name the decompiled code uses.
// Its iterator is an l6.c_2, whose hasNext state callers read as field Y.
package l6;

public class b_2 extends kotlin.ranges.IntProgression {
    // for M: ActionFunction (substring lambda) and ChartEditLambda (delimiter search) read first and last as C and X.
    /** first */
    public final int C = getFirst();
    /** last */
    public final int X = getLast();

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}
