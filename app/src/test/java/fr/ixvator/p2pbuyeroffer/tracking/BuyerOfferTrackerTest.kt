/*
 * Checks that submitting a buyer offer sends exactly one p2p load tag. The tag's data layer holds
 * fixed deal fields, the ad id under both adid and listid, the offered price, and the extra data
 * set on the tracker.
 */
package fr.ixvator.p2pbuyeroffer.tracking

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test

class BuyerOfferTrackerTest {

    /**
     * Keeps every tag sent and ignores the tagger's user and campaign calls.
     */
    private class RecordingTagger : TealiumTagger {
        val sent = mutableListOf<TealiumTag>()
        override fun send(tealiumTag: TealiumTag) { sent += tealiumTag }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    @Test
    fun `a submitted offer is one p2p load with the ad, the offered price and the screen's extra data`() {
        val tagger = RecordingTagger()
        val tracker = BuyerOfferTracker(tagger)
        // The extra data set here must be merged into the submitted tag.
        tracker.additionalData = BuyerOfferTrackingData(hashMapOf("cat_id" to "9", "subcat_id" to "53"))

        // The ad id comes first and the offered price second.
        tracker.trackBuyerOfferSubmit("1234", "45")

        // single() also fails if more than one tag was sent.
        assertEquals(
            mapOf(
                "pagetype" to "p2p", "pagename" to "p2p", "eventname" to "p2p::deal_agreement::offer_proposal", "event_type" to "load",
                "deal_initiator" to "buyer", "deal_exchange_type" to "distance", "deal_delivery" to "buyer_handles",
                "deal_price" to "45", "adid" to "1234", "listid" to "1234", "cat_id" to "9", "subcat_id" to "53",
            ),
            tagger.sent.single().dataLayer,
        )
    }
}
