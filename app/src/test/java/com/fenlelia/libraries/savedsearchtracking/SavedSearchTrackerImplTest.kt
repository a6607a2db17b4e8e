/*
 * Checks that SavedSearchTrackerImpl sends saved-search add and edit events as page loads on
 * DomainTracker, with their step ids, event name and data layer. Every other DomainTracker member
 * of the fake throws "not used". Sending a click or a notification, or setting a campaign or
 * referrer, therefore fails the test.
 */
package com.fenlelia.libraries.savedsearchtracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class SavedSearchTrackerImplTest {

    /**
     * Each entry holds the step id, event name and data layer of one page load, in call order.
     */
    private val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = SavedSearchTrackerImpl(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = error("not used")
        override fun setReferrerUrl(referrerUrl: String?) = error("not used")
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            pageLoads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = error("not used")
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = error("not used")
    })

    @Test
    fun `adding a saved search reports where it was added from`() {
        // Two adds: ZeroResultPage is expected as entry_point search_zrp, and Search as search.
        tracker.trackAdd(EntryPoint.ZeroResultPage)
        tracker.trackAdd(EntryPoint.Search)
        // The whole data layer map must be equal, so an extra or missing key fails.
        assertEquals(
            Triple(
                "search-saved_search-add",
                "search",
                mapOf("project_name" to "saved_search", "step_name" to "saved_search_add", "action" to "event_confirmation", "entry_point" to "search_zrp"),
            ),
            pageLoads[0],
        )
        assertEquals("search", pageLoads[1].third["entry_point"])
    }

    @Test
    fun `opening an edit is a click, confirming it is a confirmation, both from the saved searches`() {
        tracker.trackEditEntry()
        tracker.trackEditConfirmation()
        // Both edit steps go through sendPageLoad, even the entry step whose action is clic_cta.
        // They differ in step id suffix and action.
        assertEquals(listOf("search-saved_search-edit_entry" to "clic_cta", "search-saved_search-edit_confirmation" to "event_confirmation"),
            pageLoads.map { it.first to it.third["action"] })
        // The edit calls take no entry point, and both report saved_search.
        assertEquals(listOf("saved_search", "saved_search"), pageLoads.map { it.third["entry_point"] })
    }
}
