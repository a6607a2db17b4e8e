package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state

/**
 * Starts in Loading with the pay button disabled until a card method state is known.
 */
data class UiState(
    val cardMethodState: CardMethodState = CardMethodState.Loading,
    val payButtonState: PayButtonState = PayButtonState.Disable,
)
