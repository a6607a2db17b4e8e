/*
 * Checks that host decisions taken from messaging are sent as tags under the bookings-management
 * path. Each carries its step name, the ad id and messaging as its section. The fake tagger keeps
 * the tags from the single-argument send in call order.
 */
package fr.ixvator.libraries.bookingmanagementtracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingManagementTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private val tracker = BookingManagementTracker(object : DomainTagger {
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
    fun `a host decision from messaging is sent with its step, the ad and the messaging section`() {
        tracker.track(BookingManagementTracker.Event.HostRefuseBookingFromMessaging("123"))
        tracker.track(BookingManagementTracker.Event.HostDisablePeriodFromMessaging("456"))

        // sent keeps call order, so the first tag is the refusal.
        val refusal = sent[0].toDataLayer()
        assertEquals("holidays", refusal["eventname"])
        assertEquals("bookings_management", refusal["path"])
        assertEquals("booking_refusal", refusal["step_name"])
        assertEquals("123", refusal["listid"])
        assertEquals("messaging", refusal["original_section"])
        // The second event carries its own step name and id; its other keys are not checked again.
        assertEquals("date_unavailable_confirmed", sent[1].toDataLayer()["step_name"])
        assertEquals("456", sent[1].toDataLayer()["listid"])
    }
}
