/*
 * Checks the page-load event that AdMediaTracker sends when the 360 tab is shown. The tracker runs
 * on Dispatchers.Unconfined, so the work it launches runs on the calling thread until it really
 * suspends, and the stubs here return at once. The assertion can therefore follow the call
 * directly. Only DomainTracker.sendPageLoad is recorded. The tagger, the other sends and the
 * category use case are stubs, and the lambda dependency throws, so the page load must not call
 * it.
 */
package fr.ixvator.libraries.adviewshared.media.tracking

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class AdMediaTrackerTest {

    /**
     * Each page load recorded as its step id, event name and data layer.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val tracker = AdMediaTracker(
        Dispatchers.Unconfined,
        object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) = Unit
            override fun setReferrerUrl(referrerUrl: String) = Unit
        },
        { error("no user read by page loads") },
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                // toMap() stores a copy, so later changes to the tracker's map do not alter what
                // was recorded.
                sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
            }
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
        object : TrackingCategoryUseCase {
            // The category use case returns empty maps, so no category keys appear in the expected
            // data layer.
            override suspend fun getCategoryAndSubCategoryDatalayer(adCategory: Category) = emptyMap<String, String>()
            override suspend fun getCategoryAndSubCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
            override suspend fun getCategoryDatalayerById(categoryId: String?) = emptyMap<String, String>()
        },
    )

    @Test
    fun `the 360 tab display is a vertical page load whose poster type follows the shop flag`() {
        // isInShop = true must give ad_poster_type "pro".
        tracker.trackAdMediaVirtualTourTabDisplay(Ad(id = "abc", isInShop = true))

        assertEquals(
            listOf(
                Triple(
                    "real_estate_sell-virtual_tours-gallery_inside_tab_360", "vertical",
                    mapOf(
                        "project_name" to "new_media", "step_name" to "tab_360", "action" to "photos|360",
                        "path" to "gallery_inside", "ad_listid" to null, "ad_poster_type" to "pro",
                    ),
                ),
            ),
            sent,
        )
    }
}
