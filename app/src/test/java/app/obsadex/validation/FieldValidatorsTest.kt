package app.obsadex.validation

import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldValidatorsTest {
    @Test
    fun `measure is checked for blank, number, sign then length`() {
        assertEquals(FieldStatus.Invalid.Blank, validate(" "))
        assertEquals(FieldStatus.Invalid.NotANumber, validate("abcdefgh"))
        assertEquals(FieldStatus.Invalid.NotStrictlyPositive, validate("0"))
        assertEquals(FieldStatus.Invalid.TooLarge(6), validate("123.456"))
        assertEquals(FieldStatus.Valid, validate("12.345"))
    }

    @Test
    fun `location must be filled and picked from the suggestions`() {
        assertEquals(FieldStatus.Invalid.Blank, validate("", isFromSuggestions = true))
        assertEquals(FieldStatus.Invalid.NotFromSuggestions, validate("Paris", isFromSuggestions = false))
        assertEquals(FieldStatus.Valid, validate("Paris", isFromSuggestions = true))
    }
}
