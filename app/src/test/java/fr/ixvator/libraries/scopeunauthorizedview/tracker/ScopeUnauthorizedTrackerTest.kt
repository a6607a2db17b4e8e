package fr.ixvator.libraries.scopeunauthorizedview.tracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class ScopeUnauthorizedTrackerTest {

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
    fun `a blocked scope is tagged at display and at the support click, named after the scope`() {
        val tagger = RecordingTagger()
        val tracker = ScopeUnauthorizedTracker(tagger)

        tracker.trackShowUnauthorizedScope("pro")
        tracker.trackContactSupportClick("pro")

        assertEquals(
            listOf(
                mapOf("eventname" to "authent", "path" to "account_blocking", "step_name" to "account_blocking_pro_display", "step_number" to "1"),
                mapOf("eventname" to "authent", "path" to "account_blocking", "step_name" to "account_blocking_pro_cta_support", "step_number" to "2"),
            ),
            tagger.sent.map { it.toDataLayer() },
        )
    }
}
