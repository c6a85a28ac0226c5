/*
 * Suspendable block that makes a tinted ARGB_8888 copy of each bitmap in a StateHolder's primary
 * array. invoke builds a new instance bound to the caller's continuation through create and runs
 * it at once with the unit value. resumeStep then does all the work without suspending. It returns
 * EmptyItems when no tint color is set; otherwise it returns a list with one tinted bitmap for
 * each source, in source order.
 */
package chart.preview;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.chart.StateHolder;

import collections.EmptyItems;

import continuations.ResumeHandle;

import coroutines.SuspendBlock;

import functions.TwoArgFunction;

import internal.NullChecks;

import java.util.ArrayList;
import java.util.Collection;

import misc.UnitValue;

import scope.TaskScope;

import app.velberel.util.StitchUtils;

public final class TintBitmapsAction extends SuspendBlock implements TwoArgFunction {
    public final Integer tintColor;
    public final StateHolder source;

    public TintBitmapsAction(Integer color, StateHolder source, ResumeHandle continuation) {
        super(2, continuation);
        this.tintColor = color;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TintBitmapsAction) create(ResumeHandle.of((kotlin.coroutines.Continuation) continuation), scope)).resumeStep(UnitValue.INSTANCE);
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object value) {
        return new TintBitmapsAction(this.tintColor, this.source, continuation);
    }

    @Override
    public final Object resumeStep(Object result) {
        StitchUtils.throwIfFailed(result);
        Integer tintColor = this.tintColor;
        if (tintColor == null) {
            // A null tint gives an empty result rather than untinted copies of the sources.
            return EmptyItems.INSTANCE;
        }
        StateHolder source = this.source;
        Bitmap[] bitmaps = (Bitmap[]) source.primary;
        // Sized to the source count because exactly one output bitmap is added for each source.
        Collection collection = (Collection) new ArrayList(bitmaps.length);
        for (Bitmap bitmap : bitmaps) {
            NullChecks.checkNotNull(bitmap);
            source.getClass();
            int red = Color.red(tintColor.intValue());
            int green = Color.green(tintColor.intValue());
            int blue = Color.blue(tintColor.intValue());
            // Each output has its source's width and height and is always ARGB_8888, whatever the
            // source's config, so the copied alpha can be stored.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            NullChecks.checkNotNullValue(createBitmap, "createBitmap(...)");
            int width = bitmap.getWidth();
            for (int x = 0; x < width; x++) {
                int height = bitmap.getHeight();
                for (int y = 0; y < height; y++) {
                    // Worked example: for a tint red of 200 and a pixel whose low byte (its blue
                    // channel) is 128, the output red is 200*128/255 = 100. A low byte of 255
                    // gives the full tint, and a low byte of 0 gives black with the pixel's alpha
                    // kept.
                    int pixel = bitmap.getPixel(x, y);
                    // scale the tint by the pixel's low byte, keeping its alpha
                    createBitmap.setPixel(x, y, Color.argb(Color.alpha(pixel), (red * (pixel & 255)) / 255, (green * (pixel & 255)) / 255, (blue * (pixel & 255)) / 255));
                }
            }
            collection.add(createBitmap);
        }
        return collection;
    }
}
