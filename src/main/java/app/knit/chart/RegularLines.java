/*
 * Guideline that marks every line whose number is a multiple of interval. It encodes as type byte
 * 1 followed by the interval as a varint.
 */
package app.knit.chart;

import app.dialog2.ByteWriterReader;

public final class RegularLines extends LineGuideline {
    public final int interval;

    public RegularLines(int interval) {
        this.interval = interval;
    }

    @Override
    public final ByteWriterReader encode() {
        int i4 = this.interval;
        int i5 = i4;
        // varint length of the interval plus one type byte
        int result = 0;
        do {
            result++;
            i5 >>>= 7;
        } while (i5 != 0);
        int cap = result + 1;
        ByteWriterReader writer = new ByteWriterReader(cap);
        writer.writeByte((byte) 1);
        writer.writeVarint(i4);
        return writer;
    }

    @Override
    public final Object e(Object value, Object y) {
        ((Number) value).intValue();
        int v = ((Number) y).intValue();
        int i = this.interval;
        return v % i == 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegularLines)) {
            return false;
        }
        return this.interval == ((RegularLines) other).interval;
    }

    @Override
    public final int hashCode() {
        return this.interval;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Regular(interval=")
            .append(this.interval)
            .append(")");
        return append.toString();
    }
}
