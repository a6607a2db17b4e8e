/*
 * Drives SearchCalendarTracker with a fake DomainTracker that records page loads and a fake
 * TrackingCategoryUseCase whose by-id lookup returns cat_id 10 plus the given id as subcat_id. The
 * tests check how a numeric entry point becomes a name and which step name a confirmation uses.
 * They also check that category values are merged only for a non-null category id, and that an
 * unsupported entry point throws before anything is sent.
 */
package fr.ixvator.features.searchcalendar

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchCalendarTrackerTest {

    /**
     * Page loads in call order; each entry keeps the datalayer map as passed, not a copy.
     */
    private val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = SearchCalendarTracker(
        domainTracker = object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                pageLoads += Triple(planJourneyStepId, eventName, datalayer)
            }
            override fun sendClick(
                planJourneyStepId: String,
                eventName: String,
                datalayer: Map<String, *>,
                clickType: DomainTrackingClick.ClickType,
            ) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
        trackingCategoryUseCase = object : TrackingCategoryUseCase {
            // The other two lookups return empty maps, so any subcat_id seen in a datalayer can
            // only come from the by-id lookup.
            override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = emptyMap<String, String>()
            override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?) =
                mapOf("cat_id" to "10", "subcat_id" to categoryId.orEmpty())
            override suspend fun getCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
        },
    )

    @Test
    fun `a confirmation names its entry point and adds the category values when a category is given`() = runBlocking {
        // Entry point 1 is expected to become search_filters and 3 to become home; no other entry
        // point mapping is exercised here.
        tracker.trackCalendarDateConfirmation(entryPoint = 1, categoryId = "12")
        tracker.trackSearchCalendarDisplay(entryPoint = 3, categoryId = null)

        val (stepId, eventName, datalayer) = pageLoads[0]
        assertEquals(SearchCalendarTracker.PLAN_JOURNEY_STEP_ID_DATE_CONFIRMATION, stepId)
        assertEquals("search", eventName)
        assertEquals("search_filters", datalayer["entry_point"])
        assertEquals("category_list_date_confirmation", datalayer["step_name"])
        // The value 12 is the category id, echoed back through the fake lookup.
        assertEquals("12", datalayer["subcat_id"])

        val display = pageLoads[1].third
        assertEquals("home", display["entry_point"])
        // The fake would return cat_id even for a null id, so its absence shows that no lookup
        // result is merged when no category is given.
        assertTrue("cat_id" !in display)
    }

    @Test
    fun `an unknown entry point sends nothing`() {
        // Entry point 7 throws IllegalArgumentException, and runBlocking rethrows it to
        // assertThrows.
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { tracker.trackCalendarDateSkipped(entryPoint = 7, categoryId = "12") }
        }
        // Nothing was recorded, so the entry point check runs before any page load is sent.
        assertTrue(pageLoads.isEmpty())
    }
}
