/*
 * Checks the tags sent by PubCarouselTracker. An item index is sent one-based inside the action
 * name. The campaign and category ids pass through unchanged. The region list is always present
 * and is empty when null is given. RecordingTagger keeps only what the one-argument send receives.
 */
package fr.ixvator.libraries.pubtracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class PubCarouselTrackerTest {

    private class RecordingTagger : DomainTagger {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        /**
         * This overload drops its tag, so the test expects the tracker to use the one-argument
         * send.
         */
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) { sent += domainTrackingTag }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    @Test
    fun `carousel events name the item by its one-based position and always carry a region list`() {
        val tagger = RecordingTagger()
        val tracker = PubCarouselTracker(tagger)

        // Index 2 becomes action "pub_click_3".
        tracker.trackPubCarouselEvent(PubCarouselTracker.Event.ItemClicked(2), "camp", "9", "53", listOf("12", "13"))
        // With every optional argument null, index 0 becomes "pub_load_1".
        tracker.trackPubCarouselEvent(PubCarouselTracker.Event.ItemDisplayed(0), null, null, null, null)

        // Destructuring needs at least two tags and throws if fewer were sent.
        val (clicked, displayed) = tagger.sent.map { it.toDataLayer() }
        // format was never given and so stays null, while the region list is passed through as
        // given.
        assertEquals(
            mapOf(
                "pagename" to null, "pagetype" to null, "eventname" to "page_pub", "location" to "carrousel",
                "action" to "pub_click_3", "campaign" to "camp", "format" to null, "cat_id" to "9", "subcat_id" to "53",
                "region" to listOf("12", "13"),
            ),
            clicked,
        )
        assertEquals("pub_load_1", displayed["action"])
        // A null region list is sent as an empty list rather than null.
        assertEquals(emptyList<String>(), displayed["region"])
    }
}
