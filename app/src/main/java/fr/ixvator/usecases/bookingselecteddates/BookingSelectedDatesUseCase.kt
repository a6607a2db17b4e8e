/*
 * Holds the booking's check-in/check-out pair in a replaying shared flow, so each new collector of
 * selectedDates first gets the latest pair, which starts as two nulls.
 */
package fr.ixvator.usecases.bookingselecteddates

import fr.ixvator.common.android.injection.scopes.FragmentScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * This usecase is used to change the current selected dates for a booking.
 */
@FragmentScope
class BookingSelectedDatesUseCase @Inject constructor() {

    private val defaultDates: Pair<Calendar?, Calendar?> = null to null

    /**
     * A replay of one keeps only the newest pair, and the tryEmit at construction succeeds because
     * nothing collects yet.
     */
    private val _selectedDates = MutableSharedFlow<Pair<Calendar?, Calendar?>>(1, 1).also {
        it.tryEmit(defaultDates)
    }

    val selectedDates: Flow<Pair<Calendar?, Calendar?>> = _selectedDates

    suspend fun changeSelectedDates(checkIn: Calendar?, checkOut: Calendar?) {
        _selectedDates.emit(checkIn to checkOut)
    }
}
