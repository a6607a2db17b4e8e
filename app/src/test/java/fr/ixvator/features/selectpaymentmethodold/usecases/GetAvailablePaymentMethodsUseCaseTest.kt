/*
 * Checks that the use case maps an order's requested payment types to the methods the screen can
 * offer, dropping types it has no method for and keeping the order of the request.
 */
package fr.ixvator.features.selectpaymentmethodold.usecases

import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentOrder.PaymentType
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAvailablePaymentMethodsUseCaseTest {

    @Test
    fun `only card, e-wallet and installments are offered, in the requested order`() {
        // Eight requested types: BANK_CARD is expected to become Card, while CREDIT, PAYPAL,
        // KLARNA and UNKNOWN have no match. Items stay empty, so the result here depends only on
        // the requested payments.
        val order = PaymentOrder(
            items = emptyList(),
            requestedPayments = listOf(
                PaymentType.CREDIT, PaymentType.EWALLET, PaymentType.PAYPAL, PaymentType.BANK_CARD,
                PaymentType.KLARNA, PaymentType.INSTALLMENTS_4X, PaymentType.UNKNOWN, PaymentType.INSTALLMENTS_3X,
            ).map { PaymentOrder.Payment(it) },
        )

        // EWallet comes first because EWALLET was requested before BANK_CARD.
        assertEquals(
            listOf(PaymentMethod.EWallet, PaymentMethod.Card, PaymentMethod.Installments4x, PaymentMethod.Installments3x),
            GetAvailablePaymentMethodsUseCase()(order)
        )
    }
}
