/*
 * Forwards each payment-state event from the installments view model to the parent view model's
 * update handler, suspending while the flow keeps emitting.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun InstallmentsPaymentMethodViewModel.collectPaymentStateEvents(
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel
) {
    paymentStateEvents
        .collectLatest(selectPaymentMethodViewModel::onPaymentStateUpdate)
}
