/*
 * Validates a purchase's conformity and publishes each stage to the saved state handle under one
 * key. Loading is written first, then Error on failure. Approval writes Success with the id, and
 * an already validated purchase writes PurchaseAlreadyValidated.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger

import order.AlreadyValidated
import order.Approved
import app.outcome.Outcome

internal suspend fun NorbeVoViewModel.cancelPurchase() {
    // Reads the id once, so the request and the Success state use the same value even if the
    // property changes while suspended.
    val purchaseId = purchaseId
    // Each write copies the current cancelUiState and changes only validatePurchaseState. Loading
    // is stored before the suspending call starts.
    handle["handle:cancel_purchase_ui_state"] = cancelUiState.value.copy(
        validatePurchaseState = ValidatePurchaseState.Loading,
    )
    when (val result = purchaseRef.validateConformity(purchaseId)) {
        is Outcome.Failure -> {
            handle["handle:cancel_purchase_ui_state"] = cancelUiState.value.copy(
                validatePurchaseState = ValidatePurchaseState.Error,
            )
        }

        is Outcome.Success -> {
            when (result.value) {
                is Approved -> {
                    handle["handle:cancel_purchase_ui_state"] = cancelUiState.value.copy(
                        validatePurchaseState = ValidatePurchaseState.Success(
                            purchaseId = purchaseId
                        ),
                    )
                }

                is AlreadyValidated -> {
                    handle["handle:cancel_purchase_ui_state"] = cancelUiState.value.copy(
                        validatePurchaseState = ValidatePurchaseState.PurchaseAlreadyValidated,
                    )
                }
            }
        }
    }
}
