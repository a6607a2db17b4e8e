package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state

import fr.ixvator.features.selectpaymentmethodold.validator.CardFormValidator.InputState

/**
 * Exactly one of these is shown at a time: an editable card form, a previously saved card, or a
 * loading placeholder.
 */
internal sealed interface CardMethodState {

    /**
     * Value object containing all the card form field input state.
     *
     * @param cardNumberInputState The state of the card number field.
     * @param cardholderNameInputState The state of the cardholder name field.
     * @param expirationDateInputState The state of the expiration date field.
     * @param cvvInputState The state of the cvv field.
     * @param isSaveCardChecked True if the save option is checked.
     * @param isSwitchToSavedCardVisible True if the switch to saved card button must be displayed.
     */
    data class CardForm(
        val cardNumberInputState: InputState = InputState.Idle(""),
        val cardholderNameInputState: InputState = InputState.Idle(""),
        val expirationDateInputState: InputState = InputState.Idle(""),
        val cvvInputState: InputState = InputState.Idle(""),
        val isSaveCardChecked: Boolean = false,
        val isSwitchToSavedCardVisible: Boolean = false,
    ) : CardMethodState

    /**
     * Value object containing the saved card to display.
     *
     * @param card The saved card to display.
     */
    data class SavedCard(
        val card: fr.ixvator.libraries.paymentcore.model.SavedCard.LastSavedCard
    ) : CardMethodState

    /**
     * The state of the card method while it is loading.
     */
    object Loading : CardMethodState
}
