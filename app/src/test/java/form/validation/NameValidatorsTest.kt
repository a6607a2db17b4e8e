/*
 * Checks the two name validators, which give FieldStatus.Valid, or FieldStatus.Invalid carrying a
 * string resource id for the reason.
 */
package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class NameValidatorsTest {

    @Test
    fun nameValidatorRejectsEmptySingleCharAndDigitsWithTheirOwnMessages() {
        val validator = NameValidator()
        assertEquals(FieldStatus.Valid, validator.validate("Jean-Luc"))
        assertEquals(FieldStatus.Invalid(R.string.register_name_empty_error), validator.validate(""))
        assertEquals(FieldStatus.Invalid(R.string.register_name_single_char_error), validator.validate("J"))
        // Letters with a hyphen pass above, but a single digit makes the name invalid, with the
        // general message.
        assertEquals(FieldStatus.Invalid(R.string.register_name_error), validator.validate("Jean2"))
    }

    @Test
    fun nameWithDigitsValidatorAcceptsEmptyAndDigitsButNotSymbols() {
        val validator = NameWithDigitsValidator()
        // Unlike NameValidator, an empty value is valid here, and the single-char message comes
        // back for a lone symbol.
        assertEquals(FieldStatus.Valid, validator.validate(""))
        assertEquals(FieldStatus.Valid, validator.validate("Studio 42"))
        assertEquals(FieldStatus.Invalid(R.string.app_name_single_char_error), validator.validate("#"))
        assertEquals(FieldStatus.Invalid(R.string.app_name_error), validator.validate("a@b"))
    }
}
