/*
 * Runs the split card form validator on card-number and expiry input. Robolectric supplies the
 * Context that turns the Invalid states' string resource ids into text. validate takes a CardField
 * and the raw text, and returns either Valid with the accepted text or Invalid with a resource id.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

import android.content.Context
import app.payment6.CardField
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardFormValidatorTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val validator = CardFormValidator()

    @Test
    fun `a blank or malformed card number gets its own error message and a well formed one is trimmed`() {
        // These casts throw ClassCastException when the validator returns Valid, so each line
        // already asserts that the input is invalid before the messages are compared.
        val blank = validator.validate(CardField.CardNumber, "  ") as CardFormValidator.InputState.Invalid
        val malformed = validator.validate(CardField.CardNumber, "1234 5678") as CardFormValidator.InputState.Invalid
        // The error ids are numbers in the code: the messages stand at exactly those ids.
        assertEquals("string_7f151f15", context.getString(blank.errorResId))
        assertEquals("string_7f151f16", context.getString(malformed.errorResId))
        // A padded number comes back without its outer spaces but keeps the spaces between its
        // groups.
        assertEquals(
            CardFormValidator.InputState.Valid("1234 5678 9012 3456"),
            validator.validate(CardField.CardNumber, " 1234 5678 9012 3456 "),
        )
    }

    @Test
    fun `an expiration date is read with or without its slash and a past month is invalid`() {
        // The card form keeps the date as four digits with no separator.
        assertEquals(CardFormValidator.InputState.Valid("1299"), validator.validate(CardField.ExpirationDate, "1299"))
        // Valid keeps the text as typed: the slash form is accepted and comes back with its slash
        // rather than as four digits.
        assertEquals(CardFormValidator.InputState.Valid("12/99"), validator.validate(CardField.ExpirationDate, "12/99"))
        val past = validator.validate(CardField.ExpirationDate, "0120") as CardFormValidator.InputState.Invalid
        assertEquals("string_7f151f12", context.getString(past.errorResId))
    }

    @Test
    fun `a card that expires this month is still valid, as the old card form has it`() {
        // The expected value is built from the current date in the same MMyy form, so the case
        // always tests the month in which it runs.
        val thisMonth = LocalDate.now().format(DateTimeFormatter.ofPattern("MMyy"))
        assertEquals(CardFormValidator.InputState.Valid(thisMonth), validator.validate(CardField.ExpirationDate, thisMonth))
    }
}
