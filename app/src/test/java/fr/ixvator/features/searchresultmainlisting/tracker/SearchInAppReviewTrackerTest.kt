package fr.ixvator.features.searchresultmainlisting.tracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchInAppReviewTrackerTest {

    private class RecordingTagger : DomainTagger {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) { sent += domainTrackingTag }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    @Test
    fun `the rating popup's display and its failure are each a load of their own`() {
        val tagger = RecordingTagger()
        val tracker = SearchInAppReviewTracker(tagger)

        tracker.trackInAppReviewDisplayed()
        tracker.trackInAppReviewDisplayError()

        assertEquals(
            listOf("ad_search_notation_popup_display", "ad_search_notation_popup_display_error").map {
                mapOf("pagename" to "N", "pagetype" to "N", "eventname" to it)
            },
            tagger.sent.map { it.toDataLayer() },
        )
    }
}
