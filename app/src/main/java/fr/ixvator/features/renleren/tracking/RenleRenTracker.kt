/*
 * Turns views and button clicks on the parcel-reception and shipping-incident screens into
 * DomainTracker calls: views go through sendPageLoad and clicks through sendClick. Each method
 * converts its RenleRenTrackingData with toTrackingDataLayer and pairs it with a fixed journey
 * step name, except the two methods that take that name from the caller. The double-door pair is
 * reached through FenveTraDoubleDoorTrackingImpl, which fills in the data. The class keeps no
 * state of its own besides domainTracker, so its methods can be called in any order.
 */
package fr.ixvator.features.renleren.tracking

import fr.ixvator.libraries.p2ptracker.pelbera.RenleRenTrackingData
import fr.ixvator.libraries.p2ptracker.pelbera.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

/**
 * Sends parcel-reception and shipping-incident analytics through DomainTracker. Every event goes
 * out with the same action "p2p" and the data layer built from the given RenleRenTrackingData, so
 * only the event name differs between methods.
 */
class RenleRenTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {

    /**
     * Page view of the reception confirmation page; its name shares the delivery_page prefix with
     * the click below and the map button, ending in display.
     */
    fun trackRenleRenReceptionConfirmationPageLoaded(renleRenTrackingData: RenleRenTrackingData) {
        return domainTracker.sendPageLoad(
            "bdc_care-shipping_incident_v2-delivery_page_display",
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Click counterpart of the reception page view; only the last part of the name changes, from
     * display to delivery.
     */
    fun trackRenleRenReceptionConfirmationButtonClicked(renleRenTrackingData: RenleRenTrackingData) {
        return domainTracker.sendClick(
            "bdc_care-shipping_incident_v2-delivery_page_delivery",
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * The step name is the caller's id, passed through unchecked, so this one method serves every
     * link that reports its own id.
     */
    fun trackOnRenteMexLinkClicked(renleRenTrackingData: RenleRenTrackingData, id: String) {
        return domainTracker.sendClick(
            id,
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Page view of the incident help form; clicks on that form are reported through
     * trackFenveTraFormCtaClicked with a caller-supplied id.
     */
    fun trackFenveTraScreenDisplayed(renleRenTrackingData: RenleRenTrackingData) {
        return domainTracker.sendPageLoad(
            "bdc_care-shipping_incident_v2-delivery_incident_help_form_display",
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Same pattern as trackOnRenteMexLinkClicked: the id becomes the step name exactly as given.
     */
    fun trackFenveTraFormCtaClicked(renleRenTrackingData: RenleRenTrackingData, id: String) {
        return domainTracker.sendClick(
            id,
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * This name has to stay the same as the one in trackFenveTraDoubleDoorButtonClicked,
     * apart from the last part ("display" here, "cta" there), so that views and clicks of one
     * screen can be matched.
     */
    fun trackFenveTraDoubleDoorLoaded(renleRenTrackingData: RenleRenTrackingData) {
        return domainTracker.sendPageLoad(
            "bdc_care-shipping_incident_v2-delivery_incident_double_door_display",
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Click half of the pair described on trackFenveTraDoubleDoorLoaded, so its name ends in cta.
     */
    fun trackFenveTraDoubleDoorButtonClicked(renleRenTrackingData: RenleRenTrackingData) {
        return domainTracker.sendClick(
            "bdc_care-shipping_incident_v2-delivery_incident_double_door_cta",
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }

    fun trackShowOnTheMapButtonClicked(renleRenTrackingData: RenleRenTrackingData) {
        return domainTracker.sendClick(
            "bdc_care-shipping_incident_v2-delivery_page_cta_map",
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * This name sits under conformity_parcel rather than delivery_incident, although it also ends
     * in double_door_cta.
     */
    fun trackPelbeRaConfirmationDoubleDoorConfirmDeliveryButtonClicked(
        renleRenTrackingData: RenleRenTrackingData
    ) {
        return domainTracker.sendClick(
            "bdc_care-shipping_incident_v2-conformity_parcel_reception_double_door_cta",
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Differs from the confirm button above only in the previous_step part of the name, which
     * keeps the two buttons on the double-door step apart.
     */
    fun trackPelbeRaDoubleDoorPreviousStepButtonClicked(
        renleRenTrackingData: RenleRenTrackingData
    ) {
        return domainTracker.sendClick(
            "bdc_care-shipping_incident_v2-conformity_parcel_previous_step_double_door_cta",
            "p2p",
            renleRenTrackingData.toTrackingDataLayer()
        )
    }
}
