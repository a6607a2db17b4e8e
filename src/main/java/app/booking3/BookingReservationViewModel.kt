/*
 * Drives the payment-order state of the booking reservation screen. The booking origin is read
 * once from saved state. loadSplitPaymentOrder submits a reservation and parses the returned
 * identifier as a UUID. It then fetches the split payment order for that UUID and publishes
 * success or failure through a state flow that starts as loading. The class builds its own
 * coroutine scope from the injected dispatcher and a supervisor job, so a failing child does not
 * cancel its siblings.
 */
package app.booking3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.config4.ServiceHelper
import app.jobapplications.ZalroRenSender
import app.navigation8.PaymentFailure
import app.navigation8.PaymentOrderLoading
import app.navigation8.PaymentOrderState
import app.navigation8.PaymentSuccess
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.payment2.PaymentRepository
import app.savedstate.requireString
import app.tracking.datalayer.DataLayerTracker
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import payment.fragment.PaymentFragmentFactory
import java.util.UUID

public class BookingReservationViewModel(
    savedStateHandle: SavedStateHandle,
    public val repository: ServiceHelper,
    public val paymentOrderSource: PaymentRepository,
    public val bookingActions: DataLayerTracker,
    public val senderRepository: ZalroRenSender,
    dispatcher: CoroutineDispatcher,
    public val paymentNavigator: PaymentFragmentFactory,
) : ViewModel() {
    /**
     * valueOf throws IllegalArgumentException unless the saved string exactly names a
     * BookingOrigin constant.
     */
    public val origin: BookingOrigin = BookingOrigin.valueOf(savedStateHandle.requireString("booking_origin"))
    /**
     * Stays at loading until loadSplitPaymentOrder sets success or failure.
     */
    public val mutablePaymentOrderState: MutableStateFlow<PaymentOrderState> = MutableStateFlow(PaymentOrderLoading)
    public val paymentOrderState: StateFlow<PaymentOrderState> = mutablePaymentOrderState
    public val viewModelScope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    public suspend fun loadSplitPaymentOrder(reservation: BookingReservation) {
        // A failed submit is kept as the result, so failures from either step reach the same check
        // below.
        val result = when (val result = repository.submitBooking(reservation)) {
            is Success -> {
                // The cast throws if the value is not a String, and fromString throws
                // IllegalArgumentException if the String is not in UUID form.
                val bookingId = UUID.fromString(result.value as String)
                paymentOrderSource.getSplitPaymentOrder(bookingId)
            }
            is Failure -> result
        }
        // Any non-Success outcome leads to PaymentFailure.
        if (result is Success) {
            val order = result.value as SplitPaymentOrder
            mutablePaymentOrderState.value = PaymentSuccess(order)
        } else {
            mutablePaymentOrderState.value = PaymentFailure
        }
    }
}
