package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class PostalCodeValidatorTest {

    @Test
    fun postalCodeValidatorAcceptsEmptyOrFiveDigitsOnly() {
        val validator = PostalCodeValidator()
        assertEquals(FieldStatus.Valid, validator.validate(""))
        assertEquals(FieldStatus.Valid, validator.validate("75011"))
        assertEquals(FieldStatus.Invalid(R.string.app_location_zip_code_error), validator.validate("7501"))
        assertEquals(FieldStatus.Invalid(R.string.app_location_zip_code_error), validator.validate("75O11"))
    }
}
