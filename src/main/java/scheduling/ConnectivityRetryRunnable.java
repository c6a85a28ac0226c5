/*
 * Runs one upload attempt for a delivery context. Inside the repository's critical section it
 * first runs a cleanup on the event store. If the device has a connected network it uploads right
 * away; otherwise it schedules a retry through RetryCallback, also inside the critical section. A
 * GuardException schedules the next attempt directly, and onDone runs in every case.
 */
package scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import common.TaggedCallback;
import guard.CriticalSection;
import guard.GuardException;
import store.EventRepository;
import store.SqliteEventRepository;
import transport.DeliveryContext;

import java.util.Objects;

public final class ConnectivityRetryRunnable implements Runnable {
    public final int attempt;
    public final DeliveryContext item;
    public final Runnable onDone;
    public final UploadRunner owner;

    public ConnectivityRetryRunnable(UploadRunner owner, DeliveryContext item, int attempt, Runnable onDone) {
        this.owner = owner;
        this.item = item;
        this.attempt = attempt;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        DeliveryContext deliveryContext = this.item;
        int attempt = this.attempt;
        Runnable done = this.onDone;
        UploadRunner runner = this.owner;
        CriticalSection guard = runner.guard;
        try {
            EventRepository eventStore = runner.eventStore;
            Objects.requireNonNull(eventStore);
            TaggedCallback cleanup = new TaggedCallback(2, eventStore);
            // The guard is cast to SqliteEventRepository, so this runner requires that type of
            // guard.
            SqliteEventRepository repository = (SqliteEventRepository) guard;
            repository.runCritical(cleanup);
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name; getActiveNetworkInfo
            // returns null when there is no active network, and that case takes the retry path.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) runner.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                runner.upload(deliveryContext, attempt);
            } else {
                repository.runCritical(new RetryCallback(runner, deliveryContext, attempt));
            }
        } catch (GuardException unused) {
            // The attempt counter grows by one with each reschedule, for example attempt 2 becomes
            // 3.
            runner.retryScheduler.schedule(deliveryContext, attempt + 1, false);
        } finally {
            done.run();
        }
    }
}
