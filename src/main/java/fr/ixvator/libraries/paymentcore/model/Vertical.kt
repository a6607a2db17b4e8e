package fr.ixvator.libraries.paymentcore.model

/**
 * Maps the vertical property of this [PaymentOrder] to a [Vertical].
 */
fun PaymentOrder.getVertical(): Vertical {
    // Any vertical other than P2P and LDV, including ones added later, falls back to OTHER.
    return when (vertical) {
        // P2P orders map to BDC, not to a P2P value.
        PaymentOrder.PaymentOrderVertical.P2P -> Vertical.BDC
        PaymentOrder.PaymentOrderVertical.LDV -> Vertical.LDV
        else -> Vertical.OTHER
    }
}
