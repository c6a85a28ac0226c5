/*
 * Parcelable.Creator rebuilding ExportChartOptions from the three bytes writeToParcel emits, read
 * in the same order.
 */
package app.chart.export;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ExportOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A first byte outside ChartFormat's ordinals throws; any nonzero flag byte reads as true.
        return new ExportChartOptions(ChartFormat.values()[parcel.readByte()], parcel.readByte() != 0, parcel.readByte() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ExportChartOptions[i];
    }
}
