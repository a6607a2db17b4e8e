/*
 * Wraps a recording DomainTracker in MivaVanTrackerImpl, sends ClickProfile, and checks the single
 * page load it produces: step id, event name and datalayer.
 */
package fr.ixvator.features.mivavan.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class MivaVanTrackerImplTest {

    @Test
    fun `a followed sellers action is sent as a favorite page load with its step`() {
        val sent = mutableListOf<Triple<String, String, Map<String, *>>>()
        val tracker = MivaVanTrackerImpl(
            object : DomainTracker {
                override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
                override fun setReferrerUrl(referrerUrl: String?) = Unit
                override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                    // toMap snapshots the datalayer, so later changes to the caller's map cannot
                    // alter what was recorded.
                    sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
                }
                override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
                override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
            },
        )

        tracker.trackAction(TrackingAction.ClickProfile)

        // The step id joins the event name "ident", the path "favorite" and the step
        // "click_profile" with hyphens; the same path and step appear in the datalayer.
        assertEquals(
            listOf(Triple("ident-favorite-click_profile", "ident", mapOf("path" to "favorite", "step_name" to "click_profile"))),
            sent,
        )
    }
}
