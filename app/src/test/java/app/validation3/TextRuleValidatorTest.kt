package app.validation3

import fr.ixvator.common.android.StringIdTextResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextRuleValidatorTest {

    private val error = StringIdTextResource(1, emptyList())

    @Test
    fun `kind 0 needs at least two characters`() {
        assertEquals(error, TextRuleValidator(error, 0)("a"))
        assertNull(TextRuleValidator(error, 0)("ab"))
    }

    @Test
    fun `kind 1 allows fifty characters and refuses fifty-one`() {
        assertNull(TextRuleValidator(error, 1)("x".repeat(50)))
        assertEquals(error, TextRuleValidator(error, 1)("x".repeat(51)))
    }

    @Test
    fun `other kinds refuse blank text`() {
        assertEquals(error, TextRuleValidator(error, 7)("   "))
        assertNull(TextRuleValidator(error, 7)(" a "))
    }
}
