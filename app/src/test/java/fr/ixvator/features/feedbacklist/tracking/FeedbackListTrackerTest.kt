/*
 * Checks that FeedbackListTracker sends one tag per trackLoadFeedbackList call through the
 * DomainTagger and reports the rating as a fraction of five. RecordingTagger keeps only the tags
 * sent without a requestId.
 */
package fr.ixvator.features.feedbacklist.tracking

import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FeedbackListTrackerTest {

    /**
     * Records the tags from the single-argument send; every other member does nothing.
     */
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
    fun `the list load reports the seller's stars as a fraction of five, and no record without a rating`() {
        val tagger = RecordingTagger()
        val tracker = FeedbackListTracker(tagger)

        // 3.5 stars out of 5 gives 0.7, sent as "0.7"; PublicProfile becomes original_section
        // "account" and categoryId "9" becomes cat_id "9".
        tracker.trackLoadFeedbackList(Source.PublicProfile, isPro = false, ratingScore = 3.5f, categoryId = "9", subCategoryId = null)
        tracker.trackLoadFeedbackList(Source.PublicProfile, isPro = false, ratingScore = null, categoryId = null, subCategoryId = null)

        // Destructuring takes the first two tags in send order and fails if fewer than two were
        // sent.
        val (rated, unrated) = tagger.sent.map { it.toDataLayer() }
        assertEquals("0.7", rated["ratings_record"])
        assertEquals("account", rated["original_section"])
        assertEquals("9", rated["cat_id"])
        // A null rating leaves the ratings_record key out entirely instead of sending a zero.
        assertFalse(unrated.containsKey("ratings_record"))
    }
}
