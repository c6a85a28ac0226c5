/*
 * Guideline that marks exactly the line numbers set in a BitSet. It encodes as type byte 2, the
 * count of set lines as a varint, then each set line as a varint in ascending order.
 */
package app.knit.chart;

import app.dialog2.ByteWriterReader;

import java.util.BitSet;

public final class SpecifiedLines extends LineGuideline {
    public final BitSet lines;

    public SpecifiedLines(BitSet set) {
        this.lines = set;
    }

    @Override
    public final ByteWriterReader encode() {
        // The capacity is computed before writing, so the buffer fits exactly. Lines {3, 200} need
        // 1 byte for the count, 1 type byte, 1 byte for 3 and 2 for 200, which makes 5.
        int cap = this.lines.cardinality();
        
        // one type byte, the varint count, then a varint per set line
        int result = 0;
        int i = cap;
        do {
            result++;
            i >>>= 7;
        } while (i != 0);
        
        result += 1;
        
        int nextSet = this.lines.nextSetBit(0);
        while (nextSet != -1) {
            int i3 = nextSet;
            
            int i5 = 0;
            do {
                i5++;
                i3 >>>= 7;
            } while (i3 != 0);
            
            result += i5;
            nextSet = this.lines.nextSetBit(nextSet + 1);
        }
        
        ByteWriterReader writer = new ByteWriterReader(result);
        writer.writeByte((byte) 2);
        writer.writeVarint(this.lines.cardinality());
        nextSet = this.lines.nextSetBit(0);
        while (nextSet != -1) {
            writer.writeVarint(nextSet);
            nextSet = this.lines.nextSetBit(nextSet + 1);
        }
        
        return writer;
    }

    @Override
    public final Object e(Object value, Object y) {
        int v2 = ((Number) value).intValue();
        int v = ((Number) y).intValue();
        int i = v % v2;
        return this.lines.get(i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecifiedLines)) {
            return false;
        }
        if (!g6.j_2.a(this.lines, ((SpecifiedLines) other).lines)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lines.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Specified(lines=")
            .append(this.lines)
            .append(")");
        return append.toString();
    }
}
