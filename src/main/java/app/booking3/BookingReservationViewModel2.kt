/*
 * Drives a booking reservation screen whose reservation, price and message states live in
 * SavedStateHandle, so they survive recreation. UI events sent to events are collected in
 * viewModelScope and either reported to tracking or turned into new saved-state values. Price
 * loading runs at creation and again on StartPriceCall.
 */
package app.booking3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads3.TaggedHandler
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.remote.RemoteApiDelegate
import app.savedsearch.util.SavedSearchUtils
import app.tracking.datalayer.DataLayerTracker
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.bookingreservation.entities.BookingMessageState
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi
import fr.ixvator.features.bookingreservation.entities.BookingPriceState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import search.listing.ListingStateCombiner
import uihelpers.TrackingHelper

class BookingReservationViewModel2(
    val savedStateHandle: SavedStateHandle,
    private val configuration: ConfigProvider,
    private val tracker: SavedSearchUtils,
    private val priceRepository: RemoteApiDelegate,
    private val navigator: TaggedHandler,
    val resourceProvider: TrackingHelper,
    val userSession: DataLayerTracker
) : ViewModel() {

    /**
     * Both arguments are required: checkNotNull throws IllegalStateException when a key is absent,
     * so building the view model without them fails at once.
     */
    private val bookingReservation = checkNotNull(savedStateHandle.get<BookingReservation>("booking_reservation"))
    private val bookingOrigin = checkNotNull(savedStateHandle.get<BookingOrigin>("booking_origin"))
    /**
     * getStateFlow uses its default only when the key has no saved value, so a restored instance
     * keeps the stored reservation, price and message.
     */
    private val bookingReservationState = savedStateHandle.getStateFlow("savedState::bookingReservationState", bookingReservation)
    private val bookingPriceState = savedStateHandle.getStateFlow("savedState::bookingPriceState", BookingPriceState.Loading)
    private val bookingMessageState = savedStateHandle.getStateFlow("savedState::bookingMessageState", BookingMessageState.Default(""))

    val combinedState = combine(bookingReservationState, bookingPriceState, bookingMessageState, ListingStateCombiner(1, null, this))
    val bookingPaymentDone = savedStateHandle.getStateFlow("savedState::bookingPaymentDone", false)
    val events = MutableSharedFlow<BookingReservationEvents>()
    init {
        viewModelScope.launch {
            // Events are handled one at a time in emission order. Cancel and Close only report
            // tracking, while the other handled events write saved state.
            events.collect {
                when (it) {
                    BookingReservationEvents.Cancel -> {
                        tracker.bookingReservationCancelled(bookingReservation.bookingCategory)
                    }

                    BookingReservationEvents.Close -> {
                        tracker.bookingReservationClosed(bookingReservation.bookingCategory)
                    }

                    is BookingReservationEvents.OnTextChange -> {
                        updateMessage(it.message)
                    }

                    is BookingReservationEvents.StartPayment -> {
                        startPayment()
                    }

                    is BookingReservationEvents.StartPriceCall -> {
                        fetchBookingPrice()
                    }

                    else -> {}
                }
            }
        }
        // Runs after the collector is launched, so the first price request starts when the view
        // model is built without waiting for a StartPriceCall event.
        fetchBookingPrice()
    }

    private fun updateMessage(message: String) {
        savedStateHandle["savedState::bookingMessageState"] = BookingMessageState.Default(message)
    }

    /**
     * Only sets bookingPaymentDone to true, which collectors of that public flow then receive.
     */
    private fun startPayment() {
        viewModelScope.launch {
            savedStateHandle["savedState::bookingPaymentDone"] = true
        }
    }

    private fun fetchBookingPrice() {
        viewModelScope.launch {
            // Resets to Loading first, so a retry through StartPriceCall clears a previous Error
            // or Success before the new request.
            savedStateHandle["savedState::bookingPriceState"] = BookingPriceState.Loading
            // Request parameters come from the current saved reservation value, not the original
            // argument. The returned result is handled by the onFailure and onSuccess chain.
            with(bookingReservationState.value) {
                priceRepository.getDateRangeData(
                    listingId = listingId.id,
                    startDate = bookingStartDate,
                    endDate = bookingEndDate,
                    adultCount = guestAdultCount,
                    childrenCount = guestChildrenCount,
                    babyCount = guestBabyCount,
                    petsCount = guestPetsCount
                )
            }.onFailure {
                savedStateHandle["savedState::bookingPriceState"] = BookingPriceState.Error
                logcat(LogPriority.ERROR) { "Error while fetching price for reservation ${it.message.orEmpty()}" }
            }.onSuccess {
                    val bookingPriceState = BookingPriceDetailsUi(it.basePrice, it.serviceFees, it.touristTax, it.total, it.totalDeposit, it.remainder)
                    // numberOfDays is read from the reservation when the response arrives, and it
                    // is paired with the price details in the Success state.
                    val nbOfNights = bookingReservationState.value.numberOfDays.value
                    val priceCall = BookingPriceState.Success(bookingPriceState, nbOfNights)
                    savedStateHandle["savedState::bookingPriceState"] = priceCall
                }
        }

    }


}
