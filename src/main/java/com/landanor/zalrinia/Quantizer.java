/*
 * Replaces each pixel of a bitmap with the index of its nearest palette colour, written one byte
 * per pixel into a direct ByteBuffer. The constructor converts the bitmap to ARGB_8888 when needed
 * and sizes the buffer to width times height. quantize fills that buffer under the instance lock
 * and throws if runQuantize rejects the palette or the buffer.
 */
package com.landanor.zalrinia;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class Quantizer {

    public final Bitmap bitmap;
    public final ByteBuffer buffer;

    public Quantizer(Bitmap bitmap) {
        this.bitmap = bitmap.getConfig() != Bitmap.Config.ARGB_8888 ?
                bitmap.copy(Bitmap.Config.ARGB_8888, false) :
                bitmap;

        // One byte per pixel: a 100 x 50 bitmap gets 5000 bytes, indexed from 0 in row-major pixel
        // order.
        this.buffer = ByteBuffer.allocateDirect(bitmap.getWidth() * bitmap.getHeight());
    }

    public final void quantize(int[] palette) {
        // The lock keeps two calls on one instance from writing the shared buffer at the same
        // time.
        synchronized (this) {
            int result = runQuantize(
                    bitmap,
                    palette,
                    buffer
            );

            if (result != 0) {
                throw new RuntimeException("could not quantize image, errno=" + result);
            }
        }
    }

    private static int runQuantize(
            Bitmap bitmap,
            int[] palette,
            ByteBuffer result
    ) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One byte per pixel holds the palette index, so at most 256 colours.
        if (palette == null || palette.length == 0 || palette.length > 256 || result.capacity() < width * height) {
            return EINVAL;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pixel takes the nearest palette colour (RGB distance); a tie goes to the lower index.
        java.util.HashMap<Integer, Byte> nearest = new java.util.HashMap<>();
        for (int i = 0; i < pixels.length; i++) {
            int rgb = pixels[i] & 0xffffff;
            // Results are cached by RGB value, so each distinct colour scans the palette only
            // once.
            Byte index = nearest.get(rgb);
            if (index == null) {
                int best = 0;
                long bestDistance = Long.MAX_VALUE;
                for (int p = 0; p < palette.length; p++) {
                    long red = (rgb >> 16 & 0xff) - (palette[p] >> 16 & 0xff);
                    long green = (rgb >> 8 & 0xff) - (palette[p] >> 8 & 0xff);
                    long blue = (rgb & 0xff) - (palette[p] & 0xff);
                    long distance = red * red + green * green + blue * blue;
                    if (distance < bestDistance) {
                        best = p;
                        bestDistance = distance;
                    }
                }
                // Indices from 128 to 255 become negative bytes, but the low 8 bits still hold the
                // index; for example, 200 is stored as -56.
                index = (byte) best;
                nearest.put(rgb, index);
            }
            result.put(i, index);
        }
        return 0;
    }

    private static final int EINVAL = 22;
}
