/*
 * Holds the appointment form state for a cash purchase and sends the request. On creation it
 * starts a coroutine in the view-model scope. submitAppointmentRequest reads the current state and
 * selected offer, formats the chosen slot, calls the purchase repository and reports the outcome
 * through the event flow. Mutable state flows hold the form state, the dialog and the selected
 * offer.
 */
package app.appointment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.j_2
import app.ads.actions.DalroTixRepositoryImpl
import app.zalvavo.ui2.SuspendTaskLambda
import app.bridge3.DelegateBridge
import app.data.remote.ApiServiceRepository
import app.interop.AppFacade
import app.matching.MatchedPartner
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.tracking.CashPurchaseRequestSent
import contact.source.PhoneCollectTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CashPurchaseViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val tracker: AppFacade,
    val eventDispatcher: PhoneCollectTracker,
    val purchaseService: DelegateBridge,
    val pricingService: DalroTixRepositoryImpl,
    val formatter: DalroTixRepositoryImpl,
    val stringProvider: ApiServiceRepository
) : ViewModel() {

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the event,
     * and an event emitted with no collector is lost.
     */
    val mutableEventFlow = MutableSharedFlow<AppointmentEvent>()
    val _eventFlow: SharedFlow<AppointmentEvent> = mutableEventFlow.asSharedFlow()

    val mutableState = MutableStateFlow(AppointmentState.Initial)
    val state: StateFlow<AppointmentState> = mutableState

    val mutableDialog = MutableStateFlow(AppointmentDialog.None)
    val dialog: StateFlow<AppointmentDialog> = mutableDialog

    val selectedOffer = MutableStateFlow<MatchedPartner?>(null)

    init {
        viewModelScope.launch(block = SuspendTaskLambda(this, null))
    }

    /** Returns the first matched partner for the given id, or null when the lookup fails. */
    suspend fun fetchMatchedPartner(id: Long): MatchedPartner? {
        // The cast throws if the repository is not a j_2; a Success yields its first partner, or
        // null when partners is empty.
        val result = (pricingService.repository as j_2).i(id)
        return when (result) {
            is Success -> result.value.partners.firstOrNull()
            is Failure -> null
        }
    }

    /** Sends the appointment request and emits the outcome as an event. */
    suspend fun submitAppointmentRequest() {
        val currentState = state.value
        // With no selected offer, 0 is sent as the partner id and an empty string as the
        // reference.
        val partnerId = selectedOffer.value?.id ?: 0L
        val adId = currentState.adId
        val form = currentState.form
        val name = form.name.value ?: ""
        val email = form.email.value ?: ""
        val phone = form.phone.value ?: ""
        val slot = form.slot
        // A null from format becomes an empty string, as do missing name, email and phone values.
        val formattedSlot = formatter.format(slot.date, slot.time) ?: ""
        val reference = selectedOffer.value?.reference ?: ""
        val result = (purchaseService.repository as j_2).y(
            partnerId,
            adId,
            name,
            email,
            phone,
            formattedSlot,
            reference
        )
        when (result) {
            is Success -> {
                // Tracking runs only on success, before the sent event is emitted.
                eventDispatcher.track(CashPurchaseRequestSent)
                mutableEventFlow.emit(AppointmentRequestSent)
            }
            is Failure -> mutableEventFlow.emit(AppointmentRequestFailed)
        }
    }
}
