/*
 * Holds one immutable snapshot of the four settings the screen shows. Equality is value-based, so
 * two snapshots with the same fields compare equal and hash alike. copy builds a new snapshot,
 * taking each field from either the arguments or an existing snapshot according to a bit mask.
 */
package app.settings;

import app.chart.ui.LabelPosition;

public final class SettingsState {
    /**
     * hashCode calls this field's hashCode(), so a null location would fail there; the constructor
     * and copy both pass it to g6.j_2.e first.
     */
    public final LabelPosition infoOverlayLocation;
    public final boolean infoOverlayEnabled;
    public final boolean textToolEnabled;
    public final boolean gridOnTop;

    public SettingsState(
            LabelPosition infoOverlayLocation,
            boolean infoOverlayEnabled,
            boolean textToolEnabled,
            boolean gridOnTop) {
        g6.j_2.e(infoOverlayLocation, "infoOverlayLocation");
        this.infoOverlayLocation = infoOverlayLocation;
        this.infoOverlayEnabled = infoOverlayEnabled;
        this.textToolEnabled = textToolEnabled;
        this.gridOnTop = gridOnTop;
    }

    // Each set bit in mask keeps the corresponding value of state instead of the argument.
    public static SettingsState copy(
            SettingsState state, LabelPosition location, boolean infoOverlayEnabled, boolean textToolEnabled,
            boolean gridOnTop, int mask) {
        // Bit 1 is the location, 2 infoOverlayEnabled, 4 textToolEnabled and 8 gridOnTop. For
        // example, mask 6 keeps both middle flags from state and takes the location and gridOnTop
        // from the arguments.
        if ((mask & 1) != 0) {
            location = state.infoOverlayLocation;
        }
        if ((mask & 2) != 0) {
            infoOverlayEnabled = state.infoOverlayEnabled;
        }
        if ((mask & 4) != 0) {
            textToolEnabled = state.textToolEnabled;
        }
        if ((mask & 8) != 0) {
            gridOnTop = state.gridOnTop;
        }
        // Calling getClass makes a null state fail even when mask is 0 and none of its fields are
        // read.
        state.getClass();
        g6.j_2.e(location, "infoOverlayLocation");
        return new SettingsState(location, infoOverlayEnabled, textToolEnabled, gridOnTop);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState other = (SettingsState) obj;
        LabelPosition otherLocation = other.infoOverlayLocation;
        // LabelPosition is an enum (it has valueOf and constants), so comparing identity is
        // enough.
        if (this.infoOverlayLocation != otherLocation) {
            return false;
        }
        if (infoOverlayEnabled != other.infoOverlayEnabled) {
            return false;
        }
        if (textToolEnabled != other.textToolEnabled) {
            return false;
        }
        return gridOnTop == other.gridOnTop;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern with Boolean.hashCode's 1231 for true and 1237 for false,
        // and combines exactly the fields that equals compares.
        return ((((infoOverlayLocation.hashCode() * 31
                        + (infoOverlayEnabled ? 1231 : 1237))
                        * 31)
                + (textToolEnabled ? 1231 : 1237))
                * 31)
                + (gridOnTop ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SettingsState(infoOverlayLocation="
                + infoOverlayLocation
                + ", infoOverlayEnabled="
                + infoOverlayEnabled
                + ", "
                + "isTextToolEnabled="
                + textToolEnabled
                + ", isGridOnTop="
                + gridOnTop
                + ")";
    }
}
