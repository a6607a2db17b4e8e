/*
 * Checks the tag AdReportTracker sends when a report succeeds. A fake DomainTagger records only
 * the single-argument send.
 */
package fr.ixvator.features.adreport

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class AdReportTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = AdReportTracker(object : DomainTagger {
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
    fun `a report success click carries the lowercased reason after the success prefix`() {
        // Spam, with its capital letter, must arrive lowercased as the last segment of the
        // eventname. It follows the ad_view and signaler_contenu_abusif segments, each separated
        // by a double colon.
        tracker.trackReportAddSuccess("Spam")

        val dataLayer = sent.single().toDataLayer()
        assertEquals("ad_view::signaler_contenu_abusif::spam", dataLayer["eventname"])
        // N is the click type expected on this tag.
        assertEquals("N", dataLayer["click_type"])
    }
}
