/*
 * Checks both outputs of PubLibertyGroupTrackerImpl. tagABTestingValue sends one legacy tag
 * through the DomainTagger. sendClickEvent forwards to DomainTracker.sendClick with the NAVIGATION
 * click type. Two recording fakes capture each path: RecordingTagger keeps the tags from the
 * one-argument send, and RecordingTracker keeps each click's four arguments.
 */
package fr.ixvator.libraries.pubtracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class PubLibertyGroupTrackerTest {

    private class RecordingTagger : DomainTagger {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        /**
         * Tags sent with a requestId are dropped, so the single tag must arrive through the
         * one-argument send.
         */
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) { sent += domainTrackingTag }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    private class RecordingTracker : DomainTracker {
        /**
         * Each click is stored as its step id, event name, data layer and click type, so a whole
         * call is compared with one equals.
         */
        val clicks = mutableListOf<List<Any?>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            clicks += listOf(planJourneyStepId, eventName, datalayer, clickType)
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    @Test
    fun `the A-B value is tagged with the ad's categories and a click goes to the domain tracker as navigation`() {
        val tagger = RecordingTagger()
        val domainTracker = RecordingTracker()
        // Typed as the interface, so the test uses only its public methods.
        val tracker: PubLibertyGroupTracker = PubLibertyGroupTrackerImpl(tagger, domainTracker)

        // A null subcategory is expected as a null subcat_id entry rather than a missing key.
        tracker.tagABTestingValue("9", null, "variant_b")
        tracker.sendClickEvent("pub-liberty-click", "pub", mapOf("position" to 1))

        // single() fails unless exactly one tag was sent, and "location" is removed so its value
        // is not fixed by this test.
        assertEquals(
            mapOf(
                "pagename" to null, "pagetype" to null, "eventname" to "page_pub", "cat_id" to "9", "subcat_id" to null, "abtest" to "variant_b",
            ),
            tagger.sent.single().toDataLayer() - "location",
        )
        // The first two arguments reach planJourneyStepId and eventName, the map reaches the data
        // layer equal to what was given, and the click type is NAVIGATION.
        assertEquals(
            listOf(listOf("pub-liberty-click", "pub", mapOf("position" to 1), DomainTrackingClick.ClickType.NAVIGATION)),
            domainTracker.clicks,
        )
    }
}
