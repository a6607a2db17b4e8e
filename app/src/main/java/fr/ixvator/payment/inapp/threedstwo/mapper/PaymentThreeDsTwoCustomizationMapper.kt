package fr.ixvator.payment.inapp.threedstwo.mapper

import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import fr.ixvator.payment.inapp.threedstwo.model.PaymentThreeDsTwoCustomization

/**
 * Maps [PaymentCustomization] to [PaymentThreeDsTwoCustomization].
 */
fun PaymentCustomization.toPaymentThreeDsTwoCustomization() = PaymentThreeDsTwoCustomization(
    displayToolbar = displayToolbar
)
