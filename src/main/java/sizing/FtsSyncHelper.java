package sizing;

import android.util.Size;

/**
 * Size helper of the image import (BitmapDecodeTask).
 */
public final class FtsSyncHelper {

    private FtsSyncHelper() {
    }

    /**
     * The largest size with the aspect ratio of source that fits inside bounds. Each side is at
     * least 1. Example: 4000x3000 in 1000x1000 gives 1000x750.
     */
    public static Size fitSize(Size source, Size bounds) {
        float scale = Math.min(bounds.getWidth() / (float) source.getWidth(), bounds.getHeight() / (float) source.getHeight());
        int width = Math.max(1, Math.min(bounds.getWidth(), Math.round(source.getWidth() * scale)));
        int height = Math.max(1, Math.min(bounds.getHeight(), Math.round(source.getHeight() * scale)));
        return new Size(width, height);
    }
}
