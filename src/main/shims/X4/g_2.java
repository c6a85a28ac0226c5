// Stands for com.google.android.material.shape.MaterialShapeDrawable (material), under the name the decompiled code
// uses: i = initializeElevationOverlay, k = setFillColor, j = setElevation; C.a.e() = the current shape appearance
// model as a builder (the library reads it through its drawable state).
package X4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class g_2 extends MaterialShapeDrawable {
    public final State C = new State();

    public g_2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void i(Context context) {
        initializeElevationOverlay(context);
    }

    public final void k(ColorStateList fillColor) {
        setFillColor(fillColor);
    }

    public final void j(float elevation) {
        setElevation(elevation);
    }

    /** The drawable state, reduced to its shape appearance model. */
    public final class State {
        public final Model a = new Model();
    }

    public final class Model {
        /** toBuilder() */
        public j_2 e() {
            return new j_2(getShapeAppearanceModel());
        }
    }
}
