package fr.ixvator.libraries.phonenumberchecker

import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType

/**
 * Interface to manipulate some [String] to check their validity as phone numbers.
 */
interface PhoneNumberChecker {

    /**
     * Check if the passed [number] is an acceptable phone number for at least one of the passed
     * [phoneNumberTypes] in a country specified by [countryCode].
     * @return true if the [number] is acceptable for at least one of the [phoneNumberTypes], false
     * otherwise
     */
    fun isPhoneNumberAcceptableForTypes(
        number: String?,
        countryCode: Int,
        vararg phoneNumberTypes: PhoneNumberType
    ): Boolean
}
