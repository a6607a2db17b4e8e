/*
 * Checks the filtering, load-permission and counting helpers of BookingsStates and BookingsState.
 * A shared approved Result of three bookings with different sub-statuses goes into a
 * BookingsStates built by states(), which varies only the waiting state and the approved filter.
 * The refused state stays Loading and the other two filters stay None, so each assertion isolates
 * one helper.
 */
package fr.ixvator.features.melvania.extensions

import app.host.banner.EventStatus
import fr.ixvator.core.Price
import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.features.melvania.entities.BookingsFilter
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.CancellationStatus
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.PayoutStatus
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BookingsStatesTest {

    /**
     * Every booking shares the same period, price, attendees and tripper and differs only by id
     * and status, so results can be checked by bookingId alone.
     */
    private fun booking(id: String, status: HostAdBookingUiModel.BookingStatus) = HostAdBookingUiModel(
        bookingId = id,
        bookingStatus = status,
        period = HostAdBookingUiModel.Period(1, LocalDate.of(2024, 6, 1), LocalDate.of(2024, 6, 2)),
        bookingPrice = HostAdBookingUiModel.BookingPrice(Price(10000L), Price(3000L)),
        attendees = HostAdBookingUiModel.Attendees(1, HostAdBookingUiModel.Attendees.Details(1, 0, 0, 0)),
        hostUserId = "host",
        tripper = HostAdBookingUiModel.Tripper("t", "Tom", null, HostAdBookingUiModel.Tripper.Phone(null, false, false)),
    )

    /**
     * One InProgress, one Finished and one Cancelled booking, so a FINISHED sub-status filter must
     * keep exactly one of the three.
     */
    private val approved = BookingsState.Result(
        listOf(
            booking("inProgress", HostAdBookingUiModel.BookingStatus.Approved.InProgress(PayoutStatus.NONE)),
            booking("finished", HostAdBookingUiModel.BookingStatus.Approved.Finished(PayoutStatus.PAYED_OUT)),
            booking("cancelled", HostAdBookingUiModel.BookingStatus.Cancelled(CancellationStatus.CANCELLED)),
        ),
    )

    private fun states(waiting: BookingsState, approvedFilter: BookingsFilter) = BookingsStates(
        waitingBookingsState = waiting,
        approvedBookingsState = approved,
        refusedBookingsState = BookingsState.Loading,
        waitingBookingsFilter = BookingsFilter.None,
        approvedBookingsFilter = approvedFilter,
        refusedBookingsFilter = BookingsFilter.None,
    )

    @Test
    fun `a sub-status filter keeps only approved bookings in the selected sub-statuses`() {
        // With SubStatus([FINISHED]) the approved list keeps "finished" and drops "inProgress" and
        // "cancelled"; the cast fails the test if the result is not a Result.
        val filtered = states(BookingsState.Loading, BookingsFilter.SubStatus(listOf(EventStatus.FINISHED)))
            .stateOfFiltered(BookingStatus.APPROVED)

        assertEquals(listOf("finished"), (filtered as BookingsState.Result).bookings.map { it.bookingId })
        // Filter None returns a state equal to the unfiltered approved Result.
        assertEquals(approved, states(BookingsState.Loading, BookingsFilter.None).stateOfFiltered(BookingStatus.APPROVED))
        // An empty sub-status list matches nothing and gives 0 bookings; it is not read as "no
        // filter".
        assertEquals(0, approved.applyFilter(BookingsFilter.SubStatus(emptyList())).countBookings())
    }

    @Test
    fun `waiting bookings load only while their state is still loading`() {
        val waiting = BookingsState.Result(
            listOf(booking("w", HostAdBookingUiModel.BookingStatus.Waiting(Duration.ofHours(1)))),
        )

        // A waiting state still Loading allows loading; once it holds a Result, even with one
        // booking, it does not.
        assertTrue(states(BookingsState.Loading, BookingsFilter.None).isAllowedToLoad(BookingStatus.WAITING))
        assertFalse(states(waiting, BookingsFilter.None).isAllowedToLoad(BookingStatus.WAITING))
        assertEquals(1, waiting.countBookings())
        // Loading counts as zero bookings, while the one-booking Result counts 1.
        assertEquals(0, BookingsState.Loading.countBookings())
    }
}
