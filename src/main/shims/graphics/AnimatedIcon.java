// Stands for androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat (vectordrawable-animated),
// under the name the decompiled code uses. The library builds its own drawable in create(context, resId) and has
// no public constructor, so this is a drawable wrapping it (appcompat's DrawableWrapperCompat forwards drawing,
// bounds and callbacks) with start()/stop() forwarded; create returns null where the library's does.
package graphics;

import android.content.Context;
import android.graphics.drawable.Animatable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public class AnimatedIcon extends DrawableWrapperCompat implements Animatable {
    /** The library's drawable. */
    public final AnimatedVectorDrawableCompat drawable;

    public AnimatedIcon(AnimatedVectorDrawableCompat drawable) {
        super(drawable);
        this.drawable = drawable;
    }

    /** AnimatedVectorDrawableCompat.create(context, resId) */
    public static AnimatedIcon create(Context context, int resId) {
        AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(context, resId);
        return drawable == null ? null : new AnimatedIcon(drawable);
    }

    @Override
    public void start() {
        drawable.start();
    }

    @Override
    public void stop() {
        drawable.stop();
    }

    @Override
    public boolean isRunning() {
        return drawable.isRunning();
    }
}
