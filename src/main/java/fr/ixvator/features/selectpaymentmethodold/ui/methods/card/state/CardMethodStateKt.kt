/*
 * Extensions on the card form state. An indexed lookup maps each CardFormField to that field's
 * InputState. A conversion builds a payment Card from the entered texts and an optional Adyen
 * type.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state

import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethodold.validator.CardFormValidator.InputState
import fr.ixvator.libraries.paymentcore.model.AdyenType
import fr.ixvator.usecases.paymentusecase.model.Card

/**
 * The when is used as an expression with no else, so it must cover every CardFormField. Callers
 * can then read a field's state as form[field].
 */
internal operator fun CardMethodState.CardForm.get(field: CardFormField): InputState =
    when (field) {
        CardFormField.CardNumber -> cardNumberInputState
        CardFormField.CardholderName -> cardholderNameInputState
        CardFormField.ExpirationDate -> expirationDateInputState
        CardFormField.Cvv -> cvvInputState
    }


// The expiration date is entered as MM/YY; the year is expanded to four digits.
internal fun CardMethodState.CardForm.toCard(adyenType: AdyenType?): Card =
    Card(
        name = cardholderNameInputState.text,
        number = cardNumberInputState.text,
        expiryMonth = expirationDateInputState.text.take(2),
        expiryYear = (expirationDateInputState.text.takeLast(2).toInt() + 2000).toString(),
        cvc = cvvInputState.text,
        cardType = adyenType,
    )
