/*
 * Checks the card form validator one field at a time. Each call takes a field type and the raw
 * input, and returns Valid with the kept text or Invalid with the input and a string resource id.
 */
package fr.ixvator.features.selectpaymentmethodold.validator

import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethodold.validator.CardFormValidator.InputState
import org.junit.Assert.assertEquals
import org.junit.Test

class CardFormValidatorTest {

    @Test
    fun `each card field is checked against its own rule and blank input gets the empty message`() {
        val validator = CardFormValidator()
        // Fixed months far on either side of any run date: December 2099 and January 2020.
        val coming = "1299"
        val past = "01/20"

        // Outer spaces are trimmed, but the grouping spaces inside the number are kept in the
        // valid value.
        assertEquals(
            InputState.Valid("4111 1111 1111 1111"),
            validator.validateField(CardFormField.CardNumber, " 4111 1111 1111 1111 "),
        )
        // Blank input is refused with the empty-field message, and the Invalid state keeps the
        // untrimmed input.
        assertEquals(
            InputState.Invalid("   ", R.string.card_number_empty_error),
            validator.validateField(CardFormField.CardNumber, "   "),
        )
        // Four digits are refused for the CVV.
        assertEquals(InputState.Invalid("1234", R.string.cvv_invalid_error), validator.validateField(CardFormField.Cvv, "1234"))
        // A digit in the cardholder name makes the name invalid.
        assertEquals(
            InputState.Invalid("Jean 2", R.string.card_holder_invalid_error),
            validator.validateField(CardFormField.CardholderName, "Jean 2"),
        )
        // MM/YY is read with or without its slash; a past month is refused.
        assertEquals(InputState.Valid(coming), validator.validateField(CardFormField.ExpirationDate, coming))
        // A past month keeps its raw text, slash included, in Invalid next to the expiration
        // error.
        assertEquals(
            InputState.Invalid(past, R.string.expiration_date_invalid_error),
            validator.validateField(CardFormField.ExpirationDate, past),
        )
    }
}
