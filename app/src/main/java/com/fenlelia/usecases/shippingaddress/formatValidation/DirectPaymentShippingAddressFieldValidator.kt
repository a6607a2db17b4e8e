/*
 * Checks each field of a shipping-address form and combines the results into one completeness
 * flag. isFormCompleted runs the per-field checks and requires all of them to pass. Names, address
 * and city must reach a trimmed minimum length, and both names must also pass isPossibleName. The
 * zip code must match zipCodeExcludingDOMTOM. The phone number must be an acceptable fixed-line or
 * mobile number for the injected default country, or else blank.
 */
package com.fenlelia.usecases.shippingaddress.formatValidation

import com.google.i18n.phonenumbers.PhoneNumberUtil
import fr.ixvator.libraries.areacode.Country
import fr.ixvator.libraries.areacode.DefaultCountry
import fr.ixvator.libraries.p2pcorejvm.zipCodeExcludingDOMTOM
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.libraries.standardlibraryextensions.isPossibleName
import javax.inject.Inject

/**
 * This is the minimum trimmed length for the names, the address and the city. " A" fails because
 * trimming leaves one character, while "Al" passes.
 */
const val FIELD_MIN_LENGTH = 2

class DirectPaymentShippingAddressFieldValidator @Inject constructor(
    private val phoneNumberChecker: PhoneNumberChecker,
    @DefaultCountry private val defaultCountry: Country
) {

    fun isFormCompleted(
        firstName: String,
        lastName: String,
        address: String,
        zipCode: String,
        houseNumber: String,
        city: String,
        phoneNumber: String,
        shippingType: String?
    ): Boolean {

        // All six checks run before the results are combined, so a later check still runs when an
        // earlier one fails.
        val isFirstNameValid = checkIfNameIsValid(firstName)
        val isLastNameValid = checkIfSurnameIsValid(lastName)
        val isAddressValid = checkIfAddressIsValid(address, shippingType)
        val isZipCodeValid = checkIfZipCodeIsValid(zipCode)
        val isCityValid = checkIfCityIsValid(city)
        val isPhoneNumberValid = checkIfPhoneIsValid(phoneNumber)

        return isFirstNameValid && isLastNameValid && isAddressValid && isZipCodeValid && isCityValid && isPhoneNumberValid
    }

    fun checkIfNameIsValid(value: String): Boolean {
        return value.checkLength(min = FIELD_MIN_LENGTH) && value.isPossibleName()
    }

    fun checkIfSurnameIsValid(value: String): Boolean {
        return value.checkLength(min = FIELD_MIN_LENGTH) && value.isPossibleName()
    }

    fun checkIfAddressIsValid(value: String, shippingType: String?): Boolean = value.checkLength(min = FIELD_MIN_LENGTH)

    fun checkIfZipCodeIsValid(value: String) = zipCodeExcludingDOMTOM.matches(value)

    fun checkIfCityIsValid(value: String) = value.checkLength(min = FIELD_MIN_LENGTH)

    // A blank phone number is accepted
    fun checkIfPhoneIsValid(value: String) = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
            value,
            defaultCountry.countryCode.code,
            PhoneNumberUtil.PhoneNumberType.FIXED_LINE,
            PhoneNumberUtil.PhoneNumberType.MOBILE
        ) || value.isBlank()

    fun String.checkLength(
        min: Int = FIELD_MIN_LENGTH,
        max: Int = Int.MAX_VALUE
    ): Boolean {
        // Length is counted after trimming, so "  ab  " counts as 2. An all-space string counts as
        // 0, which fails any min of 1 or more.
        val trimmedStringLength = trim().length
        return trimmedStringLength in min..max
    }

    fun hasDuplicateAddress(streetNumber: String, streetName: String): Boolean {
        // Both values must be non-empty after trimming, but the equality test uses the untrimmed
        // strings, so "12" and "12 " do not count as a duplicate.
        val isNumberOrNameEmpty = streetNumber.trim().isNotEmpty() && streetName.trim().isNotEmpty()
        val isNumberStringSameAsNameString = isNumberOrNameEmpty && streetNumber == streetName
        return isNumberStringSameAsNameString
    }
    fun checkIfAddressComplementIsValid(value: String): Boolean {
        return true
    }

    fun checkIfHouseNumberIsValid(value: String): Boolean {
        return true
    }
}
