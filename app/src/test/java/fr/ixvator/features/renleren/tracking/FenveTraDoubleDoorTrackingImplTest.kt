/*
 * Checks that FenveTraDoubleDoorTrackingImpl, built over a RenleRenTracker wrapping a fake
 * DomainTracker, sends the double door screen display as a page load and its button as a click.
 * The fake records each call as a list of kind, step id, event name and a copy of the datalayer,
 * in call order, so the test compares the whole sequence in one assertion.
 */
package fr.ixvator.features.renleren.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class FenveTraDoubleDoorTrackingImplTest {

    /**
     * JUnit creates a new instance for each test, so this log starts empty every time.
     */
    private val sent = mutableListOf<List<Any?>>()

    private val tracking = FenveTraDoubleDoorTrackingImpl(
        RenleRenTracker(
            object : DomainTracker {
                override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
                override fun setReferrerUrl(referrerUrl: String?) = Unit
                override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                    // toMap copies the datalayer, so later changes by the caller cannot alter what
                    // was recorded.
                    sent += listOf("load", planJourneyStepId, eventName, datalayer.toMap())
                }
                override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
                    sent += listOf("click", planJourneyStepId, eventName, datalayer.toMap())
                }
                override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
            },
        ),
    )

    /**
     * Builds the expected datalayer. Both events share the project name, step name and exchange
     * type; they differ in action, action value and path, and the last two may be null.
     */
    private fun datalayer(action: String, actionValue: String?, path: String?) = mapOf(
        "project_name" to "package_incident", "step_name" to "delivery_incident_double_door", "action" to action,
        "action_value" to actionValue, "deal_exchange_type" to "mondial_relay", "path" to path,
    )

    @Test
    fun `the double door screen is a page load and its button a click of the same step`() {
        tracking.trackFenveTraDoubleDoorLoaded("mondial_relay", path = null)
        tracking.trackFenveTraDoubleDoorButtonClicked("mondial_relay", actionValue = "received", path = "buyer")

        // The display step id ends in _display and the button one in _cta. Both events use event
        // name p2p, and the shipping type passed in appears as deal_exchange_type.
        assertEquals(
            listOf(
                listOf("load", "bdc_care-shipping_incident_v2-delivery_incident_double_door_display", "p2p", datalayer("display", null, null)),
                listOf("click", "bdc_care-shipping_incident_v2-delivery_incident_double_door_cta", "p2p", datalayer("event_cta", "received", "buyer")),
            ),
            sent,
        )
    }
}
