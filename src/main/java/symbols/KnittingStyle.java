/*
 * Maps a chart's knitting direction to and from its protobuf wire number. getNumber returns the
 * number of a known constant and throws for UNRECOGNIZED, and forNumber turns a wire number back
 * into a constant. The _VALUE constants repeat the same numbers as compile-time ints.
 */
package symbols;

import com.google.protobuf.Internal;

/**
 * Knitting direction of a chart as stored in the .chart format (field knittingStyle of
 * model.proto.Chart). Numbers are the wire values.
 */
public enum KnittingStyle implements Internal.EnumLite {
    RightToLeft(0),
    LeftToRight(1),
    RoundRightToLeft(2),
    RoundLeftToRight(3),
    UNRECOGNIZED(-1);

    public static final int RightToLeft_VALUE = 0;
    public static final int LeftToRight_VALUE = 1;
    public static final int RoundRightToLeft_VALUE = 2;
    public static final int RoundLeftToRight_VALUE = 3;

    private final int value;

    KnittingStyle(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Any number outside 0..3, -1 included, gives null rather than UNRECOGNIZED, so callers must
     * check for null.
     */
    public static KnittingStyle forNumber(int value) {
        switch (value) {
            case 0:
                return RightToLeft;
            case 1:
                return LeftToRight;
            case 2:
                return RoundRightToLeft;
            case 3:
                return RoundLeftToRight;
            default:
                return null;
        }
    }
}
