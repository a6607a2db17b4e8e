/*
 * Checks the page load events of the similar ads tracker once its source is set. A fake domain
 * tracker records only sendPageLoad calls, and a fake category use case derives the category and
 * subcategory from the id it receives, so the expected datalayers show that id 55 reached it.
 * setData must come first, because the later events carry the path and category it stores.
 */
package fr.ixvator.features.selvirio

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SelviRioTrackerTest {

    /**
     * Recorded events, in the order they arrive.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = SelviRioTracker(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                // toMap copies the datalayer, so each record keeps its values from send time.
                sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
        object : TrackingCategoryUseCase {
            // error() throws, so the test also fails if the tracker uses either of these lookups.
            override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = error("not called")
            // For "55" this gives category parent_of_55 and subcategory 55; a null id gives an
            // empty subcategory.
            override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?) =
                mapOf("category" to "parent_of_$categoryId", "subcategory" to categoryId.orEmpty())
            override suspend fun getCategoryDatalayerById(categoryId: String?) = error("not called")
        },
    )

    @Test
    fun `similar ads opened from a push carry its path and category in every later event`() = runBlocking {
        // A deeplink source is expected to set path to push.
        tracker.setData(SelviRioNavigator.Source.FromDeeplink(listId = "1", adTitle = "Bike", categoryId = "55", urlImage = null, tagInfo = null), "55")
        tracker.tagOnDisplay()
        tracker.tagOnBookmarkAd()

        // Fields that both events carry; only step_name changes between them.
        val common = mapOf("project_name" to "similar_ads_listing", "path" to "push", "category" to "parent_of_55", "subcategory" to "55")
        assertEquals(
            listOf(
                Triple("reco-similar_ads_listing-listing_display", "vertical", common + ("step_name" to "similar_ads_listing_display")),
                Triple("reco-similar_ads_listing-favorite", "vertical", common + ("step_name" to "similar_ads_listing_favorite")),
            ),
            sent,
        )
    }
}
