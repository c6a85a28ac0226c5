package ads.ipc;

import android.graphics.Rect;

import app.knit.chart.Chart2;

/**
 * App helpers that R8 gathered into one class (the package name is the obfuscator's). The region
 * helpers all keep a rectangle of cells inside the chart: each edge is clamped in place to
 * 0..width and 0..height.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Clamps rect in place to the cells of chart. */
    public static void applyBounds(Chart2 chart, Rect rect) {
        rect.left = Math.max(0, Math.min(rect.left, chart.width));
        rect.right = Math.max(0, Math.min(rect.right, chart.width));
        rect.top = Math.max(0, Math.min(rect.top, chart.height));
        rect.bottom = Math.max(0, Math.min(rect.bottom, chart.height));
    }

    /** The same as applyBounds. */
    public static void clampToChart(Chart2 chart, Rect rect) {
        applyBounds(chart, rect);
    }

    /** The same as applyBounds. */
    public static void clipToChart(Chart2 chart, Rect rect) {
        applyBounds(chart, rect);
    }

    /** The same as applyBounds. */
    public static void clampToBounds(Chart2 chart, Rect rect) {
        applyBounds(chart, rect);
    }

    // for PHOTO: image size and sampling of the photo import (BitmapDecodeTask)
    /** The pixel size of the image at uri, read from its header only; null when it can't be read. */
    public static android.util.Size getImageSize(android.content.ContentResolver resolver, android.net.Uri uri)
            throws java.io.IOException {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (java.io.InputStream stream = resolver.openInputStream(uri)) {
            if (stream == null) {
                return null;
            }
            android.graphics.BitmapFactory.decodeStream(stream, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new android.util.Size(options.outWidth, options.outHeight);
    }

    /**
     * The largest power of two by which the image can be sampled down while staying at least as
     * large as target on both sides (BitmapFactory.Options.inSampleSize): 4000x3000 to 1000x750
     * gives 4.
     */
    public static int calculateSampleSize(android.util.Size image, android.util.Size target) {
        int sampleSize = 1;
        while (image.getWidth() / (sampleSize * 2) >= target.getWidth()
                && image.getHeight() / (sampleSize * 2) >= target.getHeight()) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    // for PALETTE: the cable drawing's outline colour, black or white against the cell colour.
    public static int contrastColor(int color) {
        return app.color.ColorsKt.tintColor(color);
    }
}
