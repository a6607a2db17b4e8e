package fr.ixvator.libraries.phonenumberchecker

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import javax.inject.Inject

class PhoneNumberCheckerImpl @Inject constructor(private val phoneNumberUtil: PhoneNumberUtil) :
    PhoneNumberChecker {

    override fun isPhoneNumberAcceptableForTypes(
        number: String?,
        countryCode: Int,
        vararg phoneNumberTypes: PhoneNumberType
    ): Boolean {

        // Null input or input with no digits fails here; digits beyond the range of Long make
        // toLong throw, which also returns false.
        val sanitizedPhoneNumber =
            number?.sanitizedPhoneNumber() ?: return false // Return if cannot parse the number

        val phoneNumber = PhoneNumber()
            .setNationalNumber(sanitizedPhoneNumber)
            .setCountryCode(countryCode)

        return phoneNumber.isAcceptable(*phoneNumberTypes)
    }

    /**
     * Remove all characters which are not digits in the [String].
     * Then parse it to return a [Long].
     * @param this [String] the phone number we want to sanitize
     * @return [Long] if it's successfully transformed into a long,
     * null if it's failed.
     */
    fun String.sanitizedPhoneNumber(): Long? {
        return try {
            // Keeps only digits, so "06 12-34" becomes 61234; a leading zero is lost in the Long
            // and a leading plus sign is dropped.
            filter { it.isDigit() }.toLong()
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * Determine if the PhoneNumber is possible and of one of the given types (or unknown).
     * @param this the phone number that needs to be checked
     * @param types which types we want to check.
     * @return **true** if the PhoneNumber is possible and its type is one of [types] or unknown,
     * false otherwise.
     * @see PhoneNumberUtil.isPossibleNumber
     */
    fun PhoneNumber.isAcceptable(vararg types: PhoneNumberType): Boolean {

        // Numbers whose type cannot be determined are accepted as long as they are possible, so
        // passing no types still accepts UNKNOWN numbers.
        return phoneNumberUtil.isPossibleNumber(this) &&
                (types.contains(phoneNumberUtil.getNumberType(this)) ||
                        phoneNumberUtil.getNumberType(this) == PhoneNumberType.UNKNOWN)
    }
}
