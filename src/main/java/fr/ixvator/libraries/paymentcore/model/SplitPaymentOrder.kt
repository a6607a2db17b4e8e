/*
 * Maps a split payment order's vertical to the payment Vertical: P2P becomes BDC, LDV stays LDV,
 * AD_OPTION becomes PREMIUM, and anything else becomes OTHER.
 */
package fr.ixvator.libraries.paymentcore.model

fun SplitPaymentOrder.getPaymentVertical(): Vertical {
    return when (vertical) {
        SplitPaymentOrderVertical.P2P -> Vertical.BDC
        SplitPaymentOrderVertical.LDV -> Vertical.LDV
        SplitPaymentOrderVertical.AD_OPTION -> Vertical.PREMIUM
        else -> Vertical.OTHER
    }
}
