package fr.ixvator.features.consentdialog.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsentDialogTrackerTest {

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
    fun `each consent dialog event is one load of the same test, named by its action`() {
        val tagger = RecordingTagger()
        val tracker = ConsentDialogTracker(tagger)

        tracker.trackConsentDialogEvent(ConsentDialogTracker.Event.Display)
        tracker.trackConsentDialogEvent(ConsentDialogTracker.Event.RefuseClick)

        assertEquals(
            listOf("affichage", "refus_direct_clic").map {
                mapOf(
                    "pagename" to null, "pagetype" to null, "eventname" to "ab_test",
                    "ab_test_name" to "ft_pub_popup_compliant", "ab_test_version" to "Deux_Boutons_bleus_lien",
                    "ab_test_action" to it,
                )
            },
            tagger.sent.map { it.toDataLayer() },
        )
    }
}
