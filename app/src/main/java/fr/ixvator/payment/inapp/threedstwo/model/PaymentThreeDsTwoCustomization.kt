/*
 * Holds display options for the 3DS2 screens, here only whether a toolbar is shown.
 */
package fr.ixvator.payment.inapp.threedstwo.model

data class PaymentThreeDsTwoCustomization(
    val displayToolbar: Boolean
)
