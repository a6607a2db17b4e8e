/*
 * Checks that ValroRixTrackerImpl sends a recent search tap as a search page load, merging
 * category data from TrackingCategoryUseCase only when a category is given. The fake use case
 * derives category and subcategory from the category id so the expected values can be traced. Its
 * by-id methods throw, which shows they are not used for this event.
 */
package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ValroRixTrackerImplTest {

    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = ValroRixTrackerImpl(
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
            // For id 9 this returns category parent_of_9 and subcategory 9.
            override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) =
                mapOf("category" to "parent_of_${adCategory.id}", "subcategory" to adCategory.id)
            override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?) = error("not called")
            override suspend fun getCategoryDatalayerById(categoryId: String?) = error("not called")
        },
    )

    /**
     * Keys expected on every recent search event, with or without a category.
     */
    private val fixed = mapOf(
        "path" to "category_list", "step_name" to "category_list_recentsearch_confirmation", "entry_point" to "home_category_sticker",
    )

    @Test
    fun `a recent search click is a search page load, with its category and subcategory only when one is chosen`() = runBlocking {
        tracker.trackRecentSearchClicked(Category(id = "9"))
        // With a null category the expected datalayer holds only the fixed keys, so no category
        // values are added.
        tracker.trackRecentSearchClicked(null)

        assertEquals(
            listOf(
                Triple("search-category_menu-category_list_recentsearch_confirmation", "search", fixed + mapOf("category" to "parent_of_9", "subcategory" to "9")),
                Triple("search-category_menu-category_list_recentsearch_confirmation", "search", fixed),
            ),
            sent,
        )
    }
}
