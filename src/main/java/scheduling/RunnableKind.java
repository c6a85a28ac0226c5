/*
 * Runnable whose run() has no visible effect: kind 0 reads a static field of the broadcast
 * receiver class and discards it, and every other kind returns at once.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class RunnableKind implements Runnable {
    public final int kind;

    public RunnableKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                return;
        }
    }
}
