/*
 * Immutable holder of the chosen format and the title and legend flags, carried from
 * ExportChartDialog to the export fragments as a Parcelable. writeToParcel emits three bytes,
 * format ordinal then title then legend, and ExportOptionsCreator reads them back in that order;
 * equals and hashCode cover all three fields.
 */
package app.chart.export;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ExportChartOptions implements Parcelable {
    /**
     * Android looks up this static CREATOR field to unparcel the class.
     */
    public static final ExportOptionsCreator CREATOR = new ExportOptionsCreator();
    public final ChartFormat format;
    public final boolean showTitle;
    public final boolean showLegend;

    public ExportChartOptions(ChartFormat chartFormat, boolean showTitle, boolean showLegend) {
        // A null format throws here, so format is never null and hashCode and writeToParcel can
        // dereference it.
        Intrinsics.checkNotNullParameter(chartFormat, "format");
        this.format = chartFormat;
        this.showTitle = showTitle;
        this.showLegend = showLegend;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportChartOptions)) {
            return false;
        }
        ExportChartOptions exportChartOptions = (ExportChartOptions) obj;
        ChartFormat chartFormat = exportChartOptions.format;
        ChartFormat ownFormat = this.format;
        if (ownFormat != chartFormat) {
            return false;
        }
        if (this.showTitle != exportChartOptions.showTitle) {
            return false;
        }
        return this.showLegend == exportChartOptions.showLegend;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; e.g. showTitle true and
        // showLegend false yields (h * 31 + 1231) * 31 + 1237, with h the format's hash.
        return (this.format.hashCode() * 31 + (this.showTitle ? 1231 : 1237)) * 31 + (this.showLegend ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        ChartFormat chartFormat = this.format;
        boolean title = this.showTitle;
        boolean legend = this.showLegend;
        StringBuilder sb = new StringBuilder("ExportChartOptions(format=");
        sb.append(chartFormat);
        sb.append(", showTitle=");
        sb.append(title);
        sb.append(", showLegend=");
        sb.append(legend);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only the ordinal is stored, so reordering ChartFormat constants changes which format an
        // existing parcel decodes to.
        parcel.writeByte((byte) this.format.ordinal());
        parcel.writeByte(this.showTitle ? (byte) 1 : 0);
        parcel.writeByte(this.showLegend ? (byte) 1 : 0);
    }
}
