/*
 * Immutable value holding a base delay, a maximum allowed delay and a set of flags. Equality and
 * hashing use all three fields, so instances work as map values compared by content.
 */
package scheduling;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    /**
     * Must be non-null, because equals and hashCode call into it directly.
     */
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long high = 0;
        // Each field is xored into the running hash and multiplied by 1000003. Each long is folded
        // to an int as Long.hashCode does; for example, a delta of 5 contributes (5 ^ 1000003) *
        // 1000003 before the other fields are mixed in.
        int hash = (((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003;
        long maxDelay = this.maxAllowedDelay;
        if (maxDelay != 0) {
            high = maxDelay >>> 32;
        }
        return ((hash ^ ((int) (high ^ maxDelay))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
