/*
 * A stateless Options singleton whose equality and hash read no fields.
 */
package spec;

import equality.ValueEquality;

import options.Options;

import java.util.Arrays;

public final class EmptyHolder implements Options {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal and any object that is not an EmptyHolder is not. For another
        // EmptyHolder, the result comes from the chained areEqual calls on null pairs.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyHolder)) {
            return false;
        }
        ((EmptyHolder) obj).getClass();
        if (ValueEquality.areEqual(null, null) && ValueEquality.areEqual(null, null) && ValueEquality.areEqual(null, null) && ValueEquality.areEqual(null, null) && ValueEquality.areEqual(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The array contents are fixed, so every instance gets the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
