/*
 * Checks the events DiscoveryListingTracker sends for two listing sources. A fake DomainTracker
 * keeps every sendPageLoad call as a triple of step id, event name and data layer. A fake
 * TrackingCategoryUseCase answers the by-id lookup with a single cat_id entry holding the id it
 * was given. A recommendation source is expected on the reco listing with the category merged in,
 * while a localized source lands on the new ads listing with no cat_id at all.
 */
package fr.ixvator.discovery.tracking

import fr.ixvator.core.search.Category
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DiscoveryListingTrackerTest {

    /**
     * Every recorded sendPageLoad call, in order. A copy of each data layer is stored, so later
     * changes made by the tracker to its own map cannot alter what was recorded.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = DiscoveryListingTracker(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
        object : TrackingCategoryUseCase {
            override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category): Map<String, String> = emptyMap()
            // Only this lookup returns data, so a cat_id in the expected output shows that the
            // tracker used the by-id call with the source's category id.
            override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?): Map<String, String> =
                mapOf("cat_id" to categoryId.orEmpty())
            override suspend fun getCategoryDatalayerById(categoryId: String?): Map<String, String> = emptyMap()
        },
    )

    @Test
    fun `a home recommendation is tracked on the reco listing, with its category`() = runBlocking {
        tracker.setSource(DiscoveryListingSource.RecommendationCategory(categoryId = "33", title = "Jobs", nbAds = 4))
        // setSource comes first because the source decides the project name, path and step name
        // that the tracking call reports.
        tracker.trackDisplayListingSuccess()

        assertEquals(
            listOf(
                Triple(
                    "reco-reco_listing_app-listing_display", "vertical",
                    mapOf("project_name" to "reco_listing", "path" to "reco_listing_home", "cat_id" to "33", "step_name" to "reco_listing_display"),
                ),
            ),
            sent,
        )
    }

    @Test
    fun `the ads around a place are tracked on the new ads listing, without category`() = runBlocking {
        tracker.setSource(DiscoveryListingSource.Localized("Paris"))
        // The favorite click is expected in sent, and the fake only records sendPageLoad, so this
        // event must travel through that call. It carries no cat_id.
        tracker.trackClickFavorite()

        assertEquals(
            listOf(
                Triple(
                    "reco-new_ads_listing-favorite", "vertical",
                    mapOf("project_name" to "new_ads_listing", "path" to "new_ads_listing_home", "step_name" to "new_ads_listing_favorite"),
                ),
            ),
            sent,
        )
    }
}
