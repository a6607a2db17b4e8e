/*
 * Delays rethrowing audio errors. The first exception is kept and thrown only once reports
 * continue past a 200 ms grace period, with the latest report attached as suppressed. The grace
 * period starts only while no releases are pending, judged by a counter read under a lock.
 * reportError uses PeriodHolder's lock and counter, and reportFatalError uses those on ZG_2. Every
 * report that does not throw moves retryDeadline 50 ms ahead.
 */
package app.audio.playback;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.ZG_2;

public final class ErrorTracker {
    public Exception error;
    public long deadline = -9223372036854775807L;
    public long retryDeadline = -9223372036854775807L;

    public void reportError(Exception sourceException) {
        try {
            long realtime = SystemClock.elapsedRealtime();
            // Only the first exception is kept; later ones are attached as suppressed when it is
            // finally thrown.
            if (this.error == null) {
                this.error = sourceException;
            }
            // -9223372036854775807L marks an unset time; the grace period starts only when nothing is pending
            if (this.deadline == -9223372036854775807L) {
                int pending;
                synchronized (PeriodHolder.releaseLock) {
                    pending = PeriodHolder.pendingReleaseCount > 0 ? 1 : 0;
                }
                // While a release is pending the deadline stays unset, so reports only extend
                // retryDeadline and never throw.
                if (pending == 0) {
                    this.deadline = 200L + realtime;
                }
            }
            long deadline = this.deadline;
            // A first report at 1000 ms sets the deadline to 1200 and returns. A report at 1210 ms
            // throws the stored error.
            if (deadline != -9223372036854775807L && realtime >= deadline) {
                Throwable first = this.error;
                // addSuppressed rejects an exception added to itself, so the same object reported
                // again is not attached.
                if (first != sourceException) {
                    first.addSuppressed(sourceException);
                }
                Exception exception = this.error;
                this.error = null;
                // Resets all three fields before throwing, so the next report starts a fresh grace
                // period.
                this.deadline = -9223372036854775807L;
                this.retryDeadline = -9223372036854775807L;
                throw exception;
            }
            this.retryDeadline = realtime + 50L;
        } catch (Throwable thrown) {
            // The exception thrown above also lands here and is rethrown unchanged, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the same steps as reportError; only the lock and the pending counter differ.
     */
    public void reportFatalError(Exception sourceException) {
        try {
            long realtime = SystemClock.elapsedRealtime();
            if (this.error == null) {
                this.error = sourceException;
            }
            if (this.deadline == -9223372036854775807L) {
                int pending;
                synchronized (ZG_2.d0) {
                    pending = ZG_2.f0 > 0 ? 1 : 0;
                }
                if (pending == 0) {
                    this.deadline = 200L + realtime;
                }
            }
            long deadline = this.deadline;
            if (deadline != -9223372036854775807L && realtime >= deadline) {
                Throwable first = this.error;
                if (first != sourceException) {
                    first.addSuppressed(sourceException);
                }
                Exception exception = this.error;
                this.error = null;
                this.deadline = -9223372036854775807L;
                this.retryDeadline = -9223372036854775807L;
                throw exception;
            }
            this.retryDeadline = realtime + 50L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable sourceException) throws T {
        throw (T) sourceException;
    }
}
