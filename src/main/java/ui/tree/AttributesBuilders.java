package ui.tree;

import android.os.VibrationAttributes;

/** R8 outline of the vibration attributes the editor's feedback is given (API 30+ builder). */
public final class AttributesBuilders {
    private AttributesBuilders() {
    }

    /** The builder as made from the audio attributes. */
    public static VibrationAttributes.Builder configure(VibrationAttributes.Builder builder) {
        return builder;
    }
}
