package ads.retry;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.oF;
import com.google.android.gms.internal.ads.p3_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * The fields mean different things depending on the constructor: a file range for d, a failure
 * deadline for recordFailure, or a lock-guarded rate limit for shouldAttempt.
 */
public final class RetryBackoff implements p3_2 {
    public Object state;
    public long baseDelay;
    public long nextAttemptTime;

    public RetryBackoff(FileChannel channel, long offset, long length) {
        state = channel;
        baseDelay = offset;
        nextAttemptTime = length;
    }

    public RetryBackoff() {
        // This value, Long.MIN_VALUE + 1, is the unset marker that recordFailure checks and
        // restores.
        baseDelay = -9223372036854775807L;
        nextAttemptTime = -9223372036854775807L;
    }

    @Override
    public long a_5() {
        return this.nextAttemptTime;
    }

    /**
     * Returns an interval in milliseconds that grows with the time elapsed since it was first asked for while
     * the state is active.
     */
    public int getRefreshInterval() {
        boolean s = ((w.o_2) this.state).c();
        if (!s) {
            // While inactive, this returns 700 without starting or resetting the clock.
            return 700;
        }

        long t = SystemClock.uptimeMillis();
        // A value of -1 marks an unstarted clock, and the first active call stamps it. For
        // example, 150 s after that stamp the interval is 2000.
        if (this.nextAttemptTime == -1L) {
            this.nextAttemptTime = t;
        }

        long x = t - this.nextAttemptTime;
        if (x <= 120000L) {
            return 1000;
        } else if (x <= 300000L) {
            return 2000;
        }

        return 4000;
    }

    /**
     * Returns the base delay capped at 10 seconds, or at 30 minutes while the state is active.
     */
    public int getMaxDelay() {
        boolean s = ((w.o_2) this.state).c();
        long v = this.baseDelay;
        if (!s) {
            // A non-positive base delay falls back to the cap. For example, a base of 25000 gives
            // 10000 when inactive and 25000 when active.
            return v > 0L ? Math.min(((int) v), 10000) : 10000;
        }

        return v > 0L ? Math.min((int) v, 1800000) : 1800000;
    }

    @Override
    public void d(MessageDigest[] digest, long m, int approxReadSize) throws IOException {
        FileChannel fc = (FileChannel) this.state;
        // Maps approxReadSize bytes starting at baseDelay + m, so baseDelay acts as the file
        // offset here.
        MappedByteBuffer buffer = fc.map(FileChannel.MapMode.READ_ONLY, m + this.baseDelay, approxReadSize);
        buffer.load();

        // Each digest gets the whole mapped region because the position is rewound to 0 before
        // every update.
        for (int i = 0; i < digest.length; i++) {
            MessageDigest md = digest[i];
            ((Buffer) buffer).position(0);
            md.update(buffer);
        }
    }

    /**
     * Sets the base delay used by {@link #shouldAttempt()}.
     */
    public void setBaseDelay(long baseDelay) {
        // Locks on state, so state must be the non-null lock object set by the long constructor.
        synchronized (this.state) {
            this.baseDelay = baseDelay;
        }
    }

    /**
     * Records a failure; once the deadline has passed, the first failure is thrown with the later ones suppressed.
     */
    public void recordFailure(Exception e) {
        try {
            long t = SystemClock.elapsedRealtime();
            // keep the first failure
            Exception localE = (Exception) this.state;
            if (localE == null) {
                this.state = e;
            }

            // start the deadline
            if (this.baseDelay == -9223372036854775807L) {
                // While oF.b0 is positive, no deadline starts and failures are never thrown. Only
                // the first one is kept.
                boolean flag;
                synchronized (oF.Z) {
                    flag = oF.b0 > 0;
                }
                if (!flag) {
                    this.baseDelay = t + 200L;
                }
            }

            // deadline passed: throw and reset
            long k = this.baseDelay;
            // Example: a first failure at t=1000 sets the deadline to 1200. A failure at 1250
            // throws the first one with the later one suppressed.
            if (k != -9223372036854775807L && t >= k) {
                Exception t1 = (Exception) this.state;
                // A throwable cannot suppress itself, so the same exception is not added twice.
                if (t1 != e) {
                    t1.addSuppressed(e);
                }

                e = (Exception) this.state;
                // Clearing everything lets the next failure start a fresh deadline.
                this.state = null;
                this.baseDelay = -9223372036854775807L;
                this.nextAttemptTime = -9223372036854775807L;
                throw e;
            }

            // earliest time of the next attempt
            this.nextAttemptTime = t + 50L;
        } catch (Throwable e1) {
            // Rethrows the original throwable without wrapping it.
            throw sneakyThrow(e1);
        }
    }

    /**
     * Returns whether the base delay has passed since the last allowed attempt, and if so records this one.
     */
    public boolean shouldAttempt() {
        synchronized (this.state) {
            K3.n_2.B.j.getClass();
            long t = SystemClock.elapsedRealtime();
            // Example: with a base of 5000 and the last attempt at 10000, a call at 14000 returns
            // false and one at 15000 returns true.
            if (this.nextAttemptTime + this.baseDelay <= t) {
                this.nextAttemptTime = t;
                return true;
            }
        }
        return false;
    }

    public RetryBackoff(long baseDelay) {
        this.nextAttemptTime = Long.MIN_VALUE;
        // This object is the monitor for setBaseDelay and shouldAttempt. Starting at
        // Long.MIN_VALUE makes the first call pass for any non-negative base.
        this.state = new Object();
        this.baseDelay = baseDelay;
    }

    public RetryBackoff(int i) {
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
