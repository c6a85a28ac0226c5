/*
 * Holds one entry of a LinearSystem along with the ChartRowListener objects that depend on it.
 * Listeners are added once each and removed by shifting the rest left. update and releaseRows
 * notify every listener and then empty the list, and reset returns the row to a blank state for
 * reuse. Rows sort by rank through compareTo.
 */
package solver;

import java.util.Arrays;

public final class SolverRow implements Comparable {
    /**
     * -1 marks a row with no rank yet, and reset restores it.
     */
    public int rank = -1;
    public int pivot = -1;
    public float constant;
    public int flags = 0;
    public final float[] coefficients = new float[9];
    /**
     * Starts with room for 16 listeners and grows by doubling; only the first rowCount slots
     * count.
     */
    public ChartRowListener[] rows = new ChartRowListener[16];
    public int rowCount = 0;
    public int counter = 0;
    public final float[] scratch = new float[9];
    public int type;
    public boolean updated = false;
    public boolean active;

    public SolverRow(int type) {
        this.type = type;
    }

    public final void addRow(ChartRowListener chartRowListener) {
        int i = 0;
        while (true) {
            int count = this.rowCount;
            // Listeners are compared by identity, so adding the same object twice leaves one
            // entry; a 17th distinct listener grows the array from 16 to 32.
            if (i >= count) {
                // not registered yet: append, doubling the array when full
                ChartRowListener[] current = this.rows;
                if (count >= current.length) {
                    this.rows = Arrays.copyOf(current, current.length * 2);
                }
                ChartRowListener[] listeners = this.rows;
                int index = this.rowCount;
                listeners[index] = chartRowListener;
                this.rowCount = index + 1;
                return;
            }
            if (this.rows[i] == chartRowListener) {
                return;
            } else {
                i++;
            }
        }
    }

    public final void removeRow(ChartRowListener chartRowListener) {
        // The remaining listeners keep their order; removing a listener that is not present
        // changes nothing.
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            if (this.rows[i] == chartRowListener) {
                // shift the following rows one slot to the left
                while (i < count - 1) {
                    ChartRowListener[] listeners = this.rows;
                    int next = i + 1;
                    listeners[i] = listeners[next];
                    i = next;
                }
                this.rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        // Type becomes 5 whatever value the constructor was given.
        this.type = 5;
        this.flags = 0;
        this.rank = -1;
        this.pivot = -1;
        this.constant = 0.0f;
        this.updated = false;
        int count = this.rowCount;
        // The used slots are nulled so this row no longer holds released listeners.
        for (int i = 0; i < count; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.counter = 0;
        this.active = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Sorts ascending by rank: rank 2 against rank 5 gives -3, so the lower rank comes first.
        return this.rank - ((SolverRow) obj).rank;
    }

    /**
     * Fixes the row's value, tells each listener through updateFromFinalVariable, and then empties
     * the list. Unlike reset, it leaves the old array slots filled.
     */
    public final void update(LinearSystem linerSystem, float value) {
        this.constant = value;
        this.updated = true;
        int count = this.rowCount;
        this.pivot = -1;
        // The loop bound is the count read before any callback runs.
        for (int i = 0; i < count; i++) {
            this.rows[i].updateFromFinalVariable(linerSystem, this, false);
        }
        this.rowCount = 0;
    }

    /**
     * Passes the given listener to each registered listener's updateFromRow, then empties the
     * list.
     */
    public final void releaseRows(LinearSystem linerSystem, ChartRowListener chartRowListener) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rows[i].updateFromRow(linerSystem, chartRowListener, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        // Prints only the rank, for example "-1" for a row with no rank.
        return "" + this.rank;
    }
}
