/*
 * Pairs the card-method state (initially Loading) with the pay button state (initially Disable).
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state

internal data class UiState(
    val cardMethodState: CardMethodState = CardMethodState.Loading,
    val payButtonState: PayButtonState = PayButtonState.Disable,
)
