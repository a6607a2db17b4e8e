/*
 * Records every tag that DraftAdTracker sends through a stub TealiumTagger and checks their data
 * layers. Showing the draft list sends a page tag with page name, page type and event name. Each
 * later action sends a "click" tag with its own event name, in call order.
 */
package fr.ixvator.feature.deposit.ui.tracking

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test

class DraftAdTrackerTest {

    /**
     * Only send is recorded, in call order; the campaign and user-info methods do nothing.
     */
    private class RecordingTagger : TealiumTagger {
        val sent = mutableListOf<TealiumTag>()
        override fun send(tealiumTag: TealiumTag) { sent += tealiumTag }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    @Test
    fun `showing the drafts is a page load and each draft action a click of its own`() {
        val tagger = RecordingTagger()
        val tracker = DraftAdTracker(tagger)

        tracker.trackDraftListShow()
        tracker.trackDraftListDelete()
        tracker.trackDraftListNewDeposit()
        tracker.trackDraftListClickDraft()
        tracker.trackDraftAdSaved()

        val sent = tagger.sent.map { it.dataLayer }
        // The whole map is compared, so the show tag carries exactly these three keys and no
        // event_type.
        assertEquals(mapOf("pagename" to "annonce_deposer", "pagetype" to "annonce_deposer", "eventname" to "ad_depot::draft"), sent[0])
        assertEquals(
            listOf("ad_depot::draft::delete", "ad_depot::draft::new_deposit", "ad_depot::draft::continue_deposit", "ad_depot::D1_depot::draft_saved"),
            sent.drop(1).map { it["eventname"] },
        )
        sent.drop(1).forEach { assertEquals("click", it["event_type"]) }
    }
}
