/*
 * Immutable value holding only the displayToolbar flag, filled from PaymentCustomization.
 */
package fr.ixvator.payment.inapp.threeds.model

data class PaymentThreeDsCustomization(
    val displayToolbar: Boolean
)
