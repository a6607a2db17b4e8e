/*
 * Sends one transport form tracking event. Variant 0 records the form being shown as a custom
 * event, and any other variant records a successful form submission as navigation. Both pass
 * enabled and formValue unchanged to ServiceHub.trackWidgetStep.
 */
package app.cache.session

import accessibility.touchexploration.UserTrackingManager
import app.hub.ServiceHub

class TransportDisplayTracker(
    private val hub: ServiceHub,
    private val enabled: Boolean,
    private val formValue: String,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        val tracker = hub.primary as UserTrackingManager
        when (variant) {
            0 -> {
                val params = hub.trackWidgetStep(
                    "form_transport", "display", "request_a_quote", enabled, formValue,
                )
                tracker.trackCustomEvent(
                    "mobility_heavy_machinery-widget_transport-display_transport_form",
                    "vehicles",
                    params,
                )
            }
            else -> {
                // The confirmation step carries action "event_cta" with a null action value,
                // unlike the display step's "request_a_quote".
                val params = hub.trackWidgetStep(
                    "form_transport_confirmation", "event_cta", null, enabled, formValue,
                )
                UserTrackingManager.trackNavigation(
                    tracker,
                    "mobility_heavy_machinery-widget_transport-sent_transport_form_succeed",
                    "vehicles",
                    params,
                )
            }
        }
    }
}
