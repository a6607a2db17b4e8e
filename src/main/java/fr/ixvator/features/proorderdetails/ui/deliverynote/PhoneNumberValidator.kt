/*
 * Validates contact fields. A phone number passes when it is blank or is a mobile number for
 * calling code 33.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import app.contact.phone.PhoneTypeChecker
import phonetype.PhoneNumberType

internal class PhoneNumberValidator(private val phoneNumberChecker: PhoneTypeChecker) {
    fun isValidPhoneNumber(value: String): Boolean {
        return value.isBlank() || phoneNumberChecker.isPhoneNumberOfType(
            value,
            // country calling code
            33,
            PhoneNumberType.MOBILE
        )
    }

    companion object {
        /**
         * The value must be exactly five digits. For example, "75001" passes, while " 7500" fails
         * the regex because of its space.
         */
        fun isValidZipCode(value: String): Boolean =
            isLongEnough(value) && value.length == 5 && Regex("[0-9]+").matches(value)
        private fun isLongEnough(inputString: String) = inputString.trim().length >= 2
    }
}
