/*
 * Checks that each RecoSellersTracker tag method sends one page load through DomainTracker. Each
 * page load has its own step id and step name, the event name "vertical", and a fixed project name
 * and path. The fake records only sendPageLoad calls and copies each data layer.
 */
package fr.ixvator.features.recosellers

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class RecoSellersTrackerTest {

    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = RecoSellersTracker(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @Test
    fun `each tag sends a page load with its step id and step name over the fixed project and path`() {
        tracker.tagOnDisplay()
        tracker.tagOnClickFollowOff()

        // The whole map is compared, so each data layer must hold exactly these three keys.
        assertEquals(
            listOf(
                Triple(
                    "reco-seller_widget-display", "vertical",
                    mapOf("project_name" to "reco_seller_widget", "path" to "reco_seller_widget_profile_part", "step_name" to "display"),
                ),
                Triple(
                    "reco-seller_widget-follow_off", "vertical",
                    mapOf("project_name" to "reco_seller_widget", "path" to "reco_seller_widget_profile_part", "step_name" to "follow_off"),
                ),
            ),
            sent,
        )
    }
}
