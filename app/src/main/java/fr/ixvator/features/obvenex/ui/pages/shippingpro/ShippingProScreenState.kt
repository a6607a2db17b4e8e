/*
 * Two singleton states that switch the secure-payment update between shown and hidden.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro

sealed class ShippingProScreenState {
    object HideUpdateSecurePayment : ShippingProScreenState()
    object ShowUpdateSecurePayment : ShippingProScreenState()
}
