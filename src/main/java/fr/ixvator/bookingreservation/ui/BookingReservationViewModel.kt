/*
 * Holds the state of a booking reservation form: the reservation, its price, a message and a
 * payment flag. Each is stored in SavedStateHandle under a fixed key and read back as a StateFlow,
 * so the values survive recreation. Edits pass through the reducer in onReservationUpdated, which
 * can restart the single price fetch held in refreshPriceJob. Form validity is derived by
 * combining the three form states through a use case. Navigation requests go out on a shared flow
 * for the UI to collect.
 */
package fr.ixvator.bookingreservation.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.entities.ExternalNavigationEvent
import fr.ixvator.bookingreservation.tracking.BookingReservationTracker
import fr.ixvator.bookingreservation.usecases.BookingReservationUseCase
import fr.ixvator.bookingreservation.usecases.IsUpdateBookingReservationCompletedUseCase
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class BookingReservationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val configuration: Configuration,
    private val bookingReservationReducer: BookingReservationReducer,
    private val reservationUseCase: BookingReservationUseCase,
    private val isUpdateReservationCompletedUseCase: IsUpdateBookingReservationCompletedUseCase,
    private val isZalroRenValidUseCase: IsZalroRenValidUseCase,
    private val bookingReservationTracker: BookingReservationTracker
) : ViewModel() {

    /**
     * Only the fallback for the reservation state and the source for tracking; later edits never
     * change it, so tracking always reports the draft's fenneZo.
     */
    private val bookingReservationDraft: BookingReservation = savedStateHandle.requireParcelable("booking_reservation")
    val bookingOrigin: BookingOrigin = savedStateHandle.requireParcelable("booking_origin")

    /**
     * getStateFlow returns the stored value if one exists, else the initial one, and each
     * savedStateHandle[key] write emits on this flow.
     */
    val bookingReservationState: StateFlow<BookingReservation> = savedStateHandle.getStateFlow(SAVED_STATE_BOOKING_RESERVATION_STATE, bookingReservationDraft)
    val bookingPriceState: StateFlow<BookingPriceState> = savedStateHandle.getStateFlow(SAVED_STATE_BOOKING_PRICE_STATE, BookingPriceState.Loading)

    /**
     * Starts in Default without running the length check that onMessageUpdated applies.
     */
    val bookingMessageState: StateFlow<BookingMessageState> = savedStateHandle.getStateFlow(SAVED_STATE_BOOKING_MESSAGE_STATE, BookingMessageState.Default(""))

    /**
     * Cold flow, computed per collector; all three sources are StateFlows, so it emits at once and
     * again whenever any of them changes.
     */
    val isReservationFormValid: Flow<Boolean> = combine(
        bookingReservationState,
        bookingPriceState,
        bookingMessageState
    ) { reservation, price, message ->
        isUpdateReservationCompletedUseCase(reservation.user, price, message)
    }

    val isPaymentDone: StateFlow<Boolean> = savedStateHandle.getStateFlow(SAVED_STATE_BOOKING_PAYMENT_DONE, false)

    /**
     * No replay and no buffer, so an event emitted while nothing collects is dropped.
     */
    private val _externalNavigationEvent = MutableSharedFlow<ExternalNavigationEvent>()
    val externalNavigationEvent: SharedFlow<ExternalNavigationEvent>
        get() = _externalNavigationEvent.asSharedFlow()

    /**
     * Kept so a new refresh can cancel the one still running.
     */
    private var refreshPriceJob: Job? = null

    /**
     * Both calls only launch coroutines, so construction does not wait for tracking or the price.
     */
    init {
        trackBookingFormDisplay()
        refreshBookingPrice()
    }

    fun onRequestFinishFeature() {
        viewModelScope.launch {
            _externalNavigationEvent.emit(ExternalNavigationEvent.FinishFeature)
        }
    }

    fun onUrlClick(url: String) {
        viewModelScope.launch {
            _externalNavigationEvent.emit(ExternalNavigationEvent.WebNavigation(url))
        }
    }

    fun onPathUrlClickBeforeFinish(path: String) {
        viewModelScope.launch {
            // The path is appended as is, so it must supply any separator the base URL lacks.
            _externalNavigationEvent.emit(ExternalNavigationEvent.WebNavigationAndFinishFeature("${configuration.staticPagesUrl}$path"))
        }
    }

    fun onReservationUpdated(action: BookingReservationAction) {
        val reservation = bookingReservationState.value
        val newReservation = bookingReservationReducer.reduce(reservation, action)
        // Written before the refresh below, so the new price coroutine reads this updated
        // reservation.
        savedStateHandle[SAVED_STATE_BOOKING_RESERVATION_STATE] = newReservation

        if (action.requirePriceUpdate) {
            refreshBookingPrice()
        }
    }

    fun refreshBookingPrice() {
        refreshPriceJob?.cancel()
        refreshPriceJob = viewModelScope.launch {
            // Set before the fetch, so validity is recomputed against Loading while the request
            // runs.
            savedStateHandle[SAVED_STATE_BOOKING_PRICE_STATE] = BookingPriceState.Loading

            // Reads the reservation once when the coroutine runs; a newer refresh cancels this one,
            // so only the latest reservation's price is stored.
            val reservation = bookingReservationState.value
            reservationUseCase.getReservationPrice(reservation)
                .onSuccess { price ->
                    savedStateHandle[SAVED_STATE_BOOKING_PRICE_STATE] = BookingPriceState.Success(price, reservation.nightsCount)
                }
                .onFailure { error ->
                    // A cancelled refresh fails here too; it must not overwrite the newer one.
                    ensureActive()
                    savedStateHandle[SAVED_STATE_BOOKING_PRICE_STATE] = BookingPriceState.Error
                    // Logs only when ERROR priority is enabled; a null throwable message becomes
                    // an empty suffix.
                    val logger = Logger.instance
                    if (logger.isLoggable(Logger.Priority.ERROR)) {
                        logger.log(
                            Logger.Priority.ERROR,
                            tag(),
                            "Error while fetching price for reservation ${error.throwable.message.orEmpty()}"
                        )
                    }
                }
        }
    }

    fun onMessageUpdated(message: String?) {
        // Only text that passes the check is stored; a failing value replaces the state with
        // MinLengthError and the text itself is not kept.
        savedStateHandle[SAVED_STATE_BOOKING_MESSAGE_STATE] = if (isZalroRenValidUseCase(message, false, true)) {
            BookingMessageState.Default(message)
        } else {
            BookingMessageState.MinLengthError
        }
    }

    fun onPaymentDone() {
        // Nothing in this class sets the flag back to false.
        savedStateHandle[SAVED_STATE_BOOKING_PAYMENT_DONE] = true
    }

    /**
     * Public, so each extra call sends another tracking event with the same draft data.
     */
    fun trackBookingFormDisplay() {
        viewModelScope.launch {
            bookingReservationTracker.trackBookingForm(
                bookingReservationDraft.fenneZo,
                bookingOrigin
            )
        }
    }

    /**
     * These keys name the saved entries; renaming one means a saved value under the old key is not
     * restored.
     */
    companion object {
        const val SAVED_STATE_BOOKING_RESERVATION_STATE = "savedState::bookingReservationState"
        const val SAVED_STATE_BOOKING_PRICE_STATE = "savedState::bookingPriceState"
        const val SAVED_STATE_BOOKING_MESSAGE_STATE = "savedState::bookingMessageState"
        const val SAVED_STATE_BOOKING_PAYMENT_DONE = "savedState::bookingPaymentDone"
    }
}
