/*
 * Turns a retry attempt count into a delay using the per-key ConfigValue from values and the
 * clock's current time.
 */
package app.scheduling;

import java.util.HashMap;

import timing.Clock;
import transport.SchedulerKey;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * The key must be present in values. The result is the largest of an exponential backoff and
     * the time left until nextRetry, then capped at maxAllowedDelay.
     */
    public final long getScheduleDelay(SchedulerKey key, long nextRetry, int numOfAttempts) {
        long time = clock.getTime();
        ConfigValue config = (ConfigValue) values.get(key);
        long delta = config.delta;
        long base = delta > 1L ? delta : 2L;
        // The factor is at least 1 and grows for small deltas. With delta 1, base is 2, and on
        // attempt 2 the factor is log 10000 / log 2, about 13.3, so backoff is 3 × 1 × 13.3 = 39.
        // On attempt 1 the log of 0 gives a factor of 1.
        double logBase = Math.max(1.0D, Math.log(10000.0D) / Math.log((double) (base * (numOfAttempts - 1))));
        // With delta 30000, attempt 1 gives 30000 and attempt 2 gives 90000, then the cap applies.
        return Math.min(Math.max((long) (Math.pow(3.0D, (double) (numOfAttempts - 1)) * delta * logBase), nextRetry - time), config.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SchedulerConfig) {
                SchedulerConfig other = (SchedulerConfig) o;
                if (clock.equals(other.clock) && values.equals(other.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (clock.hashCode() ^ 0xf4243) * 1000003;
        return values.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
