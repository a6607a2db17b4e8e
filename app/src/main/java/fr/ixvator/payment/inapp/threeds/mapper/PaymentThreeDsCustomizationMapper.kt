/*
 * Maps a PaymentCustomization to a PaymentThreeDsCustomization by copying displayToolbar, the only
 * value the target type holds.
 */
package fr.ixvator.payment.inapp.threeds.mapper

import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import fr.ixvator.payment.inapp.threeds.model.PaymentThreeDsCustomization

fun PaymentCustomization.toPaymentThreeDsCustomization(): PaymentThreeDsCustomization {
    return PaymentThreeDsCustomization(
        displayToolbar = displayToolbar
    )
}
