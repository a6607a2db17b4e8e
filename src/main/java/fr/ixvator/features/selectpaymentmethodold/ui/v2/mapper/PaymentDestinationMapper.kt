/*
 * Maps the payment state returned for an order to the next screen of the payment flow.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.mapper

import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.model.toEventPaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentDestination
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentState

internal fun PaymentState.toDestination(
    method: PaymentMethod,
    order: PaymentOrder
): PaymentDestination {
    // 3DS 2 passes its challenge data through. Acceptance reports the chosen method and the
    // order's id. Refusal uses the state's own order id with isP0 false. Any other state becomes a
    // full-screen error.
    return when (val paymentState = this) {
        is PaymentState.NeedsThreeDsTwo -> PaymentDestination.ThreeDsTwo(paymentState.threeDsTwo)
        is PaymentState.Accepted -> PaymentDestination.Confirmation(
            paymentMethod = method.toEventPaymentMethod(),
            orderId = order.orderId,
        )

        is PaymentState.Refused -> PaymentDestination.ShowRefusedError(
            orderId = paymentState.orderId,
            isP0 = false,
            errorType = paymentState.errorType,
        )

        else -> PaymentDestination.FullScreenError
    }
}
