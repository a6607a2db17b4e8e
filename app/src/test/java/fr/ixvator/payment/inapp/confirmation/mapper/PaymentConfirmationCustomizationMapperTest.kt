/*
 * Tests the mapping from a payment customization and an order to the confirmation customization.
 * Each shared field keeps its value, and the given order is added. legalText does not appear in
 * the result, and toolBarText comes out null.
 */
package fr.ixvator.payment.inapp.confirmation.mapper

import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import fr.ixvator.libraries.paymentcore.model.args.PricingCustomization
import fr.ixvator.payment.inapp.confirmation.model.PaymentConfirmationCustomization
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentConfirmationCustomizationMapperTest {

    @Test
    fun `each confirmation field lands in its own place and the order is added`() {
        // A minimal order with one PayPal payment, only needed to check it is carried into the
        // result.
        val order = PaymentOrder(items = emptyList(), requestedPayments = listOf(PaymentOrder.Payment(PaymentOrder.PaymentType.PAYPAL)))
        // Each field gets a distinct value, so a field copied into the wrong place would break the
        // equality below.
        val customization = PaymentCustomization(
            legalText = "legal",
            displayToolbar = false,
            minorConfirmationMessage = "minor",
            confirmationButtonText = "button",
            confirmationTitle = "title",
            majorConfirmationMessage = 42,
            pricingCustomization = PricingCustomization(),
            displayMinorConfirmationMessage = false,
        )

        // A single data-class equality covers every field at once.
        assertEquals(
            PaymentConfirmationCustomization(
                displayToolbar = false,
                minorConfirmationMessage = "minor",
                confirmationButtonText = "button",
                confirmationTitle = "title",
                paymentOrder = order,
                majorConfirmationMessage = 42,
                pricingCustomization = PricingCustomization(),
                displayMinorConfirmationMessage = false,
                toolBarText = null,
            ),
            customization.toPaymentConfirmationCustomization(order),
        )
    }
}
