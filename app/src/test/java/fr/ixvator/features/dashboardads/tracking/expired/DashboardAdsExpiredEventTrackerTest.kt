/*
 * Runs the expired-ads event tracker against a recording DomainTracker and a category use case
 * stub. It checks that a prolong event sends one click under the prolong step id with the
 * payload's list id and the category fields added.
 */
package fr.ixvator.features.dashboardads.tracking.expired

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardAdsExpiredEventTrackerTest {

    /**
     * Each click recorded as step id, event name and a copy of its data layer.
     */
    private val clicks = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = DashboardAdsExpiredEventTracker(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
                // `toMap` copies the data layer, so the recorded entry keeps the values it had
                // when the click was sent.
                clicks += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
        object : TrackingCategoryUseCase {
            override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category): Map<String, String> = emptyMap()
            // Echoes the category id as cat_id and always adds subcat_id "9". An empty string
            // stands in for a null id.
            override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?): Map<String, String> =
                mapOf("cat_id" to categoryId.orEmpty(), "subcat_id" to "9")
            override suspend fun getCategoryDatalayerById(categoryId: String?): Map<String, String> = emptyMap()
        },
    )

    @Test
    fun `prolonging an expired ad is clicked under the prolong step with its category filled in`() = runBlocking {
        tracker.trackEvent(DashboardAdsExpiredActionTrackingEvent.Prolong(adListId = "123", categoryId = "2"))

        // `single` fails unless exactly one click was sent.
        val (step, name, layer) = clicks.single()
        assertEquals("ads_management-expired_ads_action-prolong", step)
        assertEquals("ads_management", name)
        // The list id "123" arrives as the Long 123. cat_id "2" and subcat_id "9" come from the
        // category stub, merged into the data layer.
        assertEquals(123L, layer["ad_listid"])
        assertEquals("2", layer["cat_id"])
        assertEquals("9", layer["subcat_id"])
    }
}
