/*
 * Validates the personal-information fields of the installments form, mapping each
 * PersonalInfoField to an InputValidity. Both name fields share one character-class regex. The
 * phone goes through E.164 formatting for France and then a mobile-number pattern, and the address
 * and city fields only need to be non-blank. Valid carries the trimmed or formatted text, Invalid
 * carries an optional error string resource, and Idle marks a phone number that may still be being
 * typed.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.annotation.StringRes
import kotlin.text.isWhitespace as isIgnorable
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize
import app.pricing3.PersonalInfoField

object InstallmentsFormValidator {

    fun validate(inputType: PersonalInfoField, text: String): InputValidity =
        when (inputType) {
            PersonalInfoField.FIRSTNAME -> validateName(text)
            PersonalInfoField.LASTNAME -> validateName(text)

            // A number such as "06 12 34 56 78" formats to "+33612345678" and is Valid, whereas a
            // landline formats to "+331…", fails PHONE_PATTERN and gives Invalid.
            PersonalInfoField.PHONE -> {
                val formattedNumber =
                    PhoneNumberUtils.formatNumberToE164(text, "FR")
                when {
                    formattedNumber != null && PHONE_PATTERN.matches(formattedNumber) -> InputValidity.Valid(
                        formattedNumber
                    )

                    // When no E.164 form is returned, input of at most ten non-whitespace
                    // characters, such as "06 12", is treated as still being typed and yields
                    // Idle, while longer unformattable input is Invalid.
                    formattedNumber == null
                            && (text.stripIgnoredChars().let {
                        PHONE_PATTERN.matches(it) || it.length <= 10
                    }) -> InputValidity.Idle

                    else -> InputValidity.Invalid(2132090673)
                }
            }

            // Invalid(null) here carries no error message, unlike the name and phone errors.
            PersonalInfoField.ADDRESS -> {
                if (!text.isBlank()) InputValidity.Valid(text.trim()) else InputValidity.Invalid(
                    null
                )
            }

            PersonalInfoField.CITY_ZIPCODE -> {
                if (!text.isBlank()) InputValidity.Valid(text.trim()) else InputValidity.Invalid(
                    null
                )
            }
        }

    sealed interface InputValidity : Parcelable {
        @Parcelize
        object Idle : InputValidity

        @Parcelize
        data class Invalid(@StringRes val errorResId: Int?) : InputValidity

        @Parcelize
        data class Valid(val text: String) : InputValidity
    }

    private fun validateName(text: String): InputValidity {
        // Accepts one to 32 characters with no digit or listed symbol; unlike the cardholder name
        // rule, a dot is also rejected.
        val result = Pattern.compile("^([^?!|\\\\\\[\\]{}()+=~`#$€%^&*“.;:@<>\\d]){1,32}$")
            .matcher(text.trim()).matches()

        return if (result) {
            InputValidity.Valid(text.trim())
        } else {
            InputValidity.Invalid(2132090672)
        }
    }

    private val PHONE_PATTERN = Regex("^\\+33[67]\\d{8}$")

    /**
     * Drops every whitespace character, through the isIgnorable alias of isWhitespace, before the
     * length and pattern checks.
     */
    private fun String.stripIgnoredChars() = fold(StringBuilder()) { builder, char ->
        if (!char.isIgnorable()) builder.append(char)
        builder
    }.toString()
}
