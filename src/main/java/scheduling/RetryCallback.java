/*
 * Guarded work that schedules the next retry for a delivery context through its runner's retry
 * scheduler and returns null.
 */
package scheduling;

import guard.GuardedWork;
import transport.DeliveryContext;

public final class RetryCallback implements GuardedWork {
    public final int attempt;
    public final DeliveryContext item;
    public final UploadRunner owner;

    public RetryCallback(UploadRunner owner, DeliveryContext item, int attempt) {
        this.owner = owner;
        this.item = item;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        // Passes the attempt number plus one, so attempt 1 is retried as attempt 2.
        this.owner.retryScheduler.schedule(this.item, this.attempt + 1, false);
        return null;
    }
}
