/*
 * Checks P2PClickAndCollectPickupCode.validate: six decimal digits pass silently. A wrong length
 * fails with a length message, and a six-character string with a letter fails with a cause naming
 * that character.
 */
package fr.ixvator.features.pelrotix.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class P2PClickAndCollectPickupCodeTest {

    @Test
    fun `a pickup code must be exactly six decimal digits`() {
        P2PClickAndCollectPickupCode.validate("012345")

        // "12a45" has five characters, so the length check fires before any digit check sees the
        // letter.
        val tooShort = assertThrows(IllegalArgumentException::class.java) {
            P2PClickAndCollectPickupCode.validate("12a45")
        }
        assertEquals("pickup code must have 6 characters", tooShort.message)

        val notDigits = assertThrows(IllegalArgumentException::class.java) {
            P2PClickAndCollectPickupCode.validate("12a456")
        }
        assertEquals("`12a456` must only contain digit values", notDigits.message)
        assertEquals("Char a is not a decimal digit", notDigits.cause?.message)
    }
}
