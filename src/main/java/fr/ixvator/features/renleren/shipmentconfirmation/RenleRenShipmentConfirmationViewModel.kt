/*
 * Confirms that a purchase's parcel has been sent and reports progress and outcome to the screen
 * through a single event stream. The screen calls onParcelSentConfirmationClicked, which emits
 * Loading at once. It then runs the shipment-confirmation use case for the purchase id held in
 * saved state and emits Error or ConfirmationSentSuccess from the result.
 */
package fr.ixvator.features.renleren.shipmentconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanmetra.ConfirmPurchaseShipmentUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RenleRenShipmentConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val confirmPurchaseShipmentUseCase: ConfirmPurchaseShipmentUseCase
) : ViewModel() {

    private val _sentConfirmationEvents = SingleLiveEvent<SentConfirmationEvent>()
    val sentConfirmationEvents: LiveData<SentConfirmationEvent> = _sentConfirmationEvents

    /**
     * Read from saved state on every access; requireNotNull throws IllegalArgumentException if
     * "purchaseId" is missing, so the screen must be opened with that argument.
     */
    private val purchaseId
        get() = requireNotNull(savedStateHandle.get<Int>("purchaseId"))

    fun onParcelSentConfirmationClicked() {
        _sentConfirmationEvents.value = SentConfirmationEvent.Loading

        viewModelScope.launch {
            // Runs on the main dispatcher of viewModelScope, so setting value directly is allowed;
            // if the ViewModel is cleared first, the coroutine is cancelled and no outcome is
            // emitted.
            _sentConfirmationEvents.value = when (confirmPurchaseShipmentUseCase(purchaseId)) {
                is ResultOf.Failure -> SentConfirmationEvent.Error
                is ResultOf.Success -> SentConfirmationEvent.ConfirmationSentSuccess
            }
        }
    }

    sealed class SentConfirmationEvent {

        object ParcelInfoLoading : SentConfirmationEvent()
        object ParcelInfoLoaded : SentConfirmationEvent()
        object ConfirmationSentSuccess : SentConfirmationEvent()
        object Loading : SentConfirmationEvent()
        object Error : SentConfirmationEvent()

        data class ShouldFillSenderForm(
            val purchaseId: Int,
            val shippingType: String
        ) : SentConfirmationEvent()
    }
}
