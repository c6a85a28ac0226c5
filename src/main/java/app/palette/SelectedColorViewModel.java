package app.palette;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

public final class SelectedColorViewModel extends Y_2 {
    /**
     * Starts at -1, the same colour createSymbol falls back to when the value is null.
     */
    public final F_2 selectedColor = new F_2(Integer.valueOf(-1));

    /** selectedColor under the name the colour editor's action button reads. */
    public final F_2 selectedIndex = selectedColor;
}
