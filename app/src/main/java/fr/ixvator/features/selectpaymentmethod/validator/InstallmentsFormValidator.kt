/*
 * Validates each field of the installments payment form according to its InputType and returns an
 * InputValidity: Valid with the cleaned value, Invalid with an optional message resource, or Idle
 * for a phone number that is still being typed. Names are checked against a character-exclusion
 * pattern, the address and the city only for non-blankness, and the phone number by formatting it
 * to E.164 for France and matching it against a French mobile pattern.
 */
package fr.ixvator.features.selectpaymentmethod.validator

import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.annotation.StringRes
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.model.InputType
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class InstallmentsFormValidator @Inject constructor() {

    /**
     * Validate the text according to its inputType.
     *
     * @param inputType The information type to validate.
     * @param text The information to validate.
     *
     * @return Whether the input is valid, and the possible associated reason.
     */
    internal fun check(inputType: InputType, text: String): InputValidity =
        when (inputType) {
            InputType.FIRSTNAME ->
                checkFirstName(firstName = text)
            InputType.LASTNAME ->
                checkLastName(name = text)
            InputType.ADDRESS ->
                checkBillingAddress(address = text)
            InputType.CITY_ZIPCODE ->
                checkCityAndPostalCode(cityAndPostalCode = text)
            InputType.PHONE ->
                checkPhoneNumber(phoneNumber = text)
        }

    /**
     * After trimming, the name must be 1 to 32 characters long with no digits and none of the
     * listed symbols, dot included; letters, spaces, hyphens and apostrophes pass. For example,
     * "Anne-Marie" is Valid, while "R2D2" and "J." are Invalid.
     */
    private fun checkFirstName(firstName: String): InputValidity =
        checkInput(
            input = firstName,
            regex = "^([^?!|\\\\\\[\\]{}()+=~`#\$€%^&*“.;:@<>\\d]){1,32}\$",
            invalidMessageRes = R.string.select_payment_method_installments_form_error_name,
        )

    /**
     * Uses the same pattern and the same error message as the first name.
     */
    private fun checkLastName(name: String): InputValidity =
        checkInput(
            input = name,
            regex = "^([^?!|\\\\\\[\\]{}()+=~`#\$€%^&*“.;:@<>\\d]){1,32}\$",
            invalidMessageRes = R.string.select_payment_method_installments_form_error_name,
        )

    /**
     * The address and the city pass on any non-blank text; blank text gives Invalid with no
     * message.
     */
    private fun checkBillingAddress(address: String): InputValidity =
        checkInput(input = address)

    private fun checkCityAndPostalCode(cityAndPostalCode: String): InputValidity =
        checkInput(input = cityAndPostalCode)

    /**
     * E.164 formatting with region FR turns 06 12 34 56 78 into +33612345678, which the mobile
     * pattern accepts. When formatting returns null, the result is Idle rather than Invalid if the
     * text, with its whitespace removed, already matches the pattern or is at most 10 characters
     * long, so a number still being typed shows no error.
     */
    private fun checkPhoneNumber(phoneNumber: String): InputValidity =
        PhoneNumberUtils
            .formatNumberToE164(phoneNumber, "FR")
            .let { input ->
                if (input != null && REGEX_PHONE_NUMBER_FORMATTED.matches(input)) {
                    InputValidity.Valid(input = input)
                } else if (
                    null == input &&
                    (
                        REGEX_PHONE_NUMBER_FORMATTED.matches(phoneNumber.removeWhiteSpace()) ||
                            phoneNumber.removeWhiteSpace().length <= 10
                    )
                ) {
                    InputValidity.Idle
                } else {
                    // Reached when a number formats but is not a +336 or +337 mobile, such as 01
                    // 23 45 67 89, or when it cannot be formatted and is longer than 10 characters
                    // without spaces.
                    InputValidity.Invalid(messageRes = R.string.select_payment_method_installments_form_error_phone)
                }
            }

    private fun String.removeWhiteSpace(): String = buildString {
        this@removeWhiteSpace.forEach { c ->
            if (!c.isWhitespace()) {
                append(c)
            }
        }
    }

    /**
     * Both the match and the stored value use the trimmed text, so surrounding spaces never cause
     * a failure and are never kept.
     */
    private fun checkInput(
        input: String,
        regex: String,
        @StringRes invalidMessageRes: Int,
    ): InputValidity =
        if (regex.toRegex().matches(input.trim())) {
            InputValidity.Valid(input = input.trim())
        } else {
            InputValidity.Invalid(messageRes = invalidMessageRes)
        }

    private fun checkInput(input: String): InputValidity =
        if (input.isNotBlank()) {
            InputValidity.Valid(input = input.trim())
        } else {
            InputValidity.Invalid()
        }

    sealed class InputValidity : Parcelable {

        @Parcelize
        object Idle : InputValidity()

        @Parcelize
        data class Valid(val input: String) : InputValidity()

        @Parcelize
        data class Invalid(@StringRes val messageRes: Int? = null) : InputValidity()
    }

    companion object {

        /**
         * Rules for the phone number check:
         * - the number formatted must start with +336 or +337.
         * - the number formatted must end with 8 digits.
         */
        private val REGEX_PHONE_NUMBER_FORMATTED = Regex("^\\+33[67]\\d{8}$")
    }
}
