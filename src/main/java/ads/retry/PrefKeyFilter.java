package ads.retry;

import java.util.HashMap;

/**
 * Holds a raw map whose values are read as a Set of preference keys.
 */
public final class PrefKeyFilter {
    // listener name -> set of watched preference keys
    public final HashMap filters;

    public PrefKeyFilter(HashMap filters) {
        this.filters = filters;
    }
}
