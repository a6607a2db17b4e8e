/*
 * Routes a sent-feedback click through the trust tracking manager to its tracker. It checks the
 * one tag that reaches the recording tagger: the ratings confirmation at step 3 with status
 * final_step.
 */
package fr.ixvator.features.feedback.tracking

import com.fenlelia.trust.common.core.tracking.TrustTrackingManager
import com.fenlelia.trust.feedback.input.tracking.SendFeedbackClickEvent
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class SendFeedbackClickTrackerTest {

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
    fun `a sent feedback reaches its tracker through the manager and is tagged as the ratings confirmation`() {
        val tagger = RecordingTagger()

        // The event goes to the manager, not the tracker, so the test also covers the manager
        // handing SendFeedbackClickEvent to this tracker.
        TrustTrackingManager(listOf(SendFeedbackClickTracker(tagger))).track(SendFeedbackClickEvent("key", "sdrn:user:1"))

        // single fails if the click produces no tag or more than one.
        val sent = tagger.sent.single().toDataLayer()
        assertEquals(
            listOf("ratings_confirmation", "3", "final_step"),
            listOf(sent["step_name"], sent["step_number"], sent["step_status"]),
        )
    }
}
