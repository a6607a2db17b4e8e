/*
 * Checks isFormCompleted of DirectPaymentShippingAddressFieldValidator with a phone checker that
 * accepts a single number, and only as a mobile number with country code 33. complete changes one
 * field at a time from a baseline that passes, so each false result comes from that field alone.
 */
package com.fenlelia.usecases.shippingaddress.formatValidation

import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import fr.ixvator.libraries.areacode.OptionalModule
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DirectPaymentShippingAddressFieldValidatorTest {

    /** Accepts one French number only, so the test sees which country code the validator asks for. */
    private val phoneNumberChecker = object : PhoneNumberChecker {
        override fun isPhoneNumberAcceptableForTypes(
            number: String?,
            countryCode: Int,
            vararg phoneNumberTypes: PhoneNumberType,
        ) = number == "0612345678" && countryCode == 33 && PhoneNumberType.MOBILE in phoneNumberTypes
    }

    private val validator = DirectPaymentShippingAddressFieldValidator(
        phoneNumberChecker,
        OptionalModule().provideDefaultCountry(),
    )

    private fun complete(
        firstName: String = "Jean",
        zipCode: String = "75002",
        phoneNumber: String = "0612345678",
    ) = validator.isFormCompleted(firstName, "Dupont", "1 rue de la Paix", zipCode, "", "Paris", phoneNumber, null)

    @Test
    fun `a form is complete with names, a metropolitan zip code and a valid or blank phone number`() {
        assertTrue(complete())
        // A blank phone number skips the phone check and still completes the form.
        assertTrue(complete(phoneNumber = " "))
        assertFalse(complete(phoneNumber = "0000"))
        // Spaces around the first name are expected to make the form incomplete.
        assertFalse(complete(firstName = " J "))
        // A digit inside the first name is expected to make the form incomplete.
        assertFalse(complete(firstName = "J3an"))
        // The test expects this zip code not to count as metropolitan, so the form is incomplete.
        assertFalse(complete(zipCode = "97100"))
    }
}
