// Stands for kotlin.ranges.IntProgressionIterator (kotlin-stdlib), under the name the decompiled code uses.
// Field Y = hasNext; a() = nextInt().
package l6;

import java.util.NoSuchElementException;

public final class c_2 extends U5.x_2 {
    public final int step;
    public final int finalElement;
    public boolean Y;
    public int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // Y starts true only when the progression has at least one element in the step's
        // direction; for example, first 5, last 2 and step 1 give false.
        this.Y = step > 0 ? first <= last : first >= last;
        this.next = Y ? first : last;
    }

    @Override
    public boolean hasNext() {
        return Y;
    }

    @Override
    public int a() {
        int value = next;
        // Reaching finalElement clears Y instead of stepping, so next never moves past last, and
        // any later call throws.
        if (value == finalElement) {
            if (!Y) {
                throw new NoSuchElementException();
            }
            Y = false;
        } else {
            next += step;
        }
        return value;
    }
}
