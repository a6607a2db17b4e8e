/*
 * Sends one installments payment request built from the form, the view model's plan and any
 * e-wallet deduction. It then clears the form whatever the outcome and emits a redirect form event
 * on success or a refusal event on failure.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import ewallet.findEWalletDeduction
import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.PaymentState
import payment.installments.ShowOneyForm
import java.util.UUID
import outcome.Failure
import app.outcome.Outcome.Success
import paymentplan.DeviceRegistrationToken

/**
 * transactionId must be a UUID string; otherwise UUID.fromString throws before any request is
 * made.
 */
internal suspend fun submitPaymentCoroutine(
    viewModel: InstallmentsPaymentMethodBaseViewModel,
    transactionId: String,
    amount: Price,
    formState: InstallmentsPaymentMethodViewModel.FormState,
    deviceRegistrationToken: DeviceRegistrationToken,
) {
    val result = viewModel.paymentRepository.payWithInstallments(
        paymentId = UUID.fromString(transactionId),
        paymentAmount = amount,
        paymentPlan = viewModel.paymentMethod.plan,
        firstName = formState.firstName.value,
        lastName = formState.lastName.value,
        deviceRegistrationToken = deviceRegistrationToken,
        phoneNumber = formState.phone.value,
        eWalletDeductionValue = viewModel.getTransactionData().findEWalletDeduction()?.amount,
    )
    when (result) {
        is Success -> {
            // The reset comes before send because the rendezvous channel's send suspends until a
            // collector takes the event; the form is cleared even while it waits.
            InstallmentsPaymentMethodBaseViewModel.resetForm(viewModel)
            viewModel.submitEvents.send(ShowOneyForm(result.value.redirectUrl))
        }
        is Failure -> {
            // A failure also clears the form; the refusal carries the same transactionId that was
            // sent.
            InstallmentsPaymentMethodBaseViewModel.resetForm(viewModel)
            viewModel.refusalEvents.send(PaymentState.Refused(transactionId = transactionId))
        }
    }
}
