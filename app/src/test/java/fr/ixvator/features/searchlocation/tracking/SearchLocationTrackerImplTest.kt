/*
 * Checks SearchLocationTrackerImpl, which sends clicks through the legacy DomainTagger and page
 * loads through DomainTracker. Both fakes append to one shared list: the tagger adds the click's
 * eventname and the tracker adds a triple of step id, event name and datalayer. This lets the test
 * see the order across the two channels. The fake category use case returns a path key that
 * clashes with the tracker's own path, which shows which value wins in the merge.
 */
package fr.ixvator.features.searchlocation.tracking

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchLocationTrackerImplTest {

    private val sent = mutableListOf<Any>()

    private val tagger = object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        // Casts each tag to LegacyDomainTrackingClick and keeps only its eventname; a tag of any
        // other type fails the cast.
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
            sent += (domainTrackingTag as LegacyDomainTrackingClick).dataLayer["eventname"] as String
        }
        override fun setSeoTracking(trackingName: String) = Unit
        // The one-argument send forwards with a fixed request id, so both overloads record in the
        // same way.
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) = send(domainTrackingTag, "id")
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    private val tracker = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(
            planJourneyStepId: String,
            eventName: String,
            datalayer: Map<String, *>,
            clickType: DomainTrackingClick.ClickType,
        ) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    private val categories = object : TrackingCategoryUseCase {
        // Its path value from_category collides with the path the tracker sets itself.
        override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) =
            mapOf("category" to adCategory.id, "path" to "from_category")
        override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
        override suspend fun getCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
    }

    private val searchLocationTracker = SearchLocationTrackerImpl(tagger, tracker, categories)

    @Test
    fun `a recent location tap sends its click then the confirmation page with the category data winning`() = runBlocking {
        // Entry point 3 is expected to become home.
        searchLocationTracker.trackRecentLocClick(entryPoint = 3, category = Category(id = "2"))

        // The click comes before the page load. Path holds from_category, so the category
        // datalayer is applied after the tracker's own keys and overrides them.
        assertEquals(
            listOf(
                "ad_search::location::recentloc_1",
                Triple(
                    "search-category_menu-category_list_location_confirmation",
                    "search",
                    mapOf(
                        "path" to "from_category",
                        "step_name" to "category_list_location_confirmation",
                        "entry_point" to "home",
                        "category" to "2",
                    ),
                ),
            ),
            sent,
        )
    }

    @Test
    fun `an unknown entry point sends no page load`() {
        assertThrows(IllegalArgumentException::class.java) {
            // Entry point 4 throws IllegalArgumentException before anything reaches either fake.
            runBlocking { searchLocationTracker.trackSearchLocationDisplay(entryPoint = 4, category = null) }
        }
        assertTrue(sent.isEmpty())
    }
}
