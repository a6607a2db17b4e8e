package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState
import fr.ixvator.libraries.paymentcore.model.AdyenType
import fr.ixvator.usecases.paymentusecase.model.Card

sealed interface CardMethodState {
    object Loading : CardMethodState
    data class SavedCard(val card: fr.ixvator.libraries.paymentcore.model.SavedCard.LastSavedCard) : CardMethodState
    data class CardForm(
        val cardNumberInputState: InputState = InputState.Idle(""),
        val cardholderNameInputState: InputState = InputState.Idle(""),
        val expirationDateInputState: InputState = InputState.Idle(""),
        val cvvInputState: InputState = InputState.Idle(""),
        val isSaveCardChecked: Boolean = false,
        val isSwitchToSavedCardVisible: Boolean = false,
    ) : CardMethodState
}

/**
 * Lets callers read a field's input state as form[field]; the when covers every CardFormField, so
 * a new field fails to compile until mapped here.
 */
operator fun CardMethodState.CardForm.get(field: CardFormField): InputState {
    return when (field) {
        CardFormField.CardNumber -> cardNumberInputState
        CardFormField.CardholderName -> cardholderNameInputState
        CardFormField.ExpirationDate -> expirationDateInputState
        CardFormField.Cvv -> cvvInputState
    }
}

/**
 * Uses the raw text of each input, so callers should only call this once every field is valid.
 */
fun CardMethodState.CardForm.toCard(adyenType: AdyenType? = null): Card {
    val number = cardNumberInputState.text
    val cardHolderName = cardholderNameInputState.text
    // Expiration text is read as month in the first two characters and year in the last two, e.g.
    // "08/27" gives month "08" and year "2027"; a non-numeric year throws.
    val expiryMonth = expirationDateInputState.text.take(2)
    // The form holds a two-digit year; the card expects the full year
    val expiryYear = (expirationDateInputState.text.takeLast(2).toInt() + 2000).toString()
    val cvc = cvvInputState.text

    return Card(
        cardHolderName = cardHolderName,
        number = number,
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        cvc = cvc,
        adyenType = adyenType
    )
}
