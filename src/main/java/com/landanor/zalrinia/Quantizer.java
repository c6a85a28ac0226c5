package com.landanor.zalrinia;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class Quantizer {

    public final Bitmap bitmap;
    public final ByteBuffer buffer;

    public Quantizer(Bitmap bitmap) {
        // An ARGB_8888 bitmap is kept by reference and not copied; any other config is first
        // copied into ARGB_8888 as an immutable bitmap.
        this.bitmap = bitmap.getConfig() != Bitmap.Config.ARGB_8888 ?
                bitmap.copy(Bitmap.Config.ARGB_8888, false) :
                bitmap;

        // There is one byte per pixel, so a 100x50 bitmap gets a 5000-byte direct buffer.
        this.buffer = ByteBuffer.allocateDirect(bitmap.getWidth() * bitmap.getHeight());
    }

    public final void quantize(int[] palette) {
        // The lock keeps two quantize calls on one instance from writing the shared buffer at
        // once.
        synchronized (this) {
            int result = runQuantize(
                    bitmap,
                    palette,
                    buffer
            );

            // A nonzero native result becomes an unchecked exception that carries the code.
            if (result != 0) {
                throw new RuntimeException("could not quantize image, errno=" + result);
            }
        }
    }

    private static native int runQuantize(
            Bitmap bitmap,
            int[] palette,
            ByteBuffer result
    );
}
