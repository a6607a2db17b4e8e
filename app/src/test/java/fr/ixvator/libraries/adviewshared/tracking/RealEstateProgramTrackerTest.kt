/*
 * Checks that each lot-table action of the program tracker sends one click tag through the domain
 * tagger. A recording fake keeps the tags it is given, so the test can compare their data layers,
 * in call order, with the expected names.
 */
package fr.ixvator.libraries.adviewshared.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class RealEstateProgramTrackerTest {

    /**
     * Every override does nothing except the single-argument send, which appends to sent; a tag
     * sent with a request id is never recorded.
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
    fun `each lot table action is a click named under the program's table`() {
        val tagger = RecordingTagger()
        val tracker = RealEstateProgramTracker(tagger)

        tracker.sendExpandSameTypeGroup()
        tracker.sendExpandOtherTypeGroup()
        tracker.sendClickAskPlanButton()
        tracker.sendClickDownloadPlanButton()

        // The expected maps are built from the four suffixes in the same order as the calls above.
        // The list comparison therefore also checks the order and that no extra tag was sent.
        assertEquals(
            listOf("Chevron_dugroupedelot", "Chevron_autres", "Demander_Plans", "Telecharger_Plans").map {
                mapOf("eventname" to "Tableau_Des_Lots::$it", "event_type" to "click", "click_type" to "N")
            },
            tagger.sent.map { it.toDataLayer() },
        )
    }
}
