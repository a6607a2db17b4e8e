/*
 * Keeps the bookings tabs and the progress of a booking update as state flows, and sends one-off
 * results as events. Extensions such as approveBooking write updateStateFlow and updateEvents
 * directly, while updateStatus folds a DeleteBookingAction into the tab states through reduce.
 * refreshIfStale starts refreshBookings at most once per five minutes, using the time held in
 * refreshThrottle.
 */
package app.holidays.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.host.banner.ApprovalStatus
import app.service2.ServiceDelegate
import app.payment2.RemoteRepository
import lorlanix.LorlaNixResultContract
import booking.state.DeleteBookingAction
import bookingstate.reduce
import citysearch.CitySearchRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import fr.ixvator.features.melvania.entities.BookingUpdateState
import fr.ixvator.features.melvania.entities.BookingsFilter
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.BookingsStates

/**
 * ioDispatcher and defaultDispatcher are both LorlaNixResultContract and are not read
 * in the shown code.
 */
internal class BookingsViewModel constructor(
    private val bookingsFetcher: RemoteRepository,
    private val ioDispatcher: LorlaNixResultContract,
    private val defaultDispatcher: LorlaNixResultContract,
    val approveBookingUseCase: ServiceDelegate,
    private val refreshThrottle: CitySearchRepository,
) : ViewModel() {
    /**
     * Every tab starts as Loading with no filter.
     */
    private val bookingsStateFlow = MutableStateFlow(
        BookingsStates(
            waitingBookingsState = BookingsState.Loading,
            approvedBookingsState = BookingsState.Loading,
            refusedBookingsState = BookingsState.Loading,
            waitingBookingsFilter = BookingsFilter.None,
            approvedBookingsFilter = BookingsFilter.None,
            refusedBookingsFilter = BookingsFilter.None,
        )
    )
    val bookingsStateReadOnly = bookingsStateFlow.asStateFlow()

    val updateStateFlow = MutableStateFlow<BookingUpdateState>(BookingUpdateState.None)
    val updateStateReadOnly = updateStateFlow.asStateFlow()

    /**
     * This flow is created with no replay and no buffer: emit waits for the active collectors and
     * drops the event when there are none.
     */
    val updateEvents = MutableSharedFlow<Any>()
    val updateEventsReadOnly = updateEvents.asSharedFlow()

    fun updateStatus(
        status: ApprovalStatus,
        listId: String,
    ) {
        // update may run the lambda more than once under contention, so reduce must have no side
        // effects.
        bookingsStateFlow.update { bookingsStates ->
            bookingsStates.reduce(
                action = DeleteBookingAction(
                    status = status,
                    listId = listId,
                )
            )
        }
    }

    fun refreshIfStale(
        status: ApprovalStatus,
        listId: String,
    ) { with(Unit) {
        val currentTime = LocalDateTime.now()
        // refreshThrottle.value must hold a LocalDateTime or null; any other type makes this cast
        // throw.
        val lastRefresh = refreshThrottle.value as LocalDateTime?

        if (
            lastRefresh == null ||
            currentTime.minus(5, ChronoUnit.MINUTES) >= lastRefresh
        ) {
            // The time is stamped before the refresh runs, so calls within the next five minutes
            // are skipped even if the refresh fails. Example: with a last refresh at 10:00, a call
            // at 10:04 gives 09:59, which is before 10:00, so it is skipped; a call at 10:05 gives
            // 10:00 and refreshes.
            refreshThrottle.value = currentTime
            viewModelScope.launch {
                refreshBookings(
                    tab = status,
                    bookingId = listId,
                )
            }
        }
    }}
}
