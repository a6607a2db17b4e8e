/*
 * Sends negotiation analytics through DomainTracker. The display callbacks become page-load
 * events, and the offer-submission button becomes a click event. Each call passes an event name
 * with the bdc_domains-negotiation- prefix and the same "p2p" section. It also passes a data layer
 * built from the shared tracking data, plus a step name and an event type.
 */
package fr.ixvator.features.negotiation.tracking

import fr.ixvator.libraries.p2ptracker.negotiation.NegotiationTrackingData
import fr.ixvator.libraries.p2ptracker.negotiation.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker

import javax.inject.Inject

class NegotiationTrackerImpl @Inject constructor(
    private val tracker: DomainTracker
) : NegotiationTracker {

    /**
     * The step name in the data layer matches the suffix of the event name; the two must change
     * together to stay aligned.
     */
    override fun trackOfferProposalDisplayed(trackingData: NegotiationTrackingData) {
        tracker.sendPageLoad(
            "bdc_domains-negotiation-display_offer_proposal",
            "p2p",
            trackingData.toTrackingDataLayer(
                "display_offer_proposal",
                "display"
            )
        )
    }

    /**
     * This is the one click event here; its data layer gets a third argument, "submit_offer",
     * which the page-load events omit.
     */
    override fun trackCtaOfferProposalClicked(trackingData: NegotiationTrackingData) {
        tracker.sendClick(
            "bdc_domains-negotiation-cta_offer_proposal",
            "p2p",
            trackingData.toTrackingDataLayer(
                "cta_offer_proposal",
                "event_confirmation",
                "submit_offer"
            )
        )
    }

    /**
     * Same page-load shape as the proposal display, for the confirmation_offer_proposal step.
     */
    override fun trackConfirmationOfferProposalDisplayed(trackingData: NegotiationTrackingData) {
        tracker.sendPageLoad(
            "bdc_domains-negotiation-confirmation_offer_proposal",
            "p2p",
            trackingData.toTrackingDataLayer(
                "confirmation_offer_proposal",
                "display"
            )
        )
    }

    /**
     * Page load for the acceptation_offer step, with "display" as the event type like the other
     * page loads.
     */
    override fun acceptationOfferDisplayed(trackingData: NegotiationTrackingData) {
        tracker.sendPageLoad(
            "bdc_domains-negotiation-acceptation_offer",
            "p2p",
            trackingData.toTrackingDataLayer(
                "acceptation_offer",
                "display"
            )
        )
    }

    /**
     * Page load for the refusal_offer step; only the event name and step differ from the
     * acceptation event.
     */
    override fun refusalOfferDisplayed(trackingData: NegotiationTrackingData) {
        tracker.sendPageLoad(
            "bdc_domains-negotiation-refusal_offer",
            "p2p",
            trackingData.toTrackingDataLayer(
                "refusal_offer",
                "display"
            )
        )
    }
}
