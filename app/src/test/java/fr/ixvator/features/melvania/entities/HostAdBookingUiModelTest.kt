/*
 * Builds host bookings that differ only in status and start date and checks their natural sort
 * order. Waiting bookings come first, the shortest remaining delay leading, then in-progress,
 * forthcoming, finished and cancelled ones. Finished and cancelled bookings are ordered newest
 * first.
 */
package fr.ixvator.features.melvania.entities

import fr.ixvator.core.Price
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.BookingStatus
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class HostAdBookingUiModelTest {

    /**
     * Every field but the id, status and start is fixed, and each period spans two days, so only
     * status and date can decide the order.
     */
    private fun booking(id: String, status: BookingStatus, start: LocalDate = LocalDate.of(2024, 6, 1)) =
        HostAdBookingUiModel(
            bookingId = id,
            bookingStatus = status,
            period = HostAdBookingUiModel.Period(2, start, start.plusDays(2)),
            bookingPrice = HostAdBookingUiModel.BookingPrice(Price(20000L), Price(6000L)),
            attendees = HostAdBookingUiModel.Attendees(2, HostAdBookingUiModel.Attendees.Details(2, 0, 0, 0)),
            hostUserId = "host",
            tripper = HostAdBookingUiModel.Tripper("t", "Tom", null, HostAdBookingUiModel.Tripper.Phone(null, false, false)),
        )

    @Test
    fun `bookings sort by status rank, waiting by remaining delay, past and cancelled ones newest first`() {
        val june = LocalDate.of(2024, 6, 1)
        val july = LocalDate.of(2024, 7, 1)
        // The input order is mixed, so each expected position has to come from the comparison
        // rather than from where the booking was listed.
        val bookings = listOf(
            booking("cancelledOld", BookingStatus.Cancelled(CancellationStatus.EXPIRED), june),
            booking("finishedOld", BookingStatus.Approved.Finished(PayoutStatus.PAYED_OUT), june),
            booking("forthcomingLate", BookingStatus.Approved.ForthComing(PayoutStatus.NONE, false, true), july),
            booking("waitingLong", BookingStatus.Waiting(Duration.ofHours(20))),
            booking("cancelledNew", BookingStatus.Cancelled(CancellationStatus.REFUSED), july),
            booking("inProgress", BookingStatus.Approved.InProgress(PayoutStatus.WAITING_PAYOUT)),
            booking("finishedNew", BookingStatus.Approved.Finished(PayoutStatus.PAYED_OUT), july),
            booking("forthcomingSoon", BookingStatus.Approved.ForthComing(PayoutStatus.NONE, true, true), june),
            booking("waitingShort", BookingStatus.Waiting(Duration.ofHours(2))),
        )

        // forthcomingSoon starts in June and forthcomingLate in July; the two also differ in the
        // first ForthComing flag.
        assertEquals(
            listOf(
                "waitingShort", "waitingLong", "inProgress", "forthcomingSoon", "forthcomingLate",
                "finishedNew", "finishedOld", "cancelledNew", "cancelledOld",
            ),
            bookings.sorted().map { it.bookingId },
        )
    }
}
