/*
 * Holds the booking-dates UI state and a visibility flag for the ad view. At construction it
 * checks the ad held by the dynamic store and, only when the ad is live and booking is enabled,
 * follows the selected dates for the lifetime of the view model.
 */
package app.protection.ui

import adviewstore.AdViewDynamicStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookingdates.BookingSelectedDatesUseCase
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tracking.TrackingSelectedDatesUseCase

class BookingDatesViewModel(
    private val adViewDynamicStore: AdViewDynamicStore,
    private val trackingSelectedDatesUseCase: TrackingSelectedDatesUseCase?,
    bookingSelectedDatesUseCase: BookingSelectedDatesUseCase
) : ViewModel() {
    val uiState = MutableStateFlow<BookingDatesState>(BookingDatesState.Initial)
    val visibility = MutableStateFlow(VisibleState(isVisible = false))

    init {
        // The store must be an AdViewDynamicStoreHolder; any other implementation makes this cast
        // throw during construction.
        val store = adViewDynamicStore as AdViewDynamicStoreHolder
        // For an expired ad or disabled booking nothing is collected, so uiState stays Initial.
        if (!store.ad.isExpired && store.ad.bookingInfo.isBookingEnabled) {
            val flow = bookingSelectedDatesUseCase.selectedDates
            // Each emitted selection is passed to updateState; collection stops when
            // viewModelScope is cancelled on clearing.
            flow.onEach(::updateState).launchIn(viewModelScope)
        }
    }
}
