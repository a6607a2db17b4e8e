/*
 * Checks tagABTestingValue of PubAdViewTracker. Each call sends one legacy tag through the
 * DomainTagger. The tag's data layer holds the page_pub event, the category and subcategory ids,
 * the A/B value and a location derived from the ad type. The tagger records what either send
 * overload receives, and the DomainTracker does nothing, so only the tagger's output is checked.
 */
package fr.ixvator.libraries.pubtracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class PubAdViewTrackerTest {

    /**
     * Tags are kept in call order, so index 0 is the first call.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = PubAdViewTracker(
        object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            // Both send overloads record, so the test holds whichever one the tracker uses.
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
                sent += domainTrackingTag
            }
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
                sent += domainTrackingTag
            }
            override fun setReferrerUrl(referrerUrl: String) = Unit
        },
        object : DomainTracker {
            override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
            override fun setReferrerUrl(referrerUrl: String?) = Unit
            override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
            override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
            override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        },
    )

    @Test
    fun `the ab test value is tagged with the location of the ad view slot it was shown in`() {
        // Per the expected map, the arguments "5", "22" and "B" become cat_id, subcat_id and
        // abtest.
        tracker.tagABTestingValue("5", "22", "B", AdViewAdvertisingType.BANNER)
        tracker.tagABTestingValue("5", "22", "A", AdViewAdvertisingType.BUTTONTEXT)

        // pagename and pagetype are present as null keys, so comparing the whole map also fixes
        // the exact set of keys.
        assertEquals(
            mapOf(
                "eventname" to "page_pub",
                "pagename" to null,
                "pagetype" to null,
                "location" to "banner",
                "cat_id" to "5",
                "subcat_id" to "22",
                "abtest" to "B",
            ),
            sent[0].toDataLayer(),
        )
        // The ad type alone changes the location: BANNER gives "banner" and BUTTONTEXT gives
        // "button_text".
        assertEquals("button_text", sent[1].toDataLayer()["location"])
    }
}
