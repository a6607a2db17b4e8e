/*
 * Confirms that the parcel for a purchase was shipped and reports progress through a LiveData of
 * events. purchaseId and shippingType are read from navigation arguments each time they are
 * accessed. A click emits Loading immediately, then calls the use case in viewModelScope and maps
 * its ResultOf to a success or error event.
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
class RenleRenShipmentConfirmationViewModelOld @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val confirmPurchaseShipmentUseCase: ConfirmPurchaseShipmentUseCase
) : ViewModel() {

    private val _sentConfirmationEvents = SingleLiveEvent<SentConfirmationEvent>()
    val sentConfirmationEvents: LiveData<SentConfirmationEvent> = _sentConfirmationEvents

    /**
     * Reads from SavedStateHandle on every access; requireNotNull throws IllegalArgumentException
     * when the "purchaseId" key is absent.
     */
    val purchaseId: String get() = requireNotNull(savedStateHandle.get<String>("purchaseId"))

    /**
     * Uses the key "shipping_type", which is styled differently from "purchaseId", so callers must
     * supply both exact keys.
     */
    val shippingType: String get() = requireNotNull(savedStateHandle.get<String>("shipping_type"))

    fun onParcelSentConfirmationClicked() {
        // Set synchronously before the coroutine starts, so observers see Loading before the
        // use-case result.
        _sentConfirmationEvents.value = SentConfirmationEvent.Loading
        viewModelScope.launch {
            // The when is an expression with no else branch, so it must cover every ResultOf case;
            // failure details are dropped and only Error is emitted.
            _sentConfirmationEvents.value = when (
                val result = confirmPurchaseShipmentUseCase.invoke(purchaseId)
            ) {
                is ResultOf.Success -> {
                    SentConfirmationEvent.ConfirmationSentSuccess
                }

                is ResultOf.Failure -> {
                    SentConfirmationEvent.Error
                }
            }
        }
    }

    sealed class SentConfirmationEvent {
        object ParcelInfoLoading : SentConfirmationEvent()
        object ParcelInfoLoaded : SentConfirmationEvent()

        object Loading : SentConfirmationEvent()
        data class ShouldFillSenderForm(val purchaseId: String, val shippingType: String) :
            SentConfirmationEvent()

        object Error : SentConfirmationEvent()

        object ConfirmationSentSuccess : SentConfirmationEvent()
    }
}
