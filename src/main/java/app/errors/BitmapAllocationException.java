package app.errors;

/**
 * Thrown when the bitmap for an image export could not be allocated (out of memory or a size the
 * platform refuses).
 */
public final class BitmapAllocationException extends RuntimeException {
    public BitmapAllocationException() {
        super("Couldn't allocate the export bitmap");
    }
}
