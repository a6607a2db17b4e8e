/*
 * Immutable screen state for the pro shipping step, read by its view model.
 */
package app.deposit3

import app.deposit.state.ScreenState

data class ShippingProUiState(
    val isEditAllowed: Boolean,
    val isSecurePaymentEnabled: Boolean,
    val screenState: ScreenState?,
    val isEligibleToSellersFees: Boolean,
    val shippingProScreenState: NavigationAction,
)
