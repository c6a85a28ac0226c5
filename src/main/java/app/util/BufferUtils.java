package app.util;

/** Colour formatting of the model's toString and the colour editors. */
public final class BufferUtils {
    private BufferUtils() {
    }

    /** The colour as #AARRGGBB, or #RRGGBB without alpha. */
    public static String n(int color, boolean withAlpha) {
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }

    public static String formatColor(int color, boolean withAlpha) {
        return n(color, withAlpha);
    }
}
