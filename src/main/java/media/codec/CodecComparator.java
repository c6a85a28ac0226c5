/*
 * Comparator with two modes set by kind. Kind 0 orders OutputEntry items by the class of their
 * surface container. Any other kind compares the two items key by key, using an array of selector
 * functions held in target, and moves to the next selector only on a tie.
 */
package media.codec;

import android.media.MediaCodec;

import camera.PreviewSurface;

import functions.OneArgFunction;

import java.util.Comparator;

import output.OutputEntry;

import app.velberel.util.StitchUtils;

public final class CodecComparator implements Comparator {
    public final int kind;
    public final Object target;

    public CodecComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // PreviewSurface containers sort first, MediaCodec containers last
                Class cls = ((OutputEntry) first).surface.containerClass;
                // Worked example: a PreviewSurface entry (rank 0) against a MediaCodec entry (rank
                // 2) gives 0 - 2 = -2, so the preview sorts first. Every other container class
                // ranks 1, so it sits between the two.
                int rank = cls == MediaCodec.class ? 2 : cls == PreviewSurface.class ? 0 : 1;
                Class cls2 = ((OutputEntry) second).surface.containerClass;
                return rank - (cls2 == MediaCodec.class ? 2 : cls2 == PreviewSurface.class ? 0 : 1);
            default:
                OneArgFunction[] selectors = (OneArgFunction[]) this.target;
                for (OneArgFunction selector : selectors) {
                    int compareNullable = StitchUtils.compareNullable((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (compareNullable != 0) {
                        return compareNullable;
                    }
                }
                // Items equal under every selector, or compared with an empty selector array,
                // count as equal.
                return 0;
        }
    }
}
