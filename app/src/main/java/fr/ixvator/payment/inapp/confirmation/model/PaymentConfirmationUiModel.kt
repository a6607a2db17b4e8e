/*
 * Bundles a payment order with a toolbar-visibility flag and a confirmation template, which may be
 * null when none applies.
 */
package fr.ixvator.payment.inapp.confirmation.model

import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PaymentConfirmationTemplate

internal data class PaymentConfirmationUiModel(
    val order: PaymentOrder,
    val displayToolbar: Boolean,
    val paymentConfirmationTemplate: PaymentConfirmationTemplate?,
)
