/*
 * Checks GenerateBillingAddressUseCaseImpl, which validates the field forms through
 * IsBillingFormValidUseCaseImpl and builds a BillingAddress from the NAME, ADDRESS, POSTAL and
 * CITY values. It returns null when a field is missing, as with the name dropped, or when a field
 * fails its validator, as with a blank city.
 */
package com.fenlelia.billingaddress.usecases

import com.fenlelia.billingaddress.models.BillingAddress
import com.fenlelia.billingaddress.models.BillingAddressFieldForm
import com.fenlelia.billingaddress.models.BillingAddressFieldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GenerateBillingAddressUseCaseImplTest {

    private val generate = GenerateBillingAddressUseCaseImpl(IsBillingFormValidUseCaseImpl())

    /**
     * Each form is valid when its value is not blank, and its callback does nothing, so only the
     * value decides validity.
     */
    private fun form(type: BillingAddressFieldType, value: String) =
        BillingAddressFieldForm(value, type, { _, v -> v.isNotBlank() }, {})

    @Test
    fun `a complete valid form gives the address, and a missing or invalid field gives none`() {
        val forms = listOf(
            form(BillingAddressFieldType.NAME, "Ada Lovelace"),
            form(BillingAddressFieldType.ADDRESS, "1 rue de la Paix"),
            form(BillingAddressFieldType.POSTAL, "75002"),
            form(BillingAddressFieldType.CITY, "Paris"),
        )
        assertEquals(BillingAddress("Ada Lovelace", "1 rue de la Paix", "75002", "Paris"), generate(forms))
        assertNull(generate(forms.drop(1)))
        // The city is replaced by one space, which isNotBlank rejects.
        assertNull(generate(forms.dropLast(1) + form(BillingAddressFieldType.CITY, " ")))
    }
}
