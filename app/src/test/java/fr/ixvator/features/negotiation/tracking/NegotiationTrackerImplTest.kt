/*
 * Records every page load and click that NegotiationTrackerImpl sends to a fake DomainTracker. A
 * submitted counter offer should become one click with the submit value, and the refusal screen a
 * page load. A follow-up check shows that a non-counter offer reports its request type as
 * original_offer.
 */
package fr.ixvator.features.negotiation.tracking

import fr.ixvator.libraries.p2ptracker.negotiation.NegotiationTrackingData
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class NegotiationTrackerImplTest {

    /**
     * Each entry holds the kind, the step id, the event name and a snapshot of the datalayer, in
     * that order.
     */
    private val sent = mutableListOf<List<Any?>>()

    private val tracker = NegotiationTrackerImpl(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                sent += listOf("load", planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
                sent += listOf("click", planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
    )

    /**
     * The shared datalayer for a buyer's counter offer o1 on an ad; only the step, the action and
     * the optional action value differ.
     */
    private fun datalayer(step: String, action: String, actionValue: String?) = mapOf(
        "project_name" to "offer_proposal", "step_name" to step, "action" to action, "action_value" to actionValue,
        "path_type" to "buyer_offer", "request_type" to "counter_offer", "offer_id_1" to "o1", "path" to "ad",
    )

    @Test
    fun `submitting an offer is a click carrying the submit value, the screens around it are page loads`() {
        // isFromBuyer gives path_type buyer_offer, isCounterOffer gives request_type
        // counter_offer, and itemTypeValue gives path.
        val data = NegotiationTrackingData(offerId = "o1", isFromBuyer = true, isCounterOffer = true, itemTypeValue = "ad")

        tracker.trackCtaOfferProposalClicked(data)
        tracker.refusalOfferDisplayed(data)

        // Step ids are "bdc_domains-negotiation-" followed by the step name, and every event is
        // named p2p.
        assertEquals(
            listOf(
                listOf(
                    "click", "bdc_domains-negotiation-cta_offer_proposal", "p2p",
                    datalayer("cta_offer_proposal", "event_confirmation", "submit_offer"),
                ),
                listOf("load", "bdc_domains-negotiation-refusal_offer", "p2p", datalayer("refusal_offer", "display", null)),
            ),
            sent,
        )
        // Only request_type is checked here, read from the datalayer at index 3 of the last
        // recorded entry.
        tracker.trackConfirmationOfferProposalDisplayed(data.copy(isCounterOffer = false))
        assertEquals("original_offer", (sent.last()[3] as Map<*, *>)["request_type"])
    }
}
