/*
 * Chooses the next screen after a payment redirect, based on whether the redirect data carries a
 * payment id.
 */
package adoptions.navigation

import app.listener.PaymentData
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.toNavigationEvent

private suspend fun ObveNexViewModel.PaymentRedirectHandler(
    paymentData: PaymentData,
) {
    val paymentId = paymentData.paymentId
    // With no payment id there is no payment to open, so the flow skips straight to
    // congratulation.
    if (paymentId == null) {
        navigator.dispatchEvent(MainStep.Congratulation.toNavigationEvent())
    } else {
        navigator.dispatchEvent(Action.ExternalNavAction.GoToPayment(paymentId))
    }
}
