/*
 * Checks the delivery-note form fields. After trimming, the names, city, zip code and address must
 * each have at least two characters. The names must also pass isPossibleName, and the zip code
 * must pass isValidFranceZipCode. The phone may be blank; otherwise the injected checker must
 * accept it for country code 33 as a MOBILE number. isFormValid combines the per-field checks,
 * which stay public so a single field can be checked on its own.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import com.google.i18n.phonenumbers.PhoneNumberUtil
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.standardlibraryextensions.isPossibleName
import fr.ixvator.libraries.standardlibraryextensions.isValidFranceZipCode
import javax.inject.Inject

class DeliveryNoteFormValidator @Inject constructor(
    private val phoneNumberChecker: PhoneNumberChecker,
) {

    /**
     * Stops at the first field that fails, in this order, so the phone lookup runs only when every
     * other field passes.
     */
    fun isFormValid(formState: DeliveryNoteViewModel.FormState): Boolean {
        return with(formState) {
            checkFirstNameIsValid(firstNameState.value) &&
                    checkLastNameIsValid(lastNameState.value) &&
                    checkCityIsValid(cityState.value) &&
                    checkZipCodeIsValid(zipCodeState.value) &&
                    checkAddressIsValid(addressState.value) &&
                    checkPhoneIsValid(phoneState.value)
        }
    }

    fun checkFirstNameIsValid(value: String): Boolean {
        return value.getHasMinMandatoryLength() && value.isPossibleName()
    }

    fun checkLastNameIsValid(value: String): Boolean {
        return value.getHasMinMandatoryLength() && value.isPossibleName()
    }

    fun checkZipCodeIsValid(value: String): Boolean {
        return value.getHasMinMandatoryLength() && value.isValidFranceZipCode()
    }

    fun checkAddressIsValid(value: String): Boolean {
        return value.getHasMinMandatoryLength()
    }

    fun checkCityIsValid(value: String): Boolean {
        return value.getHasMinMandatoryLength()
    }

    /**
     * A phone that is empty or only whitespace counts as valid, so "   " passes without calling
     * the checker.
     */
    fun checkPhoneIsValid(value: String): Boolean {
        return value.isBlank() ||
                phoneNumberChecker.isPhoneNumberAcceptableForTypes(
                    value,
                    FRANCE_COUNTRY_CODE,
                    PhoneNumberUtil.PhoneNumberType.MOBILE,
                )
    }

    /**
     * Trims before counting, so " a " has length 1 and fails, while "Al" passes.
     */
    fun String.getHasMinMandatoryLength(): Boolean {
        return trim().length >= FIELD_MIN_LENGTH
    }

    private companion object {

        const val FIELD_MIN_LENGTH = 2
        const val FRANCE_COUNTRY_CODE = 33
    }
}
