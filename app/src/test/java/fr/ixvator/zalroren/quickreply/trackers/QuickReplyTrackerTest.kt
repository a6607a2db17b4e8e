/*
 * Checks that sending a quick reply makes the tracker send exactly one tag. That tag combines
 * fixed page and event values with the conversation's tracking entries.
 */
package fr.ixvator.zalroren.quickreply.trackers

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test

class QuickReplyTrackerTest {

    /**
     * Tagger that records every sent tag and ignores the user and campaign setters.
     */
    private class RecordingTagger : TealiumTagger {
        val sent = mutableListOf<TealiumTag>()
        override fun send(tealiumTag: TealiumTag) { sent += tealiumTag }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    @Test
    fun `a sent quick reply is a contact load that carries the conversation's tracking data`() {
        val tagger = RecordingTagger()

        QuickReplyTracker(tagger).onSendQuickReplyClicked(QuickReplyTrackingData(mapOf("listid" to "1234", "cat_id" to "9")))

        // The data layer holds the three fixed keys plus the listid and cat_id entries from the
        // tracking data.
        assertEquals(
            mapOf(
                "pagename" to "annonce_contacter", "pagetype" to "annonce_contacter", "eventname" to "ad_reply::email::quickreply",
                "listid" to "1234", "cat_id" to "9",
            ),
            tagger.sent.single().dataLayer,
        )
    }
}
