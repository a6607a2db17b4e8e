/*
 * Extension on WithdrawViewModel that estimates the fee for the balance price. On success it posts
 * a Composer carrying that price, and on failure it posts LeadFormViewModel.
 */
package fr.ixvator.features.daltavel.ui.withdraw

import payment.analytics.TransferConfirmationEntryPoint
import outcome.onFailure
import outcome.onSuccess

internal suspend fun WithdrawViewModel.estimateWithdrawPrice() {
    priceCheckUseCase.estimatePrice(balance.price).onSuccess {
        sideEffects.value = Composer(balance.price)
        // Tracking fires only when the estimate succeeds.
        tracker.trackPayment(TransferConfirmationEntryPoint(trackingSource))
        loadingEvent.value = WithdrawButtonLoadingEvent(false)
    }.onFailure {
        sideEffects.value = LeadFormViewModel
        // Both branches emit the same loading event, so the button state does not depend on the
        // outcome.
        loadingEvent.value = WithdrawButtonLoadingEvent(false)
    }
}
