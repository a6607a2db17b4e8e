/*
 * Suspends while passing each emitted pair of payment method and submittable flag from submitState
 * on to onSubmittableChange, for as long as the flow emits.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectSubmittableChanges(
    viewModel: InstallmentsPaymentMethodViewModel,
    onSubmittableChange: (PaymentMethod, Boolean) -> Unit,
): Unit = viewModel.submitState
    .collectLatest { (paymentMethod, isSubmittable) ->
        onSubmittableChange(paymentMethod, isSubmittable)
    }
