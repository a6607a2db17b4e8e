/*
 * Checks SponsoredContentTrackerLegacy.trackSponsoredContentEvent through a DomainTagger that
 * records only the one-argument send. An article button event with a ValraRenActivityOrigin yields
 * a tag whose data layer holds an event value and that origin's format. An event without an origin
 * yields a tag with no origin key at all.
 */
package fr.ixvator.sponsoredcontenttracker

import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.sponsoredcontenttracker.SponsoredContentTrackerLegacy.Event
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SponsoredContentTrackerLegacyTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    /**
     * Every other DomainTagger method does nothing. A tag sent through the overload that takes a
     * requestId would not be recorded, and sent[0] would then fail.
     */
    private val tracker = SponsoredContentTrackerLegacy(object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    })

    @Test
    fun `an article event carries its origin's format, other events none`() {
        tracker.trackSponsoredContentEvent(
            Event.ValraRenEvent.ValraRenSectionButtonClicked(0, ValraRenActivityOrigin.ListingNative),
            "campaign"
        )
        tracker.trackSponsoredContentEvent(Event.SponsoredTopCatClicked, null)

        val article = sent[0].toDataLayer()
        assertEquals("advertiser_click_1", article.getValue(SPONSORED_CONTENT_TRACKER_EVENT_KEY))
        assertEquals("grosse_native", article.getValue(SPONSORED_CONTENT_TRACKER_ORIGIN_KEY))
        // Here the campaign is null and there is no origin. The origin key must be absent, not
        // present with an empty value.
        assertFalse(sent[1].toDataLayer().containsKey(SPONSORED_CONTENT_TRACKER_ORIGIN_KEY))
    }
}
