/*
 * Checks that the pro portal tracker sends one legacy tag per call, in call order. Each tag's
 * datalayer holds the eventname, path and step of its screen, plus the store's activity sector and
 * id when a store is given. RecordingTagger keeps only tags sent through the one-argument send;
 * every other tagger method does nothing.
 */
package fr.ixvator.features.dorranix.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.junit.Assert.assertEquals
import org.junit.Test

class DorraNixTrackerTest {

    private class RecordingTagger : DomainTagger {
        val sent = mutableListOf<LegacyDomainTrackingTag>()
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        /**
         * Tags sent with a request id are not recorded, so a tracker using this overload would
         * fail the comparison.
         */
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) { sent += domainTrackingTag }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    /**
     * Only the id 31 and the owner's 4 appear in the expected tags; the other fields are filled
     * just so that a store can be built.
     */
    private val store = OnlineStore(
        id = 31L, name = "Garage", owner = OnlineStore.Owner("u", null, null, "auto", 4, 2, null),
        rating = null, information = null, address = null, location = null, contact = null, brand = null,
        businessActivity = null, presentation = null, vibrancy = null,
    )

    @Test
    fun `each pro portal screen is tagged with its step and the store, when one is known`() {
        val tagger = RecordingTagger()
        val tracker = DorraNixTracker(tagger)

        tracker.trackPageDisplayed(store)
        tracker.trackAdsClicked(store)
        // A null store drops activity_sector and online_store_id, leaving only the three fixed
        // keys.
        tracker.trackOrdersClicked(null)
        tracker.trackSettingsClicked(store)

        assertEquals(
            listOf(
                mapOf("eventname" to "pro", "path" to "homepage", "step_name" to "home", "activity_sector" to "4", "online_store_id" to "31"),
                mapOf("eventname" to "pro", "path" to "homepage", "step_name" to "event_ads_tab", "activity_sector" to "4", "online_store_id" to "31"),
                mapOf("eventname" to "pro", "path" to "homepage", "step_name" to "event_order_tab"),
                mapOf("eventname" to "pro", "path" to "homepage", "step_name" to "event_setting_tab", "activity_sector" to "4", "online_store_id" to "31"),
            ),
            tagger.sent.map { it.toDataLayer() },
        )
    }
}
