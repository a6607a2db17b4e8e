/*
 * Shows that blank text reports Blank before the suggestion check applies. Typed text not taken
 * from suggestions reports NotFromSuggestions, and only picked, non-blank text is Valid.
 */
package app.obsadex.validation

import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationFieldValidatorTest {

    @Test
    fun `a location is valid only when picked from the suggestions and not blank`() {
        assertEquals(FieldStatus.Invalid.Blank, validate("", isFromSuggestions = false))
        assertEquals(FieldStatus.Invalid.NotFromSuggestions, validate("Paris", isFromSuggestions = false))
        assertEquals(FieldStatus.Valid, validate("Paris", isFromSuggestions = true))
    }
}
