/*
 * Screen state for choosing a payment method: the price summary shown alongside the payment
 * methods offered.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.model.state

import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.PriceSummary

internal data class UiState(
    val priceSummary: PriceSummary,
    val paymentMethods: List<PaymentMethod>,
)
