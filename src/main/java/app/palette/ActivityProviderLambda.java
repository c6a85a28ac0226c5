/*
 * Returns one of three results from the palette element editor activity, picked by the index fixed
 * at construction, so one class can serve as several no-argument providers.
 */
package app.palette;

import com.landanor.velberel.edit.palette.PaletteElementEditorActivity;

public final class ActivityProviderLambda extends g6.k implements f6.a_2 {
    public final int index;
    public final PaletteElementEditorActivity activity;

    public ActivityProviderLambda(PaletteElementEditorActivity paletteElementEditorActivity, int i) {
        super(0);
        this.index = i;
        this.activity = paletteElementEditorActivity;
    }

    @Override
    public final Object a() {
        // Indices cycle in threes: 0, 3 and 6 call d(), 1, 4 and 7 call q(), and 2, 5 and every
        // other value call f().
        switch (index) {
            case 0:
                return this.activity.d();
            case 1:
                return this.activity.q();
            case 2:
                return this.activity.f();
            case 3:
                return this.activity.d();
            case 4:
                return this.activity.q();
            case 5:
                return this.activity.f();
            case 6:
                return this.activity.d();
            case 7:
                return this.activity.q();
            default:
                return this.activity.f();
        }
    }
}
