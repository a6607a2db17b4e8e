/*
 * Turns the payments an order requests into the payment methods this screen can offer. Results
 * keep the order of the requests.
 */
package fr.ixvator.features.selectpaymentmethodold.usecases

import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentOrder

import javax.inject.Inject

class GetAvailablePaymentMethodsUseCase @Inject constructor() {
    operator fun invoke(order: PaymentOrder): List<PaymentMethod> {
        // mapNotNull drops every type mapped to null, which is credit, PayPal, Klarna and unknown.
        // Two requests of one type give that method twice.
        return order.requestedPayments.mapNotNull { payment ->
            when (payment.paymentType) {
                PaymentOrder.PaymentType.CREDIT -> null

                PaymentOrder.PaymentType.BANK_CARD -> PaymentMethod.Card

                PaymentOrder.PaymentType.EWALLET -> PaymentMethod.EWallet

                PaymentOrder.PaymentType.PAYPAL -> null

                PaymentOrder.PaymentType.INSTALLMENTS_3X -> PaymentMethod.Installments3x

                PaymentOrder.PaymentType.INSTALLMENTS_4X -> PaymentMethod.Installments4x

                PaymentOrder.PaymentType.KLARNA -> null

                PaymentOrder.PaymentType.UNKNOWN -> null
            }
        }
    }
}
