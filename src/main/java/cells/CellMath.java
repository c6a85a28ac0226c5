package cells;

/** Cell arithmetic of the region tool's edge drags. */
public final class CellMath {
    private CellMath() {
    }

    /** cell kept within 0..size (an edge may sit on either side of the outermost cells). */
    public static int clampCell(int cell, int size) {
        return Math.max(0, Math.min(cell, size));
    }
}
