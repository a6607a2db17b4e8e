/*
 * Checks that AdViewRealEstateLoanCalculatorTracker sends each loan calculator event as a page
 * load on DomainTracker. RecordingTracker keeps only page loads, as (step id, event name, data
 * layer) triples. SaleCategory answers the by-id category lookup that fills part of the data
 * layer. Both tracker calls run in one runBlocking block, so their page loads land in call order.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator.tracking

import fr.ixvator.core.Price
import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewRealEstateLoanCalculatorTrackerTest {

    /**
     * Every other DomainTracker call is ignored, so an event sent as a click instead of a page
     * load would leave pageLoads short.
     */
    private class RecordingTracker : DomainTracker {
        val pageLoads = mutableListOf<Triple<String, String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            pageLoads += Triple(planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    private object SaleCategory : TrackingCategoryUseCase {
        override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = emptyMap<String, String>()
        /**
         * categoryId!! throws on a null id; the data below always carries "9".
         */
        override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?) =
            mapOf("category" to "immobilier", "subcat_id" to categoryId!!)
        override suspend fun getCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
    }

    @Test
    fun `each loan calculator event is a real estate page load under its own step, with its own data`() {
        val domainTracker = RecordingTracker()
        val tracker = AdViewRealEstateLoanCalculatorTracker(domainTracker, SaleCategory)
        val data = AdViewRealEstateLoanCalculatorTrackingData(
            actionValue = "first_interaction",
            adCategoryId = "9",
            adListId = 555L,
            adPosterType = "pro",
            adPrice = Price(25_000_050L),
            partnerName = PartnerName.MEILLEURTAUX,
        )

        // The tracker methods suspend, so runBlocking runs them to completion before the recorded
        // loads are read.
        runBlocking {
            tracker.trackLoanCalculatorFirstInteraction(data)
            // The second event reuses the same data with a new action value and no partner, which
            // shows that the step id follows actionValue.
            tracker.trackClickOnLoanCalculatorCta(data.copy(actionValue = "redirect_partnership", partnerName = null))
        }

        // Destructuring needs at least two recorded loads; with fewer it throws before any
        // assertion runs.
        val (first, redirect) = domainTracker.pageLoads
        assertEquals("real_estate_sell-loan_calculator-first_interaction", first.first)
        assertEquals("real_estate_sell-loan_calculator-redirect_partnership", redirect.first)
        // Both steps share the same event name, "immo"; only the step id tells them apart.
        assertEquals(listOf("immo", "immo"), listOf(first.second, redirect.second))
        assertEquals("redirect_partnership", redirect.third["action_value"])
    }
}
