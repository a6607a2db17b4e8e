/*
 * Holds the state of a booking reservation flow in the SavedStateHandle, so the reservation,
 * price, message and payment flag survive process recreation. Reservation edits go through the
 * reducer, and actions flagged with requirePriceUpdate start a new price fetch. The fetch cancels
 * any earlier one, then writes Loading followed by Success or Error. isReservationCompleted is
 * recomputed from the three state flows whenever any of them changes. Navigation requests go out
 * as one-shot events, and the screen display hooks send tracking built from the initial draft.
 */
package fr.ixvator.bookingreservation.ui

import androidx.compose.runtime.internal.StabilityInferred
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
import fr.ixvator.bookingreservation.usecases.BookingInsuranceUseCase
import fr.ixvator.bookingreservation.usecases.BookingReservationUseCase
import fr.ixvator.bookingreservation.usecases.IsUpdateBookingReservationCompletedUseCase
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("Replaced by a new version")
@StabilityInferred(parameters = 0)
@HiltViewModel
class OldBookingReservationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val configuration: Configuration,
    private val bookingReservationReducer: BookingReservationReducer,
    private val reservationUseCase: BookingReservationUseCase,
    private val isUpdateReservationCompletedUseCase: IsUpdateBookingReservationCompletedUseCase,
    private val isZalroRenValidUseCase: IsZalroRenValidUseCase,
    private val insuranceUseCase: BookingInsuranceUseCase,
    private val bookingReservationTracker: BookingReservationTracker,
) : ViewModel() {

    /**
     * Each key is used both by getStateFlow and by the set operator, so a write under a key shows
     * up in the matching StateFlow below.
     */
    companion object {
        const val SAVED_STATE_BOOKING_RESERVATION_STATE = "savedState::bookingReservationState"
        const val SAVED_STATE_BOOKING_PRICE_STATE = "savedState::bookingPriceState"
        const val SAVED_STATE_BOOKING_MESSAGE_STATE = "savedState::bookingMessageState"
        const val SAVED_STATE_BOOKING_PAYMENT_DONE = "savedState::bookingPaymentDone"
    }

    // Initial state of the reservation
    private val bookingReservationDraft = savedStateHandle.requireParcelable<BookingReservation>("booking_reservation")
    /**
     * Passed to every tracking call together with the draft's fenneZo.
     */
    val bookingOrigin = savedStateHandle.requireParcelable<BookingOrigin>("booking_origin")

    /**
     * The draft is only the default: once the reducer has written a value, the saved one is
     * returned, also after recreation.
     */
    val bookingReservationState: StateFlow<BookingReservation> =
        savedStateHandle.getStateFlow(SAVED_STATE_BOOKING_RESERVATION_STATE, bookingReservationDraft)
    /**
     * Starts as Loading; the price fetch launched from init replaces it.
     */
    val bookingPriceState: StateFlow<BookingPriceState> =
        savedStateHandle.getStateFlow(SAVED_STATE_BOOKING_PRICE_STATE, BookingPriceState.Loading)
    /**
     * Replaced only by onMessageChanged.
     */
    val bookingMessageState: StateFlow<BookingMessageState> =
        savedStateHandle.getStateFlow(SAVED_STATE_BOOKING_MESSAGE_STATE, BookingMessageState.Default(""))

    /**
     * A cold Flow rather than a StateFlow: the use case runs again for each collector on every
     * emission of any of the three flows. Only the user field of the reservation is passed.
     */
    val isReservationCompleted: Flow<Boolean> =
        combine(bookingReservationState, bookingPriceState, bookingMessageState) { bookingReservationState, bookingPriceState, bookingMessageState ->
            isUpdateReservationCompletedUseCase(
                bookingReservationState.user,
                bookingPriceState,
                bookingMessageState,
            )
        }

    /**
     * Set only by onPaymentDone and never reset here.
     */
    val isPaymentDone: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(SAVED_STATE_BOOKING_PAYMENT_DONE, false)

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _externalNavigationEvent = MutableSharedFlow<ExternalNavigationEvent>()
    val externalNavigationEvent: SharedFlow<ExternalNavigationEvent> =
        _externalNavigationEvent

    /**
     * Keeps the running price fetch so the next refresh can cancel it.
     */
    private var priceJob: Job? = null

    init {
        // Runs on every construction, including after recreation, so a restored price is reset to
        // Loading and fetched again for the saved reservation.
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

    /**
     * The path is appended to staticPagesUrl as is, so any separator must already be part of one
     * of the two strings.
     */
    fun onPathUrlClickBeforeFinish(path: String) {
        viewModelScope.launch {
            _externalNavigationEvent.emit(
                ExternalNavigationEvent.WebNavigationAndFinishFeature("${configuration.staticPagesUrl}$path")
            )
        }
    }

    fun onReservationUpdate(action: BookingReservationAction) {
        // Reduces from the current saved value, so successive actions build on each other.
        val newState = bookingReservationReducer.reduce(bookingReservationState.value, action)
        // Saved before the refresh, so the price fetch reads the updated reservation.
        savedStateHandle[SAVED_STATE_BOOKING_RESERVATION_STATE] = newState
        if (action.requirePriceUpdate) {
            refreshBookingPrice()
        }
    }

    fun onMessageChanged(message: String?) {
        // A null message is passed to the use case unchanged, and Default may hold null if the use
        // case accepts it.
        val bookingMessageState = if (isZalroRenValidUseCase(message, isBookingMessage = true)) {
            BookingMessageState.Default(message)
        } else {
            // The typed text is not kept in this state.
            BookingMessageState.MinLengthError
        }
        savedStateHandle[SAVED_STATE_BOOKING_MESSAGE_STATE] = bookingMessageState
    }

    fun refreshBookingPrice() {
        // Cancelling here, together with ensureActive on failure, keeps a stale result from
        // overwriting the newer fetch.
        priceJob?.cancel()
        priceJob = viewModelScope.launch {
            // Set at the start of each fetch, so isReservationCompleted is recomputed with Loading
            // until the result arrives.
            savedStateHandle[SAVED_STATE_BOOKING_PRICE_STATE] = BookingPriceState.Loading
            // Reads the reservation at call time. A newer call cancels the request still in
            // flight, so only the latest reservation's price is stored.
            val reservation = bookingReservationState.value
            when (val result = reservationUseCase.getReservationPrice(reservation)) {
                is ResultOf.Failure -> {
                    // A cancelled call fails here too; it must not overwrite the newer one.
                    ensureActive()
                    savedStateHandle[SAVED_STATE_BOOKING_PRICE_STATE] = BookingPriceState.Error
                    // The error is logged only if the logger accepts ERROR priority; the stored
                    // state is Error either way.
                    val logger = Logger.instance
                    if (logger.isLoggable(Logger.Priority.ERROR)) {
                        logger.log(
                            Logger.Priority.ERROR,
                            tag(),
                            "Error while fetching price for reservation ${result.value.throwable.message.orEmpty()}",
                        )
                    }
                }
                is ResultOf.Success -> {
                    // The nights count comes from the same reservation the price was fetched for.
                    savedStateHandle[SAVED_STATE_BOOKING_PRICE_STATE] = BookingPriceState.Success(
                        result.value,
                        reservation.nightsCount,
                    )
                }
            }
        }
    }

    /**
     * Flips the persisted flag so observers of isPaymentDone see true.
     */
    fun onPaymentDone() {
        savedStateHandle[SAVED_STATE_BOOKING_PAYMENT_DONE] = true
    }

    fun onInsuranceScreenDisplay() {
        viewModelScope.launch {
            // Tracking is sent before the id check, so it goes out even when the id is blank.
            bookingReservationTracker.trackBookingBenefits(bookingReservationDraft.fenneZo, bookingOrigin)
            // A blank id ends the coroutine without sending the booking stat.
            val adId = bookingReservationDraft.fenneZo.id.takeUnless { it.isBlank() } ?: return@launch
            // The stat call and its logging run on the main dispatcher. Either result is only
            // logged, and nothing is written to state.
            withContext(Dispatchers.Main) {
                val logger = Logger.instance
                when (val result = insuranceUseCase.sendBookingStat(adId)) {
                    is ResultOf.Success -> {
                        if (logger.isLoggable(Logger.Priority.INFO)) {
                            logger.log(Logger.Priority.INFO, tag(), "Booking tracking sent successfully")
                        }
                    }
                    is ResultOf.Failure -> {
                        if (logger.isLoggable(Logger.Priority.ERROR)) {
                            logger.log(
                                Logger.Priority.ERROR,
                                tag(),
                                "Error while sending booking tracking ${result.value.message}",
                            )
                        }
                    }
                }
            }
        }
    }

    fun onSummaryScreenDisplay() {
        viewModelScope.launch {
            // Uses the initial draft rather than the edited reservation, like the other tracking
            // calls.
            bookingReservationTracker.trackBookingForm(bookingReservationDraft.fenneZo, bookingOrigin)
        }
    }

    fun onPaymentDetailsScreenDisplay() {
        viewModelScope.launch {
            // Launched so the tracker call does not block the screen callback.
            bookingReservationTracker.trackPaymentDetails(bookingReservationDraft.fenneZo, bookingOrigin)
        }
    }
}
