/*
 * Checks one click of ShipmentConfirmationTrackerImpl through a fake DomainTracker. The fake
 * records only clicks, each as a triple of step id, event name and a copy of the datalayer, and
 * drops page loads and notifications.
 */
package fr.ixvator.features.renleren.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class ShipmentConfirmationTrackerImplTest {

    private val clicks = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = ShipmentConfirmationTrackerImpl(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            clicks += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @Test
    fun `a parcel not sent click of a custom shipping is sent with its action value and exchange type`() {
        // The shipping type passed is custom_shipping, but the datalayer must carry custom as
        // deal_exchange_type. So the tracker converts the value rather than forwarding it as
        // given.
        tracker.trackParcelHasNotSentButtonClick("custom_shipping")

        // single fails if the call sent no click or more than one.
        val (stepId, eventName, datalayer) = clicks.single()
        assertEquals("bdc_care-shipping_confirmation-shipping_confirmation_delivery", stepId)
        assertEquals("p2p", eventName)
        assertEquals("shipping_confirmation_delivery", datalayer["step_name"])
        assertEquals("delivery_no_confirmation", datalayer["action_value"])
        assertEquals("custom", datalayer["deal_exchange_type"])
    }
}
