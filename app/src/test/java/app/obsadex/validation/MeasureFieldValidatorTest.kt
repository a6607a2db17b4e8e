/*
 * Walks validate for a measure through each status. Whitespace counts as blank, letters are not a
 * number, and zero and negative values fail the positivity check.
 */
package app.obsadex.validation

import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class MeasureFieldValidatorTest {

    @Test
    fun `a measure must be a strictly positive number of at most six characters`() {
        assertEquals(FieldStatus.Invalid.Blank, validate("  "))
        assertEquals(FieldStatus.Invalid.NotANumber, validate("abcdefgh"))
        assertEquals(FieldStatus.Invalid.NotStrictlyPositive, validate("0"))
        assertEquals(FieldStatus.Invalid.NotStrictlyPositive, validate("-3"))
        // Seven characters, the decimal point included, exceed the six-character limit carried by
        // TooLarge, while the six-character "12.345" passes.
        assertEquals(FieldStatus.Invalid.TooLarge(6), validate("123.456"))
        assertEquals(FieldStatus.Valid, validate("12.345"))
    }
}
