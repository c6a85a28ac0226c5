package app.color;

import app.util.BufferUtils;

/**
 * The colour editor's name for the app's colour formatter.
 */
public final class ColorFormat {
    private ColorFormat() {
    }

    /** The colour as #AARRGGBB, or #RRGGBB without alpha. */
    public static String toHex(int color, boolean withAlpha) {
        return BufferUtils.formatColor(color, withAlpha);
    }
}
