package app.obsadex.validation

import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class MeasureFieldValidatorTest {

    @Test
    fun `a measure must be a strictly positive number of at most six characters`() {
        assertEquals(FieldStatus.Valid, validate("12.345"))
        assertEquals(FieldStatus.Invalid.Blank, validate("  "))
        assertEquals(FieldStatus.Invalid.NotANumber, validate("abc"))
        assertEquals(FieldStatus.Invalid.NotStrictlyPositive, validate("0"))
        assertEquals(FieldStatus.Invalid.NotStrictlyPositive, validate("-2"))
        assertEquals(FieldStatus.Invalid.TooLarge(6), validate("123.456"))
    }
}
