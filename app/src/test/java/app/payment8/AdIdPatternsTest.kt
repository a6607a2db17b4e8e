package app.payment8

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdIdPatternsTest {

    @Test
    fun `an ad id is six digits, an underscore, two digits and four letters or digits`() {
        assertTrue(AdIdPatterns.idPattern.matches("123456_12Ab9Z"))
        assertFalse(AdIdPatterns.idPattern.matches("12345_12Ab9Z"))
        assertFalse(AdIdPatterns.idPattern.matches("123456-12Ab9Z"))
        assertFalse(AdIdPatterns.idPattern.matches("123456_12Ab9"))
        assertEquals("654321_99zzzz", AdIdPatterns.idPattern.find("order for 654321_99zzzz paid")?.value)
    }
}
