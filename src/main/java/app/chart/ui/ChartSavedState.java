/*
 * Saved view state that adds one checked flag to the base state. writeToParcel appends the flag
 * after the superclass data, and SavedStateCreator reads it back as an int in the same order.
 */
package app.chart.ui;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ChartSavedState extends View.BaseSavedState {

    public boolean checked;
    public static final SavedStateCreator CREATOR = new SavedStateCreator();

    public ChartSavedState(Parcel parcel) {
        super(parcel);
    }

    public ChartSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        g6.j_2.e(out, "out");
        super.writeToParcel(out, flags);
        // The flag always goes out as 1 or 0; the SDK check only chooses which call writes it.
        int sdk = Build.VERSION.SDK_INT;
        int value = this.checked ? 1 : 0;
        if(sdk >= 29) {
            J1.b_2.b(out, value != 0);
        }
        else {
            out.writeInt(value);
        }
    }
}
