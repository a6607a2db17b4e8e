/*
 * Sends the refund request for the view model's purchase and publishes each step under the
 * saved-state key that backs uiState. Observers first see a loading state, then a success or
 * failure outcome.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerrefund

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel.BuyerRefundState
import kotlinx.coroutines.launch
import outcome.Failure
import app.outcome.Outcome.Success

fun DradeRixBuyerRefundViewModel.refundBuyer() {
    viewModelScope.launch {
        // Clears any earlier outcome so that a previous success or failure is not shown while the
        // new request is pending.
        savedStateHandle["handle:purchase_incident_buyer_refund"] =
            uiState.value.copy(isLoading = true, buyerRefundState = null)
        // The copy reads uiState.value after the suspend call returns, so it builds on whatever
        // state is current at that moment.
        savedStateHandle["handle:purchase_incident_buyer_refund"] =
            when (refundRepository.refundBuyer(purchaseId)) {
                is Success -> {
                    uiState.value.copy(
                        isLoading = false,
                        buyerRefundState = BuyerRefundState.RefundSuccessful
                    )
                }

                is Failure -> {
                    uiState.value.copy(
                        isLoading = false,
                        buyerRefundState = BuyerRefundState.RefundFailed
                    )
                }
            }
    }
}
