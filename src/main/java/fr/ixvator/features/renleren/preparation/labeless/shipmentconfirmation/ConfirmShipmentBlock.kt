/*
 * Asks the purchase repository to confirm the shipment and records the button result in saved
 * state under "handle:shipment_confirmation". That is the key that the view model's uiState flow
 * reads, so the screen sees each change.
 */
package fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation

import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel.ShipmentConfirmationUiState
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

/**
 * Only purchaseId is sent, with parcel and purchaseReferenceId passed as null. This function
 * writes only Success or Error and never sets Loading.
 */
internal suspend fun ShipmentConfirmationViewModel.confirmShipment() {
    when (
        confirmShipmentUseCase.createPurchase(
            purchaseId = purchaseId,
            parcel = null,
            purchaseReferenceId = null
        )
    ) {
        is Success -> {
            // The copy keeps the rest of the current state and replaces only the button state.
            savedStateHandle["handle:shipment_confirmation"] =
                uiState.value.copy(
                    confirmPurchaseShipmentButtonState =
                    ShipmentConfirmationUiState.ConfirmPurchaseShipmentButtonState.Success
                )
        }
        is Failure -> {
            savedStateHandle["handle:shipment_confirmation"] =
                uiState.value.copy(
                    confirmPurchaseShipmentButtonState =
                    ShipmentConfirmationUiState.ConfirmPurchaseShipmentButtonState.Error
                )
        }
    }
}
