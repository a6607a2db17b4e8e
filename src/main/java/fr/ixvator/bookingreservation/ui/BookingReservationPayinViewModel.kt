/*
 * Drives the pay-in step of a booking: a reservation is turned into an order id, that id is used
 * to fetch a split payment order, and the result is published through paymentOrder as Loading,
 * Success or Failure. generateOrderId must succeed before onPaymentShown or onPaymentConfirmed can
 * track anything, because both read the order id from the Success state. onPaymentConfirmed also
 * sends the reservation message on its own IO scope, separate from the tracking work.
 */
package fr.ixvator.bookingreservation.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.bookingreservation.entities.OrderGenerationState
import fr.ixvator.bookingreservation.tracking.BookingReservationTracker
import fr.ixvator.bookingreservation.usecases.BookingReservationUseCase
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.payment.PaymentNavigator
import fr.ixvator.usecases.zalroren.ZalroRenUseCase
import fr.ixvator.usecases.paymentusecase.GetSplitPaymentOrderUseCase
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookingReservationPayinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val reservationUseCase: BookingReservationUseCase,
    private val getSplitPaymentOrderUseCase: GetSplitPaymentOrderUseCase,
    private val bookingReservationTracker: BookingReservationTracker,
    private val zalroRenUseCase: ZalroRenUseCase,
    @Dispatcher(type = Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
    val paymentNavigator: PaymentNavigator
) : ViewModel() {

    /**
     * Read once at construction; BookingOrigin.valueOf throws IllegalArgumentException if the
     * stored string matches no constant, so the ViewModel cannot be built with an unknown origin.
     */
    private val bookingOrigin = run {
        val origin = savedStateHandle.requireString("booking_origin")
        BookingOrigin.valueOf(origin)
    }

    /**
     * Starts as Loading, so the UI shows progress even before generateOrderId is first called.
     */
    private val _paymentOrder = MutableStateFlow<OrderGenerationState>(OrderGenerationState.Loading)
    val paymentOrder: StateFlow<OrderGenerationState> = _paymentOrder

    // Not tied to viewModelScope, so sending the reservation message outlives the ViewModel.
    private val messageScope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * Resets the state to Loading on every call, so a retry after Failure shows progress again
     * instead of the old error.
     */
    fun generateOrderId(bookingReservation: BookingReservation) {
        viewModelScope.launch {
            _paymentOrder.value = OrderGenerationState.Loading
            launchOrderIdGeneration(bookingReservation)
        }
    }

    @VisibleForTesting
    suspend fun launchOrderIdGeneration(bookingReservation: BookingReservation) {
        // Two chained steps: on Success the value is parsed as a UUID and passed to the
        // split-order use case, while a Failure is passed on unchanged, so a failure from either
        // step ends in onOrderGenerationFailed. A value that is not in UUID form makes
        // UUID.fromString throw, and that exception leaves this method instead of becoming a
        // Failure.
        when (val reservationPayInOrderResult = reservationUseCase.generateReservationPayinOrderId(bookingReservation)) {
            is ResultOf.Success -> {
                val orderId = UUID.fromString(reservationPayInOrderResult.value)
                getSplitPaymentOrderUseCase(orderId)
            }
            is ResultOf.Failure -> reservationPayInOrderResult
        }.run {
            // The two checks are independent; a result that is neither Success nor Failure leaves
            // the state at Loading.
            if (this is ResultOf.Success) {
                onOrderGenerationSuccess(value)
            }
            if (this is ResultOf.Failure) {
                onOrderGenerationFailed()
            }
        }
    }

    private fun onOrderGenerationSuccess(paymentOrder: SplitPaymentOrder) {
        _paymentOrder.value = OrderGenerationState.Success(paymentOrder)
    }

    /**
     * Public, so a caller can also force the Failure state directly.
     */
    fun onOrderGenerationFailed() {
        _paymentOrder.value = OrderGenerationState.Failure
    }

    fun onPaymentConfirmed(
        bookingReservation: BookingReservation,
        reservationMessage: String?,
        confirmationEvent: PaymentEvent.Confirmed
    ) {
        // The message is sent whatever the order state is, even when no order was generated.
        messageScope.launch {
            zalroRenUseCase.sendReservationMessage(bookingReservation.fenneZo.id, reservationMessage)
        }
        (paymentOrder.value as? OrderGenerationState.Success)?.paymentOrder?.let { paymentOrder ->
            paymentOrder.id?.let { orderId ->
                viewModelScope.launch {
                    // Tracking happens only when the state is Success and the order has a non-null
                    // id; otherwise nothing is recorded.
                    bookingReservationTracker.trackPaymentConfirmation(
                        fenneZo = bookingReservation.fenneZo,
                        origin = bookingOrigin,
                        orderId = orderId,
                        paymentMethod = confirmationEvent.paymentMethod
                    )
                }
            }
        }
    }

    /**
     * Uses the same rule as confirmation: without a Success state holding a non-null order id, the
     * form display is not tracked.
     */
    fun onPaymentShown(bookingReservation: BookingReservation) {
        (paymentOrder.value as? OrderGenerationState.Success)?.paymentOrder?.let {
            it.id?.let { orderId ->
                viewModelScope.launch {
                    bookingReservationTracker.trackPaymentForm(
                        fenneZo = bookingReservation.fenneZo,
                        origin = bookingOrigin,
                        orderId = orderId
                    )
                }
            }
        }
    }
}
