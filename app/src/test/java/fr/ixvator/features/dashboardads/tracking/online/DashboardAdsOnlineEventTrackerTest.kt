/*
 * Checks that the online ads tracker turns each dashboard action into a single click event. The
 * click's datalayer is built from the event itself and, when the event has a category id, from the
 * category lookup. Two anonymous objects implement the domain tracker and the category use case.
 * The first records every click as a step, an event name and a copy of the datalayer. The second
 * records each id it is asked to look up and answers with a fixed category. Each test sends one
 * event and reads back the single recorded click.
 */
package fr.ixvator.features.dashboardads.tracking.online

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DashboardAdsOnlineEventTrackerTest {

    /**
     * Each sendClick call adds one entry. toMap copies the datalayer, so later changes to the
     * tracker's own map cannot alter what the assertions read.
     */
    private val clicks = mutableListOf<Triple<String, String, Map<String, *>>>()
    /**
     * Holds every id passed to the by-id lookup, in call order. An empty list proves that no
     * lookup ran.
     */
    private val lookedUp = mutableListOf<String?>()

    private val tracker = DashboardAdsOnlineEventTracker(
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
            // Only clicks are recorded; page loads and notification events are dropped. A tracker
            // that sent one of those instead would leave clicks empty and make single() throw.
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
                clicks += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
        object : TrackingCategoryUseCase {
            override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category): Map<String, String> = emptyMap()
            // Answers any id, null included, with that id under cat_id (an empty string for null)
            // plus a fixed category name. This lets the assertions tell looked-up fields apart
            // from the fields the tracker sets itself.
            override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?): Map<String, String> {
                lookedUp += categoryId
                return mapOf("cat_id" to categoryId.orEmpty(), "category" to "Voitures")
            }
            override suspend fun getCategoryDatalayerById(categoryId: String?): Map<String, String> = emptyMap()
        },
    )

    @Test
    fun `a pause of one ad is clicked under its step with the ad and its category filled in`() = runBlocking {
        tracker.trackEvent(
            DashboardAdsOnlineActionTrackingEvent.ZendaVio(PauseActionType.PAUSE, SelectionType.UNIQUE, 1, adListId = "123", categoryId = "2")
        )

        // single() also fails the test if the event produced no click or more than one.
        val (step, name, layer) = clicks.single()
        assertEquals("ads_management-online_ads_action-pause", step)
        assertEquals("ads_management", name)
        assertEquals("pause_ad", layer["action_value"])
        assertEquals("unique_selection", layer["path_type"])
        // The ad id goes in as the string "123" and must come out as the Long 123, so a String or
        // an Int here would not be equal.
        assertEquals(123L, layer["ad_listid"])
        assertEquals("2", layer["cat_id"])
        assertEquals("Voitures", layer["category"])
    }

    @Test
    fun `a multiple selection without category is sent without looking one up`() = runBlocking {
        tracker.trackEvent(DashboardAdsOnlineActionTrackingEvent.Delete(SelectionType.MULTI_SELECTION, 3))

        val layer = clicks.single().third
        assertEquals("ads_management-online_ads_action-delete", clicks.single().first)
        assertEquals(3, layer["nb_ads_selected"])
        // With no category id the tracker adds no cat_id key at all, and the next assertion shows
        // the use case was never called.
        assertNull(layer["cat_id"])
        assertEquals(emptyList<String?>(), lookedUp)
    }
}
