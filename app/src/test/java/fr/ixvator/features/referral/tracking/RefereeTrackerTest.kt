/*
 * Checks that RefereeTracker turns a RefereePage tracking into one legacy tag sent through
 * DomainTagger.send without a request id. The tag carries eventname authent, the page's path and
 * step name, and step_status first_step.
 */
package fr.ixvator.features.referral.tracking

import fr.ixvator.features.referral.models.RefereePage
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class RefereeTrackerTest {

    @Test
    fun `a referee page view is sent as an authent load at the first step`() {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        val tracker = RefereeTracker(object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
            override fun setSeoTracking(trackingName: String) = Unit
            // Only this overload records, and the one taking a request id does nothing, so a tag
            // sent through it would leave the list empty.
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
                sent += domainTrackingTag
            }
            override fun setReferrerUrl(referrerUrl: String) = Unit
        })

        tracker.trackPageEvent(RefereePage.Tracking(path = "referral", stepName = "referee_landing"))

        // single fails the test if no tag or more than one tag was sent.
        val tag = sent.single()
        assertEquals(
            listOf("authent", "referral", "referee_landing", "first_step"),
            with(tag.dataLayer) { listOf(get("eventname"), get("path"), get("step_name"), get("step_status")) },
        )
    }
}
