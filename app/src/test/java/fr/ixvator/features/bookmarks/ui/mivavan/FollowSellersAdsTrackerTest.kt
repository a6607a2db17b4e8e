/*
 * Checks that FollowSellersAdsTrackerImpl turns a single displayPage call into exactly one
 * page-load event on the DomainTracker it wraps. The event has a fixed step id, event name and
 * datalayer. A recording fake stores page loads in call order and ignores every other tracker
 * method, so only page loads can be asserted.
 */
package fr.ixvator.features.bookmarks.ui.mivavan

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class FollowSellersAdsTrackerTest {

    private class RecordingTracker : DomainTracker {
        /**
         * Each sendPageLoad call appends one entry in call order, so comparing the whole list also
         * catches extra or repeated page loads.
         */
        val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            pageLoads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    @Test
    fun `the followed sellers' ads page is one page load of the favourites path`() {
        val domainTracker = RecordingTracker()
        val tracker: FollowSellersAdsTracker = FollowSellersAdsTrackerImpl(domainTracker)

        tracker.displayPage()

        // The expected step id is the event name, path and step name joined by hyphens. Comparing
        // the full map means any added or renamed datalayer key fails the test.
        assertEquals(
            listOf(Triple("ident-favorite-home_sellers_ads", "ident", mapOf("step_name" to "home_sellers_ads", "path" to "favorite"))),
            domainTracker.pageLoads,
        )
    }
}
