/*
 * Checks that the two booking-step clicks on a holiday ad each send one tag carrying the ad id,
 * the owner id and the step name. An inline fake tagger appends each tag from the single-argument
 * send to the shared sent field, in call order.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays

import fr.ixvator.core.ad.Ad
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class FenneZoViewTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = FenneZoViewTracker(object : DomainTagger {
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
    fun `each holiday ad click is a click tag naming its step, the ad and its owner`() {
        val ad = Ad(id = "2514", userId = "owner-7")

        tracker.trackDateSelectionClick(ad)
        tracker.trackCheckAvailabilityClick(ad)

        // These are the keys common to both tags, so each expected map only adds its own
        // step_name.
        val expected = mapOf("eventname" to "holidays", "path" to "ad_clicks", "listid" to "2514", "store_id" to "owner-7")
        assertEquals(listOf(expected + ("step_name" to "date_selection"), expected + ("step_name" to "check_availability")), sent.map { it.toDataLayer() })
        // Each tag's track type must also be 2, which comparing the data layers alone would not
        // check.
        assertEquals(listOf(2, 2), sent.map { it.trackType })
    }
}
