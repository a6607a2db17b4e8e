package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class TitleWithDigitsValidatorTest {

    @Test
    fun `a title may be empty or hold digits, but not symbols or a single character`() {
        val validator = TitleWithDigitsValidator()

        assertEquals(FieldStatus.Valid, validator.validate(""))
        assertEquals(FieldStatus.Valid, validator.validate("Room 12"))
        assertEquals(FieldStatus.Invalid(R.string.app_title_char_error), validator.validate("Room #12"))
        assertEquals(FieldStatus.Invalid(R.string.app_title_single_char_error), validator.validate("R"))
    }
}
