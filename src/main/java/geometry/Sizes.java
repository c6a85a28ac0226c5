package geometry;

import android.util.Size;

/** Size helpers. */
public final class Sizes {
    private Sizes() {
    }

    /**
     * The largest size with the aspect ratio of content that fits inside bounds. For example a
     * 40 x 20 chart in a 300 x 300 square gives 300 x 150.
     */
    public static Size fit(Size content, Size bounds) {
        int width = content.getWidth();
        int height = content.getHeight();
        // Compare the ratios by cross-multiplying: the side that runs out first decides the scale.
        if ((long) width * bounds.getHeight() >= (long) height * bounds.getWidth()) {
            return new Size(bounds.getWidth(), (int) ((long) bounds.getWidth() * height / width));
        }
        return new Size((int) ((long) bounds.getHeight() * width / height), bounds.getHeight());
    }
}
