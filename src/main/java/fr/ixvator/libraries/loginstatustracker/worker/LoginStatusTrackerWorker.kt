/*
 * Runs as a WorkManager coroutine job that reports the user's login status over the network.
 * doWork stops for good once too many attempts have run. Otherwise it asks
 * nextTrackingTimeProvider whether tracking has never happened or is fresh, and only then calls
 * trackLoginStatus. A successful report stores the current time plus one hour through
 * localStorageHandler, while a stale status or a failed call asks WorkManager to retry.
 */
package fr.ixvator.libraries.loginstatustracker.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.config.Tag
import app.outcome.Outcome
import app.resume.Marker
import session.SessionListener
import tracking.Badge
import tracking.NeverTracked
import tracking.Tracked

class LoginStatusTrackerWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val networkHandler: SessionListener,
    private val localStorageHandler: Marker,
    private val currentTimeProvider: Tag,
    private val nextTrackingTimeProvider: Badge
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so runs 0, 1 and 2 may proceed, and the fourth run (count
        // 3) fails permanently.
        return if (runAttemptCount >= MAX_ATTEMPTS) {
            Result.failure()
        } else when (val nextTrackingStatus = nextTrackingTimeProvider.checkTimestamp()) {
            is NeverTracked -> trackLoginStatus()
            is Tracked -> {
                // A stale Tracked status leads to a retry, which counts toward MAX_ATTEMPTS just
                // like a failed network call.
                if (nextTrackingTimeProvider.isFresh(nextTrackingStatus)) {
                    trackLoginStatus()
                } else {
                    Result.retry()
                }
            }
        }
    }

    private suspend fun trackLoginStatus(): Result {
        return when (networkHandler.trackLoginStatus()) {
            is Outcome.Success -> {
                // Example: a current time of 1_000_000 is stored as 4_600_000.
                localStorageHandler.storeLastTrackingTimestamp(currentTimeProvider.getCurrentTime() + ONE_HOUR_DURATION_MILLIS)
                Result.success()
            }

            is Outcome.Failure -> Result.retry()
        }
    }

    companion object {
        private const val ONE_HOUR_DURATION_MILLIS: Long = 3_600_000L
        private const val MAX_ATTEMPTS: Int = 3
    }
}
