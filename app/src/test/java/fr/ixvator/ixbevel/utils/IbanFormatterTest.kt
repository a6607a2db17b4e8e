/*
 * Checks that formatIban drops the input's uneven spacing and regroups the characters in blocks of
 * four, leaving the last three characters as a shorter final block.
 */
package fr.ixvator.ixbevel.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class IbanFormatterTest {

    @Test
    fun `an iban typed with any spacing is shown in blocks of four`() {
        assertEquals("FR76 3000 6000 0112 3456 7890 189", "FR7630 00 6000011234567 890189".formatIban())
    }
}
