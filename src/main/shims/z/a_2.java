// Stands for androidx.camera.camera2.internal.compat.quirk.DeviceQuirks (camera-camera2), under the name the decompiled code uses: a = the quirk set, b(type) = get(type).
package z;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public <T extends Quirk> T b(Class<T> quirkClass) {
        return DeviceQuirks.get(quirkClass);
    }
}
