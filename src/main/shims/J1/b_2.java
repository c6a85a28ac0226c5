// Stands for androidx.core.os.ParcelCompat.Api29Impl (core), under the name the decompiled code uses.
package J1;

import android.os.Parcel;

public final class b_2 {
    private b_2() {
    }

    /** Parcel.writeBoolean (API 29) */
    public static void b(Parcel parcel, boolean value) {
        parcel.writeBoolean(value);
    }
}
