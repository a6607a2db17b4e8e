package fr.ixvator.features.feedback.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FeedbackReportTrackerTest {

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
    fun `a commentary report is tagged at its entry and, on failure, with the error it met`() {
        val tagger = RecordingTagger()
        val tracker = FeedbackReportTracker(tagger)

        tracker.trackReportCommentaryEntry()
        tracker.trackReportCommentaryConfirmationError("timeout")
        tracker.trackReportCommentaryConfirmationError(null)

        val (entry, error, unknownError) = tagger.sent.map { it.toDataLayer() }
        assertEquals(
            mapOf("eventname" to "ident", "path" to "report_commentary", "step_name" to "report_commentary_entry", "step_number" to "1", "step_status" to "first_step"),
            entry,
        )
        assertEquals(
            mapOf(
                "eventname" to "ident", "path" to "report_commentary", "step_name" to "report_commentary_confirmation_error",
                "step_number" to "2.1", "step_status" to "ongoing", "error_status" to "timeout",
            ),
            error,
        )
        assertFalse(unknownError.containsKey("error_status"))
    }
}
