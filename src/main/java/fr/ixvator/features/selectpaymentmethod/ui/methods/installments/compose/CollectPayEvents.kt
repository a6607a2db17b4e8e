/*
 * Relays pay events from the parent view model's LiveData to the installments view model,
 * forwarding an event only when its selected method equals this payment method.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import androidx.lifecycle.asFlow
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPayEvents(
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
    paymentMethod: InstallmentsPaymentMethod,
    viewModel: InstallmentsPaymentMethodViewModel,
): Unit = selectPaymentMethodViewModel.payEvent
    .asFlow()
    .collectLatest { payEvent ->
        if (payEvent.selectedPaymentMethod == paymentMethod) {
            viewModel.onPay(
                orderId = payEvent.orderId,
                amount = payEvent.amount
            )
        }
    }
