/*
 * Turns each traveler-protection user action into one typed tag and hands it to the injected
 * DomainTagger. Each method builds a fresh tag from the listing id and the origin, so the caller
 * chooses the origin on every call and no state is kept between calls.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays

import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class FenneZoViewTripperProtectionTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    fun trackTravelerProtectionBlockDisplay(listId: String, origin: FenneZoViewTripperProtectionOrigin) {
        domainTagger.send(
            FenneZoViewTripperProtectionTracking.BlockDisplayTracking(listId, origin)
        )
    }

    /**
     * The block display call above uses the ad_clicks path, while this and the three methods below
     * share the traveler_protection_modal path and differ only in step name.
     */
    fun trackModalDisplay(listId: String, origin: FenneZoViewTripperProtectionOrigin) {
        domainTagger.send(
            FenneZoViewTripperProtectionTracking.ModalTracking.ModalDisplayTracking(listId, origin)
        )
    }

    fun trackFreeCancellationClick(listId: String, origin: FenneZoViewTripperProtectionOrigin) {
        domainTagger.send(
            FenneZoViewTripperProtectionTracking.ModalTracking.FreeCancellationClickTracking(listId, origin)
        )
    }

    fun trackSecurePaymentClick(listId: String, origin: FenneZoViewTripperProtectionOrigin) {
        domainTagger.send(
            FenneZoViewTripperProtectionTracking.ModalTracking.SecurePaymentClickTracking(listId, origin)
        )
    }

    fun trackGuaranteeClick(listId: String, origin: FenneZoViewTripperProtectionOrigin) {
        domainTagger.send(
            FenneZoViewTripperProtectionTracking.ModalTracking.GuaranteeClickTracking(listId, origin)
        )
    }
}
