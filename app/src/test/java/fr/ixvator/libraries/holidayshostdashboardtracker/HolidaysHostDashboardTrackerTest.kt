/*
 * Sends two dashboard click events through HolidaysHostDashboardTracker and inspects each captured
 * tag's data layer, the first in full and the second only for the fields that differ. The test
 * expects one tag per track call, so sent[i] belongs to the i-th call.
 */
package fr.ixvator.libraries.holidayshostdashboardtracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class HolidaysHostDashboardTrackerTest {

    /**
     * Filled by the anonymous tagger below; JUnit builds a fresh test instance for each test
     * method, so it starts empty every time.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = HolidaysHostDashboardTracker(object : DomainTagger {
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
    fun `each click is sent as its own hit with the ad, the user and the action of the event`() {
        tracker.track(HolidaysHostDashboardTracker.Event.EnableBookableMeldeVikClick, adId = "123", userId = "u-1")
        tracker.track(HolidaysHostDashboardTracker.Event.OpenMeldeVikClick, adId = "456", userId = null)

        assertEquals(
            mapOf(
                "eventname" to "holidays",
                "path" to "account_dashboard",
                "step_name" to "online_ads",
                "listid" to "123",
                "user_id" to "u-1",
                "action" to "acceptance_rate_banner",
                "action_value" to "online_booking_activation_cta",
            ),
            sent[0].toDataLayer(),
        )
        assertEquals("456", sent[1].toDataLayer()["listid"])
        // A missing key and a key mapped to null both read as null, so this holds whether a null
        // userId is left out or stored as null.
        assertEquals(null, sent[1].toDataLayer()["user_id"])
        assertEquals("host_calendar_cta", sent[1].toDataLayer()["action_value"])
    }
}
