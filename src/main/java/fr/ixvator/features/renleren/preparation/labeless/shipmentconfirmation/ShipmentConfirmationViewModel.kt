/*
 * Keeps the shipment confirmation screen state in a SavedStateHandle and exposes it as a StateFlow
 * under "handle:shipment_confirmation". Because the state lives there, it can be restored after
 * process recreation. Extension functions such as confirmShipment change the state by storing a
 * new copy under the same key.
 */
package fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import app.purchase3.PurchaseRepository

class ShipmentConfirmationViewModel(
    val savedStateHandle: SavedStateHandle,
    val confirmShipmentUseCase: PurchaseRepository
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction if the saved state has no
     * purchaseId.
     */
    val purchaseId: String = requireNotNull(savedStateHandle["purchaseId"])

    /**
     * The state starts at Idle only when the key is empty. After recreation, the last stored
     * value, for example Error, comes back instead.
     */
    val uiState: StateFlow<ShipmentConfirmationUiState> = savedStateHandle.getStateFlow(
        key = "handle:shipment_confirmation",
        initialValue = ShipmentConfirmationUiState(
            confirmPurchaseShipmentButtonState = ShipmentConfirmationUiState.ConfirmPurchaseShipmentButtonState.Idle
        )
    )

    /**
     * Must be Parcelable, because the whole object is stored in the SavedStateHandle.
     */
    @Parcelize
    data class ShipmentConfirmationUiState(
        val confirmPurchaseShipmentButtonState: ConfirmPurchaseShipmentButtonState
    ) : Parcelable {
        // This is a plain interface rather than a sealed one, so a when expression over it needs
        // an else branch to be exhaustive.
        interface ConfirmPurchaseShipmentButtonState : Parcelable {

            @Parcelize
            data object Idle : ConfirmPurchaseShipmentButtonState

            @Parcelize
            data object Loading : ConfirmPurchaseShipmentButtonState

            @Parcelize
            data object Success : ConfirmPurchaseShipmentButtonState

            @Parcelize
            data object Error : ConfirmPurchaseShipmentButtonState
        }
    }

}
