/*
 * Sends analytics for the double-door delivery incident screen. A display event fires once when
 * the view model is built, and CTA clicks are reported through trackCtaClick. Both events go to
 * the analytics of the manager's tracker with the "p2p" category and a FenveTraEvent that shares
 * the same incident labels. The display event takes shipping type and step from the
 * TimelineSharedData in saved state, while click callers pass these values in.
 */
package app.fenvetra.ui

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.delivery3.DeliveryFormats
import eventtracking.EventTracking
import fr.ixvator.features.p2pshippingincident.common.TimelineSharedData
import incidentevents.FenveTraEvent
import payloads.EventPayloads
import tracking.events2.PhoneAuthTracker

internal class DoubleDoorAnalyticsViewModel(
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Construction throws IllegalArgumentException if the navigation argument is absent.
     */
    private val timelineSharedData = requireNotNull(savedStateHandle.get<TimelineSharedData>("timelineSharedDataArg"))

    init {
        val shippingType = timelineSharedData.shippingType
        val timelineConfig = timelineSharedData.timelineConfig
        // stepId stays null when there is no timeline config or no delivery step.
        val stepId = timelineConfig?.parcelDeliveryStep?.let { DeliveryFormats.toStepKey(it) }
        (analyticsManager.tracker as PhoneAuthTracker).analytics.trackEvent(
            "bdc_care-shipping_incident_v2-delivery_incident_double_door_display",
            "p2p",
            EventPayloads.of(
                FenveTraEvent(
                    "package_incident",
                    "delivery_incident_double_door",
                    "display",
                    null,
                    shippingType,
                    stepId
                )
            )
        )
    }

    fun trackCtaClick(shippingType: String, eventName: String?, stepId: String?) {
        // The event name given by the caller fills the slot that is null in the display event.
        EventTracking.track(
            (analyticsManager.tracker as PhoneAuthTracker).analytics,
            "bdc_care-shipping_incident_v2-delivery_incident_double_door_cta",
            "p2p",
            EventPayloads.of(
                FenveTraEvent(
                    "package_incident",
                    "delivery_incident_double_door",
                    "event_cta",
                    eventName,
                    shippingType,
                    stepId
                )
            )
        )
    }
}
