/*
 * Rebuilds ChartSavedState from a parcel: the base state first, then one int where any nonzero
 * value means checked, in the order writeToParcel writes them.
 */
package app.chart.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        g6.j_2.e(parcel, "parcel");
        ChartSavedState state = new ChartSavedState(parcel);
        boolean checked = true;
        if(parcel.readInt() == 0) {
            checked = false;
        }

        state.checked = checked;
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns an array of ChartSavedState with every slot null.
        return new ChartSavedState[size];
    }
}
