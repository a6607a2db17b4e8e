/*
 * Sends one transport widget tracking event for an ad, choosing between click and display by
 * variant and building parameters through ServiceHub.trackAdViewAction.
 */
package app.cache.session

import accessibility.touchexploration.UserTrackingManager
import app.hub.ServiceHub
import fr.ixvator.core.ad.Ad

class TransportCtaTracker(
    private val hub: ServiceHub,
    private val ad: Ad,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException if the hub's primary tracker is not a
        // UserTrackingManager.
        val tracker = hub.primary as UserTrackingManager
        when (variant) {
            0 -> {
                val params = hub.trackAdViewAction("event_cta", "request_a_quote", ad)
                UserTrackingManager.trackNavigation(
                    tracker,
                    "mobility_heavy_machinery-widget_transport-click_cta_widget",
                    "vehicles",
                    params,
                )
            }
            else -> {
                // Any variant other than 0, negative values included, is treated as a widget
                // display with no action value.
                val params = hub.trackAdViewAction("display", null, ad)
                tracker.trackCustomEvent(
                    "mobility_heavy_machinery-widget_transport-display_widget",
                    "vehicles",
                    params,
                )
            }
        }
    }
}
