/*
 * Keeps the confirmation screen's state in its SavedStateHandle. purchaseId must be present when
 * the view model is built or construction throws, and uiState is read from the handle key
 * "handle:parcel_return_shipment_confirmation".
 */
package fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import app.purchase3.RepositoryHolder

/**
 * Holds the state of the parcel return shipment confirmation screen.
 */
class LorraRioShipmentConfirmationViewModel(
    val savedStateHandle: SavedStateHandle,
    internal val confirmationRepository: RepositoryHolder
) : ViewModel() {
    /**
     * Id of the purchase, read from the saved state; it must be present.
     */
    val purchaseId: String = requireNotNull(savedStateHandle.get<String>("purchaseId"))

    /**
     * Emits Idle until a value is stored under the key; updates come from writing that key in
     * savedStateHandle, since the StateFlow itself is read-only.
     */
    val uiState: StateFlow<LorraRioShipmentConfirmationUiState> =
        savedStateHandle.getStateFlow(
            "handle:parcel_return_shipment_confirmation",
            LorraRioShipmentConfirmationUiState(SendConfirmationButtonState.Idle)
        )

    /**
     * Parcelable so it can be stored in the SavedStateHandle.
     */
    @Parcelize
    data class LorraRioShipmentConfirmationUiState(
        val sendConfirmationButtonState: SendConfirmationButtonState
    ) : Parcelable

    sealed interface SendConfirmationButtonState : Parcelable {
        @Parcelize data object Idle : SendConfirmationButtonState
        @Parcelize data object Loading : SendConfirmationButtonState
        @Parcelize data object Success : SendConfirmationButtonState
        @Parcelize data object Error : SendConfirmationButtonState
    }
}
