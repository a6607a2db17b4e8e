/*
 * Sends a named event through the Optimizely client held by the consent manager. It does so only
 * when a client exists, the manager reports it ready and the user has consented; otherwise it
 * returns early.
 */
package app.banner4

import logcat.LogPriority
import logcat.logcat

internal class HoustonEventTracker(
    private val houston: OptimizelyConsentManager,
    private val consentStore: ConsentStore,
) {
    suspend fun trackEvent(name: String, userId: String, attributes: Map<String, Any?>) {
        val client = houston.getClient()
            ?.takeIf { houston.isClientReady() }
            ?.takeIf {
                val consent = houston.userConsent
                // Only missing consent is logged; a missing or not-ready client returns without a
                // log.
                if (!consent) {
                    logcat(LogPriority.DEBUG) { "Houston experiments: not ready (user consent)" }
                }
                consent
            }
            ?: return

        (houston.buildTrackingParams() + attributes).let {
            // The client's own isReady flag is checked separately from isClientReady; when it is
            // false, only a warning is logged and no event is sent.
            if (client.isReady) {
                client.optimizely.track(
                    name,
                    userId,
                    HashMap(client.properties).apply { putAll(it) },
                )
            } else {
                client.logger.warn(
                    "Optimizely is not initialized, could not track event {} for user {} with attributes",
                    name, userId
                )
            }
        }
    }
}
