/*
 * Checks an authentication key, then returns a read-only flow from the notification center: mode 0
 * gives the notifications flow, and every other mode gives the count flow. A null or blank key is
 * logged and answered with a single-value flow instead, so the fetcher is only initialized with
 * the identifier and a usable key.
 */
package notification.flow

import app.suspend3.SuspendTarget
import app.welletra.CrashReporter
import app.flow3.ReadOnlySharedFlow
import app.outcome.Outcome.Failure
import app.notifications2.FindLabelContinuation
import app.shortcuts.HeaderRequestBuilder
import app.singleflow.SingleValueFlow

class AuthKeyLoader(private val mode: Int, private val holder: HeaderRequestBuilder, private val identifier: String) {

    suspend fun load(authKey: String?): Any {
        when (mode) {
            0 -> {
                if (authKey == null || authKey.isBlank()) {
                    CrashReporter.instance().logError("NotificationCenter", "Getting authentication key has failed")
                    // Mode 0 reports a missing key as a Failure, where the other modes emit a
                    // count.
                    return SingleValueFlow(1, Failure(FindLabelContinuation.AUTH_KEY_MISSING))
                }
                val fetcher = holder.notificationCenter as SuspendTarget
                fetcher.initFetcher(identifier, authKey)
                return ReadOnlySharedFlow((holder.notificationCenter as SuspendTarget).notificationsFlow)
            }
            else -> {
                val fetcher = holder.notificationCenter
                if (authKey == null || authKey.isBlank()) {
                    CrashReporter.instance().logError("NotificationCenter", "Getting authentication key has failed")
                    // Without a key the count falls back to zero.
                    return SingleValueFlow(1, 0)
                }
                (fetcher as SuspendTarget).initFetcher(identifier, authKey)
                return ReadOnlySharedFlow(fetcher.countFlow)
            }
        }
    }
}
