/*
 * Checks the reverse lookup OldAdType.getAdTypeByValue. It maps each single-letter code to its
 * enum constant and returns null, without throwing, for a code it does not know.
 */
package fr.ixvator.core.references

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OldAdTypeTest {

    @Test
    fun `getAdTypeByValue finds each type by its one-letter value`() {
        assertEquals(OldAdType.OFFER, OldAdType.getAdTypeByValue("s"))
        assertEquals(OldAdType.APPLICATION, OldAdType.getAdTypeByValue("k"))
        assertEquals(OldAdType.LET, OldAdType.getAdTypeByValue("u"))
        assertEquals(OldAdType.RENT, OldAdType.getAdTypeByValue("h"))
    }

    @Test
    fun `getAdTypeByValue gives null for an unknown or upper-case value`() {
        assertNull(OldAdType.getAdTypeByValue("x"))
        // The match is case-sensitive, so "S" does not find OFFER.
        assertNull(OldAdType.getAdTypeByValue("S"))
    }
}
