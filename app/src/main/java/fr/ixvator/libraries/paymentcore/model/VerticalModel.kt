package fr.ixvator.libraries.paymentcore.model

/**
 * The vertical a payment order belongs to; the payment confirmation screens switch on it.
 */
enum class Vertical {
    BDC, LDV, PREMIUM, RealEstate, OTHER
}
