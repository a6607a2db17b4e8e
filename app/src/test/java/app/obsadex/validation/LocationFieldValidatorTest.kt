package app.obsadex.validation

import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationFieldValidatorTest {

    @Test
    fun `a location is valid only when picked from the suggestions, blank first`() {
        assertEquals(FieldStatus.Valid, validate("Lyon", isFromSuggestions = true))
        assertEquals(FieldStatus.Invalid.NotFromSuggestions, validate("Lyon", isFromSuggestions = false))
        assertEquals(FieldStatus.Invalid.Blank, validate(" ", isFromSuggestions = false))
    }
}
