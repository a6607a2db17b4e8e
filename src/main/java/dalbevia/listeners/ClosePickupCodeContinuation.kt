/*
 * Cancels the purchase through the view model's service and writes the outcome into the saved UI
 * state that the screen observes through uiState.
 */
package dalbevia.listeners

import app.outcome.Outcome
import app.parcel.model.CancelAction
import app.pro.PurchaseReturnDataSource
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeState
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeStep
import dalbevia.listeners.PickupCodeViewModel.Companion.UI_STATE_KEY

suspend fun PickupCodeViewModel.closePickupCode(): Unit {
    val response = (pickupCodeService.b as PurchaseReturnDataSource).actionOnPurchase(id = purchaseId, action = CancelAction.CANCEL)
    // On success the step moves to Close. On failure only pickupCodeState changes, so the current
    // step and code stay as they were.
    when (response) {
        is Outcome.Success -> savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
            pickupCodeState = PickupCodeState.Success,
            pickupStep = PickupCodeStep.Close,
        )
        is Outcome.Failure -> {
            savedStateHandle[UI_STATE_KEY] = uiState.value.copy(pickupCodeState = PickupCodeState.Failure())
        }
    }
}
