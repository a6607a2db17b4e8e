/*
 * Defines navigation events; the only one shows a chosen payment method.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.model.event

import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod

sealed interface NavigationEvent {
    data class ShowPaymentMethod(val method: PaymentMethod) : NavigationEvent
}
