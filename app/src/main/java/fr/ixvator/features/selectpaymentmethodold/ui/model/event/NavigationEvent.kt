/*
 * Declares the navigation event that carries a payment order together with the payment methods to
 * show for it.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.model.event

import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentOrder

internal sealed interface NavigationEvent {
    data class ShowPaymentMethods(
        val order: PaymentOrder,
        val methods: List<PaymentMethod>
    ) : NavigationEvent
}
