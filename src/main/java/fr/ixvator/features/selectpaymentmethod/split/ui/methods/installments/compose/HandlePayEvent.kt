package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.model.event.PayEvent

/**
 * Checks whether this payment method should process the given [PayEvent]
 * and triggers payment if it is the currently selected method.
 */
private suspend fun InstallmentsPaymentMethod.handlePayEvent(
    viewModel: InstallmentsPaymentMethodViewModel,
    payEvent: PayEvent
) {
    // Every installments method sees each pay event, so only the selected one pays; comparison
    // uses equals, so an equal instance also matches.
    if (payEvent.selectedPaymentMethod == this) {
        // Order id and amount are forwarded unchanged from the event.
        viewModel.onPay(
            payEvent.orderId,
            payEvent.amount
        )
    }
}
