/*
 * Tests extensions on the states of the booking tabs. applySubStatusFilter keeps the approved
 * bookings whose event status is selected, returns the same instance for no filter, and leaves
 * Loading as it is. BookingsStates pairs each approval tab's state with its filter: selectState
 * returns the stored state and filterStateByStatus applies the tab's filter. countBookings counts
 * the bookings of a result and gives 0 for Empty.
 */
package booking.state

import app.host.banner.ApprovalStatus
import app.host.banner.EventStatus
import fr.ixvator.core.Price
import fr.ixvator.features.melvania.entities.BookingsFilter
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.CancellationStatus
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.BookingStatus
import fr.ixvator.features.melvania.entities.PayoutStatus
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BookingsStateExtensionsTest {

    /**
     * Builds a booking in which only the id and the status vary; every other field is the same for
     * all bookings.
     */
    private fun booking(id: String, status: BookingStatus) = HostAdBookingUiModel(
        bookingId = id,
        bookingStatus = status,
        period = HostAdBookingUiModel.Period(2, LocalDate.of(2024, 5, 1), LocalDate.of(2024, 5, 3)),
        bookingPrice = HostAdBookingUiModel.BookingPrice(Price(10000), Price(2000)),
        attendees = HostAdBookingUiModel.Attendees(2, HostAdBookingUiModel.Attendees.Details(2, 0, 0, 0)),
        hostUserId = "host",
        tripper = HostAdBookingUiModel.Tripper(
            "tripper", "Ana", null, HostAdBookingUiModel.Tripper.Phone(null, false, false)
        )
    )

    /**
     * One booking for each kind of status: waiting, approved and in progress, approved and
     * finished, and cancelled.
     */
    private val waiting = booking("w", BookingStatus.Waiting(Duration.ofHours(2)))
    private val inProgress = booking("p", BookingStatus.Approved.InProgress(PayoutStatus.NONE))
    private val finished = booking("f", BookingStatus.Approved.Finished(PayoutStatus.PAYED_OUT))
    private val cancelled = booking("c", BookingStatus.Cancelled(CancellationStatus.CANCELLED))

    @Test
    fun `a sub status filter keeps only approved bookings whose status is selected`() {
        val state = BookingsState.Result(listOf(waiting, inProgress, finished, cancelled))

        // The filter selects FINISHED, and of the four bookings only the finished one remains.
        val filtered = state.applySubStatusFilter(BookingsFilter.SubStatus(listOf(EventStatus.FINISHED)))

        assertEquals(BookingsState.Result(listOf(finished)), filtered)
        // No filter returns the very same state instance, which assertSame checks.
        assertSame(state, state.applySubStatusFilter(BookingsFilter.None))
        // Loading comes back as Loading even with a sub status filter, here one with an empty
        // selection.
        assertSame(BookingsState.Loading, BookingsState.Loading.applySubStatusFilter(BookingsFilter.SubStatus(emptyList())))
    }

    @Test
    fun `each tab is read with its own filter and only results are counted`() {
        val approved = BookingsState.Result(listOf(inProgress, finished))
        val states = BookingsStates(
            waitingBookingsState = BookingsState.Result(listOf(waiting)),
            approvedBookingsState = approved,
            refusedBookingsState = BookingsState.Empty,
            waitingBookingsFilter = BookingsFilter.None,
            approvedBookingsFilter = BookingsFilter.SubStatus(listOf(EventStatus.IN_PROGRESS)),
            refusedBookingsFilter = BookingsFilter.None
        )

        // The waiting tab has no filter, so its one booking counts as 1.
        assertEquals(1, states.filterStateByStatus(ApprovalStatus.WAITING).countBookings())
        // The approved tab's IN_PROGRESS filter removes the finished booking.
        assertEquals(BookingsState.Result(listOf(inProgress)), states.filterStateByStatus(ApprovalStatus.APPROVED))
        // selectState ignores the tab's filter and returns the stored instance.
        assertSame(approved, states.selectState(ApprovalStatus.APPROVED))
        // The refused tab is Empty, which counts as 0.
        assertEquals(0, states.filterStateByStatus(ApprovalStatus.REFUSED).countBookings())
    }
}
