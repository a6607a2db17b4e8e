/*
 * Keeps one unique periodic login-status work scheduled while the app is in the foreground.
 * Creating the tracker starts collecting foreground states on ioScope with a kind-0
 * ForegroundStatusCollector. That collector calls enqueueTrackerWork under mutex when the app
 * comes forward and cancels the work when it goes back.
 */
package app.foreground

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import lifecycle.AppForegroundUseCase
import app.savedsearch5.SavedSearchRepository
import timestamp.Fresh
import timestamp.Stale
import timestamp.TimestampCheck

class ForegroundTracker(
    val workManager: WorkManager,
    val isAppInForegroundUsecase: AppForegroundUseCase,
    val retryPolicy: SavedSearchRepository,
    val ioScope: CoroutineScope
) {
    /**
     * Shared with ForegroundStatusCollector, so checking for existing work, enqueuing and
     * cancelling never interleave.
     */
    val mutex = Mutex()

    init {
        ioScope.launch {
            isAppInForegroundUsecase().collect(ForegroundStatusCollector(0, this@ForegroundTracker))
        }
    }

    suspend fun enqueueTrackerWork() {
        coroutineScope {
            val builder = PeriodicWorkRequest.Builder(
                LoginStatusTrackerWorker::class.java,
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                TimeUnit.MILLISECONDS
            )
            // The builder may come back with an initial delay taken from the timestamp check.
            val request = awaitWithTimeout(this@ForegroundTracker, builder).build()
            // KEEP leaves an existing work of this name in place instead of replacing it.
            workManager.enqueueUniquePeriodicWork(
                "LOGIN_STATUS_TRACKER_WORKER",
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
        }
    }

    companion object {
        // Delays the request's first run when the timestamp check reports a stale state
        suspend fun awaitWithTimeout(tracker: ForegroundTracker, builder: PeriodicWorkRequest.Builder): PeriodicWorkRequest.Builder {
            val retryPolicy = tracker.retryPolicy
            val check: TimestampCheck = retryPolicy.checkTimestamp()
            return if (check is Fresh || check is Stale && retryPolicy.isFresh(check)) {
                builder
            } else if (check is Stale) {
                val unit = TimeUnit.MILLISECONDS
                // For example, a delayMillis of 30000 makes the first run wait 30 seconds after
                // enqueueing; later runs follow the minimum periodic interval.
                return builder.setInitialDelay(check.delayMillis, unit)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
