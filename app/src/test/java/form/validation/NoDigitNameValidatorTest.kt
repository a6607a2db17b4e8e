package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class NoDigitNameValidatorTest {

    @Test
    fun `a surname needs two to fifty characters without digits or symbols, each fault with its message`() {
        val validator = NoDigitNameValidator()

        assertEquals(FieldStatus.Valid, validator.validate("O'Brien-Dupont"))
        assertEquals(FieldStatus.Invalid(R.string.register_surname_empty_error), validator.validate(""))
        assertEquals(FieldStatus.Invalid(R.string.register_surname_single_char_error), validator.validate("A"))
        assertEquals(FieldStatus.Invalid(R.string.register_surname_error), validator.validate("Dupont2"))
        assertEquals(FieldStatus.Invalid(R.string.register_surname_error), validator.validate("a".repeat(51)))
    }
}
