/*
 * Base for row and column guidelines that can turn themselves into bytes; subclasses supply
 * encode, and toBytes trims the result.
 */
package app.knit.chart;

import app.dialog2.ByteWriterReader;

import java.util.Arrays;

public abstract class LineGuideline implements f6.e_2 {
    public final byte[] toBytes() {
        ByteWriterReader encoded = encode();
        // The writer's buffer can be longer than what was written, so only the bytes up to
        // position are kept.
        byte[] truncated = Arrays.copyOf(encoded.buffer, encoded.position);
        g6.j_2.d(truncated, "copyOf(...)");
        return truncated;
    }

    public abstract ByteWriterReader encode();
}
