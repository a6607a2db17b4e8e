/*
 * Checks that postalCodeValidator matches exactly five digits: four or six digits fail, and so
 * does a letter O in place of a zero.
 */
package app.addressform

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AddressValidatorsTest {

    @Test
    fun `a postal code is exactly five digits`() {
        val regex = AddressValidators.postalCodeValidator
        assertTrue(regex.matches("75001"))
        assertFalse(regex.matches("7500"))
        assertFalse(regex.matches("750011"))
        assertFalse(regex.matches("75O01"))
    }
}
