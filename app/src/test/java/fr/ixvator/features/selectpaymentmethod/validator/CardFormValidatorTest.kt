/*
 * Checks the main-flow card form validator, which has one check method per field. Each check
 * returns InputState.Valid with the accepted text or InputState.Invalid with a field-specific
 * R.string id. The expiry cases are built from LocalDate.now() in MM/yy form, so they follow the
 * day the test runs.
 */
package fr.ixvator.features.selectpaymentmethod.validator

import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.validator.CardFormValidator.InputState
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class CardFormValidatorTest {

    private val validator = CardFormValidator()

    @Test
    fun `card number must be four groups of four digits`() {
        // Outer spaces are trimmed, yet the same sixteen digits written without the group spaces
        // are refused.
        assertEquals(InputState.Valid("4111 1111 1111 1111"), validator.checkCardNumber(" 4111 1111 1111 1111 "))
        assertEquals(
            InputState.Invalid(R.string.select_payment_method_card_form_input_card_number_invalid),
            validator.checkCardNumber("4111111111111111"),
        )
        assertEquals(
            InputState.Invalid(R.string.select_payment_method_card_form_input_card_number_empty),
            validator.checkCardNumber("   "),
        )
    }

    @Test
    fun `holder name refuses digits and special characters`() {
        assertEquals(InputState.Valid("Jean Dupont"), validator.checkCardHolderName("Jean Dupont"))
        assertEquals(
            InputState.Invalid(R.string.select_payment_method_card_form_input_card_holder_name_invalid),
            validator.checkCardHolderName("Jean 2"),
        )
        // A two-letter name is refused as well, with the same message as a name that holds a
        // digit.
        assertEquals(
            InputState.Invalid(R.string.select_payment_method_card_form_input_card_holder_name_invalid),
            validator.checkCardHolderName("Jo"),
        )
    }

    @Test
    fun `expiry date must be a coming month within ten years`() {
        val next = LocalDate.now().plusMonths(1)
        // year % 100 keeps two digits of the year, and %02d pads a single-digit month or year with
        // a leading zero.
        val nextText = "%02d/%02d".format(next.monthValue, next.year % 100)
        assertEquals(InputState.Valid(nextText), validator.checkCardExpiryDate(nextText))
        val past = LocalDate.now().minusMonths(2)
        val invalid = InputState.Invalid(R.string.select_payment_method_card_form_input_card_expiry_date_invalid)
        // A date two months back, a month of 13 and a date eleven years ahead are all refused with
        // the one shared expiry message.
        assertEquals(invalid, validator.checkCardExpiryDate("%02d/%02d".format(past.monthValue, past.year % 100)))
        assertEquals(invalid, validator.checkCardExpiryDate("13/30"))
        val far = LocalDate.now().plusYears(11)
        assertEquals(invalid, validator.checkCardExpiryDate("%02d/%02d".format(far.monthValue, far.year % 100)))
    }

    @Test
    fun `cvv is exactly three digits`() {
        assertEquals(InputState.Valid("123"), validator.checkCardCvv("123"))
        // A letter among three characters is refused with the cvv message, so length alone is not
        // enough.
        assertEquals(
            InputState.Invalid(R.string.select_payment_method_card_form_input_card_cvv_invalid),
            validator.checkCardCvv("12a"),
        )
    }
}
