package dalbevia

import fr.ixvator.features.dalbevia.models.DalbeViaState
import warranty.WarrantyTrackingData

/**
 * Tracks the selected warranty, if any, then publishes the updated [state] and continues to payment.
 */
suspend fun DalbeViaViewModel.continueToPayment(state: DalbeViaState) {
    // Warranty tracking happens only when one is selected, before the loading state is published.
    if (uiState.value.adSummary.selectedWarranty != null) {
        warrantyTracker.trackWarranty(
            WarrantyTrackingData(
                purchaseFormInfoUI.item.categoryId,
                uiState.value.adSummary.selectedWarranty?.id
            )
        )
    }
    // Loading is shown from the given state, not the current one, before payment starts.
    _uiState.value = state.copy(isLoading = true)
    proceedToPayment()
}
