/*
 * Holds a clock and per-priority delay settings and computes retry backoff from them. Equality and
 * hashing cover both fields.
 */
package scheduling;

import clock.TimeSource;
import priority.EventPriority;

import java.util.HashMap;

public final class SchedulerConfig {
    public final TimeSource clock;
    /**
     * Maps each EventPriority to its ConfigValue; computeDelay throws a NullPointerException for a
     * priority that is missing here.
     */
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Backoff grows by powers of three per attempt, is at least the time left until targetTime
    // and never exceeds the configured maximum delay.
    public final long computeDelay(EventPriority priority, long targetTime, int attempt) {
        // Negative once targetTime has passed, and then only the computed backoff matters.
        long untilTarget = targetTime - this.clock.getTime();
        ConfigValue configValue = (ConfigValue) this.values.get(priority);
        long delta = configValue.delta;
        long base = 2;
        if (delta > 1) {
            base = delta;
        }
        // Attempt 1 gives log(0), which is negative infinity, so factor is 1 and the delay is
        // simply delta. With delta 1 and attempt 3, base is 2, factor is ln 10000 / ln 4 ≈ 6.64,
        // and the raw delay is 9 * 1 * 6.64, about 59.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * (attempt - 1)));
        // The minimum is taken last, so maxAllowedDelay caps the result even when the time until
        // the target is larger.
        return Math.min(Math.max((long) (Math.pow(3.0d, attempt - 1) * delta * factor), untilTarget), configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof SchedulerConfig) {
                SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
                if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode()) * 1;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
