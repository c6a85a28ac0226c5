// Stands for kotlin.ranges.IntRange (kotlin-stdlib), under the name the decompiled code uses.

package l6;

public class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
