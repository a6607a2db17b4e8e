/*
 * Checks hasDuplicateAddress of DirectPaymentShippingAddressFieldValidator. The phone checker
 * given to the constructor rejects every number, and these assertions only use
 * hasDuplicateAddress.
 */
package com.fenlelia.usecases.shippingaddress.formatValidation

import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import fr.ixvator.libraries.areacode.OptionalModule
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DirectPaymentShippingAddressFieldValidatorHasDuplicateAddressTest {

    private val validator = DirectPaymentShippingAddressFieldValidator(
        object : PhoneNumberChecker {
            override fun isPhoneNumberAcceptableForTypes(number: String?, countryCode: Int, vararg phoneNumberTypes: PhoneNumberType) = false
        },
        OptionalModule().provideDefaultCountry(),
    )

    @Test
    fun `a street name repeating the street number is a duplicate, blank or different values are not`() {
        assertTrue(validator.hasDuplicateAddress("12", "12"))
        assertFalse(validator.hasDuplicateAddress("12", "rue de la Paix"))
        // Equal but blank values are not a duplicate, so blank input is never flagged.
        assertFalse(validator.hasDuplicateAddress(" ", " "))
        // The match is exact: a trailing space on one side is enough to tell the values apart, so
        // they are compared without trimming.
        assertFalse(validator.hasDuplicateAddress("12", "12 "))
    }
}
