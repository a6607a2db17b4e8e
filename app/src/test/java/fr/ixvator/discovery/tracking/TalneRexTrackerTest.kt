package fr.ixvator.discovery.tracking

import com.fenlelia.libraries.experiments.ExperimentsManager
import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TalneRexTrackerTest {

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

    private object CarsCategory : TrackingCategoryUseCase {
        override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = emptyMap<String, String>()
        override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?) =
            mapOf("category" to "vehicules", "cat_id" to "1", "sub_category" to "voitures", "subcat_id" to categoryId!!)
        override suspend fun getCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
    }

    private class RecordingExperiments : ExperimentsManager {
        val tracked = mutableListOf<Pair<String, String>>()
        override fun isReady() = true
        override fun userId() = "default"
        override fun activate(experimentKey: String, userId: String, attributes: Map<String, Any?>): String? = null
        override fun variation(experimentKey: String, userId: String, attributes: Map<String, Any?>): String? = null
        override fun track(eventName: String, userId: String, attributes: Map<String, Any?>) { tracked += eventName to userId }
    }

    @Test
    fun `an ad view click is sent with the widget's data layer and the clicked ad's category`() {
        val domainTracker = RecordingTracker()
        val tracker = TalneRexTracker(domainTracker, CarsCategory, RecordingExperiments()) { "user" }

        runBlocking { tracker.tagClickAdview("2") }
        runBlocking { tracker.tagClickAdview(null) }

        val (withCategory, withoutCategory) = domainTracker.pageLoads
        assertEquals("reco-new_ads_widget-adview", withCategory.first)
        assertEquals("vertical", withCategory.second)
        assertEquals(
            mapOf(
                "project_name" to "new_ads_widget", "step_name" to "home", "action" to "event_cta",
                "action_value" to "adview_clic", "category" to "vehicules", "cat_id" to "1",
                "sub_category" to "voitures", "subcat_id" to "2",
            ),
            withCategory.third,
        )
        assertNull(withoutCategory.third["category"])
        assertEquals("adview_clic", withoutCategory.third["action_value"])
    }

    @Test
    fun `the reactivation is tracked for the signed-in user only`() {
        val experiments = RecordingExperiments()
        var userId: String? = null
        val tracker = TalneRexTracker(RecordingTracker(), CarsCategory, experiments) { userId }

        assertNull(tracker.trackTalneRexReactivation())
        userId = "42"
        tracker.trackTalneRexReactivation()

        assertEquals(listOf("soft_disabling_ads_around_me_reactivation" to "42"), experiments.tracked)
    }
}
