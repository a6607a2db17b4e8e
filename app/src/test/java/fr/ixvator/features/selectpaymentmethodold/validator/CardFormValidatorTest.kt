package fr.ixvator.features.selectpaymentmethodold.validator

import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethodold.validator.CardFormValidator.InputState
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class CardFormValidatorTest {

    @Test
    fun `each card field is checked against its own rule and blank input gets the empty message`() {
        val validator = CardFormValidator()
        val nextYear = LocalDate.now().plusYears(1)
        val lastYear = LocalDate.now().minusYears(1)
        val coming = "%02d%02d".format(nextYear.monthValue, nextYear.year % 100)
        val past = "%02d/%02d".format(lastYear.monthValue, lastYear.year % 100)

        assertEquals(
            InputState.Valid("4111 1111 1111 1111"),
            validator.validateField(CardFormField.CardNumber, " 4111 1111 1111 1111 "),
        )
        assertEquals(
            InputState.Invalid("   ", R.string.card_number_empty_error),
            validator.validateField(CardFormField.CardNumber, "   "),
        )
        assertEquals(InputState.Invalid("1234", R.string.cvv_invalid_error), validator.validateField(CardFormField.Cvv, "1234"))
        assertEquals(
            InputState.Invalid("Jean 2", R.string.card_holder_invalid_error),
            validator.validateField(CardFormField.CardholderName, "Jean 2"),
        )
        // MM/YY is read with or without its slash; a past month is refused.
        assertEquals(InputState.Valid(coming), validator.validateField(CardFormField.ExpirationDate, coming))
        assertEquals(
            InputState.Invalid(past, R.string.expiration_date_invalid_error),
            validator.validateField(CardFormField.ExpirationDate, past),
        )
    }
}
