package e4;

import android.os.VibrationEffect;

/** Vibration of the editor's refused-placement feedback (R8 outline of the effect it builds). */
public final class Effects {
    private Effects() {
    }

    /** A 150 ms pulse at the device's default strength. */
    public static VibrationEffect defaultEffect() {
        return VibrationEffect.createOneShot(150L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
