// Stands for com.google.android.material.shape.ShapeAppearanceModel.Builder (material), under the name the
// decompiled code uses: the corner sizes e, f, g, h (top left, top right, bottom right, bottom left) are written
// as fields, a() = build(). Corners left null keep the size of the model the builder started from.
package X4;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class j_2 {
    private final ShapeAppearanceModel.Builder builder;
    public a_2 e;
    public a_2 f;
    public a_2 g;
    public a_2 h;

    public j_2(ShapeAppearanceModel model) {
        this.builder = model.toBuilder();
    }

    /** build() */
    public ShapeAppearanceModel a() {
        if (e != null) {
            builder.setTopLeftCornerSize(e.toCornerSize());
        }
        if (f != null) {
            builder.setTopRightCornerSize(f.toCornerSize());
        }
        if (g != null) {
            builder.setBottomRightCornerSize(g.toCornerSize());
        }
        if (h != null) {
            builder.setBottomLeftCornerSize(h.toCornerSize());
        }
        return builder.build();
    }
}
