package com.landanor.zalrinia;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class MedianCut {

    public MedianCut(Bitmap bitmap) {
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }

        int result = nativeInit(bitmap);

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

    private int nativeInit(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return EINVAL;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The histogram: every distinct RGB colour (alpha dropped) once, with its pixel count.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] &= 0xffffff;
        }
        java.util.Arrays.sort(pixels);
        int distinct = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (i == 0 || pixels[i] != pixels[i - 1]) {
                distinct++;
            }
        }
        int[] colors = new int[distinct];
        int[] counts = new int[distinct];
        int index = -1;
        for (int i = 0; i < pixels.length; i++) {
            if (i == 0 || pixels[i] != pixels[i - 1]) {
                colors[++index] = pixels[i];
            }
            counts[index]++;
        }
        this.colors = colors;
        this.counts = counts;
        return 0;
    }

    private int[] cutNative(int colorCount, int ditherMode) {
        int[] colors = this.colors.clone();
        int[] counts = this.counts.clone();
        int limit = Math.max(1, colorCount);
        ArrayList<Box> boxes = new ArrayList<>();
        boxes.add(new Box(colors, counts, 0, colors.length));
        while (boxes.size() < limit) {
            // The box cut next: by mode 0 the one with the widest colour range, by mode 1 the one
            // with the most pixels, by any other mode the one with the largest product of both.
            Box widest = null;
            long widestScore = -1;
            for (Box box : boxes) {
                if (box.end - box.start < 2) {
                    continue;
                }
                long score = ditherMode == 0 ? box.range() : ditherMode == 1 ? box.population : box.population * (long) box.range();
                if (score > widestScore) {
                    widest = box;
                    widestScore = score;
                }
            }
            // Fewer distinct colours than asked for: every box holds a single colour.
            if (widest == null) {
                break;
            }
            boxes.add(widest.split());
        }
        // The most used colour comes first.
        boxes.sort((a, b) -> Long.compare(b.population, a.population));
        int[] palette = new int[boxes.size()];
        for (int i = 0; i < palette.length; i++) {
            palette[i] = boxes.get(i).average();
        }
        return palette;
    }

    private void release() {
        this.colors = null;
        this.counts = null;
    }

    private static final int EINVAL = 22;

    /** The distinct colours of the image, ascending, and how many pixels have each. */
    private int[] colors;
    private int[] counts;

    /** A run of the colour arrays: one box of the RGB cube with the colours that fall in it. */
    private static final class Box {
        final int[] colors;
        final int[] counts;
        final int start;
        int end;
        long population;
        final int[] min = new int[3];
        final int[] max = new int[3];

        Box(int[] colors, int[] counts, int start, int end) {
            this.colors = colors;
            this.counts = counts;
            this.start = start;
            this.end = end;
            measure();
        }

        private static int channel(int color, int channel) {
            return color >> (16 - 8 * channel) & 0xff;
        }

        /** Recomputes the bounds and the pixel count of the box. */
        void measure() {
            population = 0;
            for (int c = 0; c < 3; c++) {
                min[c] = 255;
                max[c] = 0;
            }
            for (int i = start; i < end; i++) {
                population += counts[i];
                for (int c = 0; c < 3; c++) {
                    int value = channel(colors[i], c);
                    min[c] = Math.min(min[c], value);
                    max[c] = Math.max(max[c], value);
                }
            }
        }

        /** The length of the longest side. */
        int range() {
            return Math.max(max[0] - min[0], Math.max(max[1] - min[1], max[2] - min[2]));
        }

        /**
         * Cuts the box across its longest side at the median pixel: this box keeps the lower
         * half, the upper half is returned. Each half keeps at least one colour.
         */
        Box split() {
            int side = 0;
            for (int c = 1; c < 3; c++) {
                if (max[c] - min[c] > max[side] - min[side]) {
                    side = c;
                }
            }
            // Sort the run by that channel (colour and count move together).
            final int axis = side;
            Integer[] order = new Integer[end - start];
            for (int i = 0; i < order.length; i++) {
                order[i] = start + i;
            }
            java.util.Arrays.sort(order, (a, b) -> channel(colors[a], axis) != channel(colors[b], axis)
                    ? Integer.compare(channel(colors[a], axis), channel(colors[b], axis))
                    : Integer.compare(colors[a], colors[b]));
            int[] sortedColors = new int[order.length];
            int[] sortedCounts = new int[order.length];
            for (int i = 0; i < order.length; i++) {
                sortedColors[i] = colors[order[i]];
                sortedCounts[i] = counts[order[i]];
            }
            System.arraycopy(sortedColors, 0, colors, start, order.length);
            System.arraycopy(sortedCounts, 0, counts, start, order.length);
            long half = population / 2;
            long seen = 0;
            int cut = start + 1;
            for (int i = start; i < end - 1; i++) {
                seen += counts[i];
                cut = i + 1;
                if (seen >= half) {
                    break;
                }
            }
            Box upper = new Box(colors, counts, cut, end);
            this.end = cut;
            measure();
            return upper;
        }

        /** The mean colour of the pixels in the box, opaque. */
        int average() {
            long red = 0;
            long green = 0;
            long blue = 0;
            for (int i = start; i < end; i++) {
                red += (long) channel(colors[i], 0) * counts[i];
                green += (long) channel(colors[i], 1) * counts[i];
                blue += (long) channel(colors[i], 2) * counts[i];
            }
            long n = Math.max(1, population);
            return 0xff000000 | (int) ((red + n / 2) / n) << 16 | (int) ((green + n / 2) / n) << 8 | (int) ((blue + n / 2) / n);
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Native release runs before the superclass finalizer.
        release();
        super.finalize();
    }
}
