/*
 * Calls each step method of the feedback input tracker once, in order, against a recording tagger.
 * It then compares the step name, number and status of each sent tag. This checks both the values
 * for each step and that each call sends exactly one tag.
 */
package fr.ixvator.features.feedback.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackInputTrackerTest {

    private class RecordingTagger : DomainTagger {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        /**
         * Only the single-argument send is recorded; a tag sent with a request id would not appear
         * in the list.
         */
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) { sent += domainTrackingTag }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    @Test
    fun `each feedback input step is a ratings load with its own step, number and status`() {
        val tagger = RecordingTagger()
        val tracker = FeedbackInputTracker(tagger)

        tracker.onFeedbackInputLoaded()
        tracker.onFeedbackInputLoadedError()
        tracker.onReturnToMessagingClicked()
        tracker.onNewSearchClicked()

        val sent = tagger.sent.map { it.toDataLayer() }
        // The error step keeps number 1.1 and status ongoing. Both post-rating actions share 3.1
        // and post_finalstep and differ only by name.
        assertEquals(
            listOf(
                listOf("ratings_entry", "1", "first_step"),
                listOf("ratings_entry_error", "1.1", "ongoing"),
                listOf("post_ratings_messaging", "3.1", "post_finalstep"),
                listOf("post_ratings_newsearch", "3.1", "post_finalstep"),
            ),
            sent.map { listOf(it["step_name"], it["step_number"], it["step_status"]) },
        )
    }
}
