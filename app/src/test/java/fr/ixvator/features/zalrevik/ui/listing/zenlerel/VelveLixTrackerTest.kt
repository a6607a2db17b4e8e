/*
 * Verifies the two tracking calls of VelveLixTracker through a DomainTracker stub. The stub
 * records page loads and clicks as (step id, event name, data layer) triples and ignores its other
 * methods. Showing the button must produce exactly one page load and tapping it exactly one click,
 * because single() fails on zero or several entries. The assertions pin both step ids, the shared
 * event name and selected data layer keys.
 */
package fr.ixvator.features.zalrevik.ui.listing.zenlerel

import fr.ixvator.libraries.p2ptracker.bundle.JalteVexData
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class VelveLixTrackerTest {

    private val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()
    private val clicks = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = VelveLixTracker(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                // toMap stores a copy, so later changes to the map the tracker passed cannot alter
                // what the test reads.
                pageLoads += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
                clicks += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
    )

    @Test
    fun `the bundle button is tracked as a page load when shown and as a click when tapped on the seller profile`() {
        // The ad id is the String "1234" here but is expected in the data layer as the Long 1234L,
        // so the tracker must convert it.
        val data = JalteVexData(adId = "1234", isPro = true, itemsSelectedCount = 2, itemsAvailableCount = 5)

        tracker.trackVelveLixButtonDisplayed(data)
        tracker.trackVelveLixButtonClicked(data)

        val (displayStep, displayName, display) = pageLoads.single()
        assertEquals("bdc_domains-bundle-display_bundle_seller_profile" to "p2p", displayStep to displayName)
        // action_value is expected to be null for the display event; a map lookup on a missing key
        // also returns null, so both an absent and a null entry pass.
        assertEquals(
            listOf("seller_profile", "display_bundle_seller_profile", "display", null, 1234L),
            listOf(display["project_name"], display["step_name"], display["action"], display["action_value"], display["ad_listid"]),
        )
        val (clickStep, clickName, click) = clicks.single()
        assertEquals("bdc_domains-bundle-cta_create_bundle_seller_profile" to "p2p", clickStep to clickName)
        // The click data layer is checked only for step_name, action and action_value; its other
        // keys are not asserted.
        assertEquals(
            listOf("cta_create_bundle_seller_profile", "event_cta", "cta_create"),
            listOf(click["step_name"], click["action"], click["action_value"]),
        )
    }
}
