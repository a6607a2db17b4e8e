/*
 * Checks the click events AdViewP2PTracker sends for direct payment. RecordingTracker keeps each
 * sendClick call as a list of step id, event name, data layer and click type. CategoryLookup
 * records which category ids it is asked for and answers with a fixed category data layer. The
 * first test sends one click with a category id and one without. The second sends an embedded
 * payment click. Both tests then read the recorded calls back by index.
 */
package fr.ixvator.features.adview.verticals.bdc.tracking

import fr.ixvator.core.search.Category
import fr.ixvator.libraries.p2ptracker.adview.DorleToData
import fr.ixvator.libraries.p2ptracker.transactions.DirectPaymentTrackingData
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewP2PTrackerTest {

    /**
     * Only sendClick records anything; all other tracker calls are ignored. Each entry is read
     * back by index: 0 step id, 1 event name, 2 data layer, 3 click type.
     */
    private class RecordingTracker : DomainTracker {
        val clicks = mutableListOf<List<Any?>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            clicks += listOf(planJourneyStepId, eventName, datalayer, clickType)
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    /**
     * Only the by-id lookup returns data: cat_id "2", the requested id as subcat_id, and a fixed
     * sub_category. The other two lookups return empty maps. The !! means a null id passed here
     * would throw.
     */
    private class CategoryLookup : TrackingCategoryUseCase {
        val asked = mutableListOf<String?>()
        override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = emptyMap<String, String>()
        override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?): Map<String, String> {
            asked += categoryId
            return mapOf("cat_id" to "2", "subcat_id" to categoryId!!, "sub_category" to "voitures")
        }
        override suspend fun getCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
    }

    @Test
    fun `the ad view payment click carries the payment data and, when the ad has one, its category`() {
        val domainTracker = RecordingTracker()
        val categories = CategoryLookup()
        val tracker = AdViewP2PTracker(domainTracker, categories)

        runBlocking {
            // The same payment data is sent twice, the second time without categoryId, to compare
            // a click with and without a category.
            tracker.trackDirectPaymentCTAAdView(DirectPaymentTrackingData("adview", "cta", "event_cta", adListId = "123", categoryId = "9"))
            tracker.trackDirectPaymentCTAAdView(DirectPaymentTrackingData("adview", "cta", "event_cta", adListId = "123"))
        }

        // Destructuring takes the two recorded clicks in the order they were sent.
        val (withCategory, withoutCategory) = domainTracker.clicks
        assertEquals("bdc_funnels-purchase_cg-cta_adview", withCategory[0])
        assertEquals("p2p", withCategory[1])
        assertEquals(DomainTrackingClick.ClickType.NAVIGATION, withCategory[3])
        val datalayer = withCategory[2] as Map<*, *>
        // The ad list id "123" appears in the data layer as the Long 123, not the string.
        assertEquals(123L, datalayer["ad_listid"])
        assertEquals("cta", datalayer["step_name"])
        // subcat_id "9" and sub_category come from the lookup, which was called with "9".
        assertEquals("9", datalayer["subcat_id"])
        assertEquals("voitures", datalayer["sub_category"])
        // With no category id the lookup is never called, so cat_id is missing and asked holds
        // only "9".
        assertEquals(null, (withoutCategory[2] as Map<*, *>)["cat_id"])
        assertEquals(listOf<String?>("9"), categories.asked)
    }

    @Test
    fun `the embedded payment click fills the ad view data layer with the ad's category`() {
        val domainTracker = RecordingTracker()
        val tracker = AdViewP2PTracker(domainTracker, CategoryLookup())

        // The embedded click is built from price 15.0, category "9", ad id "77" and a pro seller.
        runBlocking { tracker.trackDirectPaymentEmbedded(DorleToData(adPrice = 15.0, categoryId = "9", adId = "77", isPro = true)) }

        val click = domainTracker.clicks.single()
        assertEquals("bdc_domains-adview_cg-cta_embedded", click[0])
        val datalayer = click[2] as Map<*, *>
        assertEquals("cta_embedded", datalayer["action_value"])
        // isPro true is written as "pro", and ad id "77" as the Long 77. cat_id "2" can only come
        // from the by-id lookup, which shows that lookup was used here.
        assertEquals("pro", datalayer["ad_poster_type"])
        assertEquals(77L, datalayer["ad_listid"])
        assertEquals("2", datalayer["cat_id"])
        assertEquals("voitures", datalayer["sub_category"])
    }
}
