package app.grid;

import android.util.SparseArray;

/**
 * Maps the byte value of a chart cell (0 to 255) to the value it stands for. ActionFunction kind 14
 * is its lookup function.
 */
public final class CellValueMapper {
    public final State state = new State();

    public static final class State {
        /** Cell value (the unsigned byte) to mapped value; missing entries map to null. */
        public final SparseArray<Object> mapping = new SparseArray<>();
    }
}
