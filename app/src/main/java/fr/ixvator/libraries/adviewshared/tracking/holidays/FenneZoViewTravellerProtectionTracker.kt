/*
 * Sends traveller protection tracking tags for the holidays ad view through the injected
 * DomainTagger. Each method builds one tag from the sealed FenneZoViewTravellerProtectionTracking
 * hierarchy with the ad id and origin it receives, then sends it at once. The methods hold no
 * state and need no call order.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays

import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

internal class FenneZoViewTravellerProtectionTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    /**
     * @param listId the ad id
     */
    fun trackTravelerProtectionBlockDisplay(
        listId: String,
        origin: FenneZoViewTravellerProtectionOrigin
    ) {
        // Block display goes to the ad_clicks path, unlike the modal methods below, which use the
        // traveler protection modal path.
        domainTagger.send(
            FenneZoViewTravellerProtectionTracking.BlockDisplayTracking(
                listId = listId,
                origin = origin
            )
        )
    }

    /**
     * Step name display marks the modal opening; the click methods below share its path and differ
     * only in step name.
     */
    fun trackModalDisplay(listId: String, origin: FenneZoViewTravellerProtectionOrigin) {
        domainTagger.send(
            FenneZoViewTravellerProtectionTracking.ModalTracking.ModalDisplayTracking(
                listId = listId,
                origin = origin
            )
        )
    }

    fun trackFreeCancellationClick(listId: String, origin: FenneZoViewTravellerProtectionOrigin) {
        domainTagger.send(
            FenneZoViewTravellerProtectionTracking.ModalTracking.FreeCancellationClickTracking(
                listId = listId,
                origin = origin
            )
        )
    }

    fun trackSecurePaymentClick(listId: String, origin: FenneZoViewTravellerProtectionOrigin) {
        domainTagger.send(
            FenneZoViewTravellerProtectionTracking.ModalTracking.SecurePaymentClickTracking(
                listId = listId,
                origin = origin
            )
        )
    }

    fun trackGuaranteeClick(listId: String, origin: FenneZoViewTravellerProtectionOrigin) {
        domainTagger.send(
            FenneZoViewTravellerProtectionTracking.ModalTracking.GuaranteeClickTracking(
                listId = listId,
                origin = origin
            )
        )
    }
}
