/*
 * Runs a self-rescheduling heartbeat loop on a Handler. Each run asks the auth callback for the
 * user's status, and for an authenticated user it sends a presence update through the repository.
 * The next run is posted after one of three delays: the server's delay, a fixed wait for anonymous
 * users, or the back-off value. Every callback carries the loop value captured when its run began,
 * so results from a stopped or restarted loop schedule nothing.
 */
package com.fenlelia.trust.profile.core.presence

import android.os.Handler
import com.fenlelia.trust.common.core.config.TrustAnonymousUser
import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.common.core.config.TrustUserAuthStatus
import com.fenlelia.trust.common.core.http.HttpException
import com.fenlelia.trust.common.core.http.unauthorizedOrForbidden
import com.fenlelia.trust.common.core.util.backoff.TrustBackOff
import com.fenlelia.trust.common.core.util.logger.TrustLogger

internal class PresenceDelegate(

    private val repository: PresenceRepository,
    private val authCallback: TrustAuthCallback,
    private val backOff: TrustBackOff,
    private val logger: TrustLogger
) {
    /**
     * The no-argument Handler binds to the Looper of the constructing thread. The delegate must
     * therefore be created on a thread with a Looper, and every run executes there.
     */
    private val handler = Handler()
    // Bumped on every start and stop, so a heartbeat still in progress from an earlier loop
    // schedules nothing when it completes.
    private var loop = 0
    private val runnable = object : Runnable {
        override fun run() {
            // For example, if stopHeartbeats raises loop from 1 to 2 while this run's request is
            // in flight, scheduleNext later compares 1 with 2 and posts nothing.
            val current = loop
            authCallback.getUserAuthStatus(
                success = { doHeartbeat(it, current) },
                failure = { handleFailure(it, current) }
            )
        }
    }

    fun startHeartbeats() {
        logger.info(
            message = "Starting heartbeats"
        )

        // Without this bump, a heartbeat still in flight from the previous loop would also
        // reschedule, leaving two loops posting the same runnable.
        loop++
        cancelPendingHeartbeats()

        handler.post(runnable)
    }

    fun stopHeartbeats() {
        loop++
        cancelPendingHeartbeats()

        logger.info(
            message = "Heartbeats stopped"
        )
    }

    private fun cancelPendingHeartbeats() {
        // Passing null removes every pending callback and message on this handler, not only the
        // runnable.
        handler.removeCallbacksAndMessages(null)
    }

    private fun scheduleNext(current: Int, delayMillis: Long) {
        if (current == loop) {
            handler.postDelayed(runnable, delayMillis)
        }
    }

    /**
     * The first attempt of a run keeps retryIfTokenExpired true. The forced-refresh path passes
     * false, so an auth rejection is retried at most once per run.
     */
    private fun doHeartbeat(authStatus: TrustUserAuthStatus, current: Int, retryIfTokenExpired: Boolean = true) {
        when (authStatus) {

            is TrustAnonymousUser -> handleUnauthenticated(current)

            is TrustAuthenticatedUser -> {

                logger.info(
                    message = "Starting heartbeat for user: ${authStatus.sdrn}"
                )

                repository.updateStatus(
                    userId = authStatus.sdrn,
                    token = authStatus.authToken,
                    nextDelayMillis = { handleSuccess(current, it) },
                    failure = { handleFailure(it, current, retryIfTokenExpired) }
                )
            }
        }
    }

    private fun handleUnauthenticated(current: Int) {

        logger.error(
            message = "Cannot start heartbeat: user is unauthenticated, scheduling new in ${UNAUTHENTICATED_DELAY_MILLIS} ms"

        )

        scheduleNext(current, UNAUTHENTICATED_DELAY_MILLIS)
    }

    private fun handleSuccess(current: Int, nextDelayMillis: Long) {

        logger.info(
            message = "Heartbeat successful, scheduling new in $nextDelayMillis ms"
        )

        scheduleNext(current, nextDelayMillis)

        // Back-off is reset only after a successful update, so consecutive failures keep drawing
        // successive values from nextBackOffMillis.
        backOff.reset()
    }

    /**
     * Auth-status failures call this with the default false, so they go straight to back-off.
     */
    private fun handleFailure(throwable: Throwable, current: Int, retryIfTokenExpired: Boolean = false) {

        // For example, if the first attempt gets an HTTP error that unauthorizedOrForbidden
        // accepts, the token status is force-refreshed and doHeartbeat reruns with retry off. If
        // the retry fails the same way, it lands in the else branch and is scheduled by back-off.
        if (retryIfTokenExpired && throwable is HttpException && unauthorizedOrForbidden(throwable)) {

            logger.error(
                message = "Heartbeat failed: unauthorized, retrying...",
                throwable = throwable
            )

            authCallback.getUserAuthStatus(
                forceUpdate = true,
                success = { doHeartbeat(it, current, retryIfTokenExpired = false) },
                failure = { handleFailure(it, current) }
            )
        } else {
            val nextScheduleDelay = backOff.nextBackOffMillis()

            logger.error(
                message = "Heartbeat failed, scheduling new in $nextScheduleDelay ms (back off)",
                throwable = throwable
            )

            scheduleNext(current, nextScheduleDelay)
        }
    }

    companion object {

        /**
         * 30 seconds between attempts while the user is anonymous.
         */
        private const val UNAUTHENTICATED_DELAY_MILLIS = 30000L
    }
}
