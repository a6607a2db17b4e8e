package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class LabelWithDigitsValidatorTest {

    @Test
    fun `a label may be empty or hold digits, but not symbols, one character or more than fifty`() {
        val validator = LabelWithDigitsValidator()

        assertEquals(FieldStatus.Valid, validator.validate(""))
        assertEquals(FieldStatus.Valid, validator.validate("Lot 7B"))
        assertEquals(FieldStatus.Invalid(R.string.app_label_name_single_char_error), validator.validate("L"))
        assertEquals(FieldStatus.Invalid(R.string.app_label_name_char_error), validator.validate("Lot <7>"))
        assertEquals(FieldStatus.Invalid(R.string.app_label_name_char_error), validator.validate("a".repeat(51)))
    }
}
