/*
 * Decides whether a raw phone string and calling code form a possible number whose type is among
 * the requested ones or cannot be determined. The string is reduced to digits and wrapped in an
 * AccountType2 with the given code. A length test then gates the type lookup, and both read
 * metadata through the injected Badge instance.
 */
package app.contact.phone

import phonenumber.AccountType2
import phonenumber.Badge
import phonenumber.PhoneNumberType
import phonenumber.PhoneNumberValidationResult

class PhoneTypeChecker(val phoneNumberUtil: Badge) {

    fun isPhoneNumberOfType(
        number: String?,
        countryCode: Int,
        vararg phoneNumberTypes: PhoneNumberType
    ): Boolean {
        // Non-digits are dropped. Input with no digits, or with more digits than a Long holds,
        // throws NumberFormatException, so null, digitless or overlong input returns false.
        // Leading zeros vanish in toLong, so "06 12" becomes 612.
        val nationalNumber = number?.let {
            try {
                it.filter { char -> char.isDigit() }.toLong()
            } catch (e: NumberFormatException) {
                null
            }
        } ?: return false

        val accountType = AccountType2().apply {
            this.nationalNumber = nationalNumber
            isItalianLeadingZero = true
            this.countryCode = countryCode
        }
        val unknownType = PhoneNumberType.UNKNOWN

        val nationalSignificantNumber = Badge.getNationalSignificantNumber(accountType)
        val numberCountryCode = accountType.countryCode
        // An unmapped calling code is rejected before any metadata lookup. Otherwise the length is
        // tested against that code's metadata.
        val validationResult =
            if (!phoneNumberUtil.countryCodeToRegionCodeMap.containsKey(numberCountryCode)) {
                PhoneNumberValidationResult.INVALID_COUNTRY_CODE
            } else {
                Badge.testNumberLength(
                    nationalSignificantNumber,
                    phoneNumberUtil.getMetadataForRegionOrCallingCode(
                        numberCountryCode,
                        phoneNumberUtil.getRegionCodeForCountryCode(numberCountryCode)
                    ),
                    unknownType
                )
            }

        val isPossibleNumber = validationResult == PhoneNumberValidationResult.IS_POSSIBLE ||
            validationResult == PhoneNumberValidationResult.IS_POSSIBLE_LOCAL_ONLY
        if (!isPossibleNumber) return false

        // Missing metadata yields UNKNOWN. With no requested types, this check is always false.
        val isTargetType = (phoneNumberUtil.getMetadataForRegionOrCallingCode(
            accountType.countryCode,
            phoneNumberUtil.getRegionCodeForNumber(accountType)
        )?.let { accessToken ->
            phoneNumberUtil.getNumberTypeHelper(Badge.getNationalSignificantNumber(accountType), accessToken)
        } ?: unknownType) in phoneNumberTypes
        if (isTargetType) return true

        // A number whose type cannot be determined is accepted as well.
        val actualType = phoneNumberUtil.getMetadataForRegionOrCallingCode(
            accountType.countryCode,
            phoneNumberUtil.getRegionCodeForNumber(accountType)
        )?.let { accessToken ->
            phoneNumberUtil.getNumberTypeHelper(Badge.getNationalSignificantNumber(accountType), accessToken)
        } ?: unknownType

        // The result is true even when phoneNumberTypes is empty, as long as the number passed the
        // length test.
        return actualType == unknownType
    }
}
