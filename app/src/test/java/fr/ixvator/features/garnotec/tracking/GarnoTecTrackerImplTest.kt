/*
 * Builds the tracker with three inputs: a domain-tracker fake that records only page-load
 * datalayers, an ad-search origin, and a category use case returning fixed maps. It then sends one
 * estimate-display action. The test expects exactly one page load. Its datalayer should carry the
 * lowercased city, the entry point derived from the origin, the pre-estimate path and the matching
 * agency count.
 */
package fr.ixvator.features.garnotec.tracking

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GarnoTecTrackerImplTest {

    private val sent = mutableListOf<Map<String, *>>()

    private val tracker = GarnoTecTrackerImpl(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                // Copied with toMap, so later changes to the tracker's own map cannot alter what
                // was recorded.
                sent += datalayer.toMap()
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
        OriginModel.AdSearch,
        object : TrackingCategoryUseCase {
            override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = emptyMap<String, String>()
            override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?) = mapOf("cat_id" to categoryId.orEmpty())
            override suspend fun getCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
        },
    )

    @Test
    fun `the estimate display is one page load with the lowercased city and the entry point`() = runBlocking {
        tracker.invoke(GarnoTecAction.EstimateDisplay("Paris", 3, TemporalityModel.SOON))

        // single() fails if the action sent no page load or more than one.
        val datalayer = sent.single()
        assertEquals("paris", datalayer["city"])
        assertEquals("ad_search", datalayer["entry_point"])
        assertEquals("pre_estimate", datalayer["path"])
        // The 3 passed as the second argument is read back unchanged as matching_agency.
        assertEquals(3, datalayer["matching_agency"])
    }
}
