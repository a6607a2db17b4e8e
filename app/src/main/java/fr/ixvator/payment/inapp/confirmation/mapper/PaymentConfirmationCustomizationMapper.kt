/*
 * Converts a payment customization plus an order into the confirmation screen's customization
 * model, copying each shared setting field for field.
 */
package fr.ixvator.payment.inapp.confirmation.mapper

import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import fr.ixvator.payment.inapp.confirmation.model.PaymentConfirmationCustomization

/**
 * toolBarText is not passed, so the result always keeps its default of null, and paymentOrder
 * comes from the argument rather than the receiver.
 */
fun PaymentCustomization.toPaymentConfirmationCustomization(paymentOrder: PaymentOrder) =
    PaymentConfirmationCustomization(
        displayToolbar = this.displayToolbar,
        minorConfirmationMessage = this.minorConfirmationMessage,
        confirmationButtonText = this.confirmationButtonText,
        confirmationTitle = this.confirmationTitle,
        paymentOrder = paymentOrder,
        majorConfirmationMessage = this.majorConfirmationMessage,
        pricingCustomization = this.pricingCustomization,
        displayMinorConfirmationMessage = this.displayMinorConfirmationMessage,
    )
