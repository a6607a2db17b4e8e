/*
 * Verifies the tags MelvaNiaTracker sends by having a fake DomainTagger store each tag's data
 * layer as a map in sent. Each test then compares sent with expected maps, so the content, the
 * number and the order of the sent tags all count.
 */
package fr.ixvator.features.melvania.tracking

import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.junit.Assert.assertEquals
import org.junit.Test

class MelvaNiaTrackerTest {

    /**
     * Holds the tags in the order they were sent; JUnit builds a new test instance per test
     * method, so each test starts with an empty list.
     */
    private val sent = mutableListOf<Map<String, Any?>>()

    private val tracker = MelvaNiaTracker(
        object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            // Both send overloads record the same way, so the test passes whichever one the
            // tracker calls; requestId is ignored.
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
                sent += domainTrackingTag.toDataLayer().toMap()
            }
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
                sent += domainTrackingTag.toDataLayer().toMap()
            }
            override fun setReferrerUrl(referrerUrl: String) = Unit
        },
    )

    /**
     * Expected display tag: fixed event name, path and step name, plus the booking status and the
     * origin section given.
     */
    private fun display(status: String, origin: String) = mapOf(
        "eventname" to "holidays", "path" to "bookings_management", "step_name" to "bookings_management_display",
        "booking_status" to status, "original_section" to origin,
    )

    @Test
    fun `each bookings list sends its own status with the origin of the screen`() {
        // One call per BookingStatus: WAITING is reported as pending_booking, APPROVED as
        // accepted_booking and REFUSED as refused_booking, and the MeldeVik origin is reported as
        // host_calendar.
        tracker.trackBookingsScreenDisplay(BookingStatus.WAITING, BookingsScreenDisplayOrigin.UniversalLink)
        tracker.trackBookingsScreenDisplay(BookingStatus.APPROVED, BookingsScreenDisplayOrigin.Account)
        tracker.trackBookingsScreenDisplay(BookingStatus.REFUSED, BookingsScreenDisplayOrigin.MeldeVik)

        assertEquals(
            listOf(
                display("pending_booking", "universal_link"),
                display("accepted_booking", "account"),
                display("refused_booking", "host_calendar"),
            ),
            sent,
        )
    }

    @Test
    fun `a message sent from the list or after an approval is told apart by its step`() {
        tracker.trackSendMessageClick(SendMessageClickOrigin.BOOKINGS_LIST_SCREEN)
        tracker.trackSendMessageClick(SendMessageClickOrigin.BOOKING_APPROVAL_SCREEN)

        // The two origins differ only in step name; both report the booking status
        // pending_booking.
        assertEquals(listOf("booking_contact", "acceptance_booking_contact"), sent.map { it["step_name"] })
        assertEquals(listOf("pending_booking", "pending_booking"), sent.map { it["booking_status"] })
    }
}
