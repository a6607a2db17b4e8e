/*
 * Loads the return request info for the purchase id kept in the saved state and turns the outcome
 * into a UI state. Success becomes Received, carrying the return deadline and a multiple-items
 * flag, and failure becomes Error.
 */
package fr.ixvator.features.renleren.proreceived

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.features.renleren.proreceived.models.RequestReturnUIModel
import app.outcome.Outcome
import app.parcel.model.RequestReturnInfo
import app.purchase3.PurchaseErrorMapper

suspend fun ParcelProReceivedLoader(
    savedState: SavedStateHandle,
    repository: PurchaseErrorMapper
): RenleRenProReceivedViewModel.ParcelProReceivedUiState {
    // A missing purchaseId throws IllegalArgumentException instead of producing the Error state.
    val purchaseId = requireNotNull(
        savedState.get<String>("purchaseId")
    ) { "purchaseId must not be null" }
    return when (val result = repository.getLorraRioInfo(purchaseId)) {
        is Outcome.Success<RequestReturnInfo> -> {
            val resultValue = result.value
            // The flag counts units, not lines: one item with quantity 2 sums to 2 > 1, giving
            // true; a single item with quantity 1 gives false.
            RenleRenProReceivedViewModel.ParcelProReceivedUiState.Received(
                RequestReturnUIModel(
                    requestReturnUntil = resultValue.incidentInfo.date,
                    containsMultipleItems = resultValue.items.sumOf { item -> item.quantity } > 1
                )
            )
        }

        is Outcome.Failure<PurchaseException> -> {
            RenleRenProReceivedViewModel.ParcelProReceivedUiState.Error
        }
    }
}
