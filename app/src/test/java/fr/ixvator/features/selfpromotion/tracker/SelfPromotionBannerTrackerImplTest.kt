/*
 * Checks the events the banner tracker sends when a banner is shown, tapped and closed. The
 * tracker goes through the self-promotion tracker to a fake domain tracker that records only
 * sendClick calls, so all three events must arrive as clicks to appear at all. Each record holds
 * the step id, the event name and a copy of the datalayer. The records are compared in order
 * against expected maps built by one helper.
 */
package fr.ixvator.features.selfpromotion.tracker

import com.fenlelia.features.zalvavo.model.BannerId
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class SelfPromotionBannerTrackerImplTest {

    /**
     * Recorded events, in the order they arrive.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = SelfPromotionBannerTrackerImpl(
        SelfPromotionTrackerImpl(
            object : DomainTracker {
                override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
                override fun setReferrerUrl(referrerUrl: String?) = Unit
                override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
                override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
                    // toMap copies the datalayer, so each record keeps the values it had when it
                    // was sent.
                    sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
                }
                override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
            },
        ),
    )

    /**
     * campaignId, locationKey and printId appear in none of the expected datalayers.
     */
    private val banner = BannerId(
        trackingName = "pro_pass", locationKey = "inbox_top", campaignId = "c1", campaignName = "Pro pass",
        locationId = "top", locationPage = "inbox", printId = "p1", team = "growth",
    )

    /**
     * Fields shared by all three events: team becomes path, campaignName becomes name_promote,
     * locationPage becomes position_promote_1 and locationId becomes type_promote. Only the step
     * name and the action pair vary.
     */
    private fun datalayer(stepName: String, action: String, actionValue: String) = mapOf(
        "project_name" to "promote", "step_name" to stepName, "action" to action, "action_value" to actionValue,
        "path" to "growth", "name_promote" to "Pro pass", "position_promote_1" to "inbox", "type_promote" to "top",
    )

    @Test
    fun `a banner display, click and close are clicks of their own steps describing the campaign and its place`() {
        tracker.trackDisplay(banner)
        tracker.trackClick(banner)
        tracker.trackClose(banner)

        // The display step name is the tracking name alone; click and close add _click or _close.
        // Display is an impression, while click and close are CTA events.
        assertEquals(
            listOf(
                Triple("promote-auto_promotion-display_auto_promotion_placement", "messaging", datalayer("pro_pass", "event_impression", "display")),
                Triple("promote-auto_promotion-auto_promotion_placement_click", "messaging", datalayer("pro_pass_click", "event_cta", "click")),
                Triple("promote-auto_promotion-auto_promotion_placement_close", "messaging", datalayer("pro_pass_close", "event_cta", "close")),
            ),
            sent,
        )
    }
}
