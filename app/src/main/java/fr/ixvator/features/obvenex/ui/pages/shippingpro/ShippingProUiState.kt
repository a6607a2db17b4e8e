/*
 * Immutable snapshot of the shipping pro UI. Its defaults give an inactive state: flags false,
 * screenState null and the secure-payment update hidden.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro

import fr.ixvator.features.obvenex.ui.dynamicform.state.ScreenState

data class ShippingProUiState(
    val isEditAllowed:Boolean = false,
    val isSecurePaymentEnabled:Boolean = false,
    val screenState: ScreenState? = null,
    val isEligibleToSellersFees: Boolean = false,
    val shippingProScreenState: ShippingProScreenState = ShippingProScreenState.HideUpdateSecurePayment,
)
