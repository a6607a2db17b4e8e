/*
 * Checks the BillingAddressFieldValidator rules, which is called as a function with a field type
 * and its text. Input is trimmed first. A postal code needs five digits with no inner space, city
 * and address need at least two characters, and a blank name fails.
 */
package fr.ixvator.dalbevia.ui.billing

import com.fenlelia.billingaddress.models.BillingAddressFieldType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BillingAddressFieldValidatorImplTest {

    private val validator: BillingAddressFieldValidator = BillingAddressFieldValidatorImpl()

    @Test
    fun `postal codes need five digits and city and address two characters, after trimming`() {
        assertTrue(validator(BillingAddressFieldType.POSTAL, " 75001 "))
        assertFalse(validator(BillingAddressFieldType.POSTAL, "75 001"))
        assertTrue(validator(BillingAddressFieldType.CITY, "Ay"))
        assertFalse(validator(BillingAddressFieldType.ADDRESS, " a "))
        assertFalse(validator(BillingAddressFieldType.NAME, "   "))
    }
}
