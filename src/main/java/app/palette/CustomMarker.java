package app.palette;

/** Marks the trailing placeholder item of the palette list. */
public final class CustomMarker {
    /**
     * Single shared instance. PaletteAdapter treats any non-StitchType, non-Integer entry as this
     * placeholder.
     */
    public static final CustomMarker INSTANCE = new CustomMarker();
}
