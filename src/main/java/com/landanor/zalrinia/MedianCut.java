package com.landanor.zalrinia;

import android.graphics.Bitmap;

public class MedianCut {

    static {
        // The native library loads once, when the class is initialized, so it is present before
        // any native method below can run.
        System.loadLibrary("zalrinia");
    }

    public MedianCut(Bitmap bitmap) {
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }

        int result = nativeInit();

        // Any nonzero code from nativeInit stops construction, and the code is shown as the errno
        // in the message.
        if (result != 0) {
            throw new IllegalStateException("could not initialize native zalrinia: errno=".concat(String.valueOf(result)));
        }
    }

    public final int[] cut(int colorCount, int ditherMode) {
        // Calls on one instance are serialized on its monitor, so two cut calls never run in
        // native code at the same time.
        synchronized (this) {
            return cutNative(colorCount, ditherMode);
        }
    }

    private native int nativeInit();

    private native int[] cutNative(int colorCount, int ditherMode);

    private native void release();

    @Override
    public final void finalize() throws Throwable {
        // Native release runs before the superclass finalizer.
        release();
        super.finalize();
    }
}
