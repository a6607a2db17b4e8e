/*
 * Judges installment form inputs by type and returns Valid with the cleaned value, Invalid with an
 * optional message, or Idle for a phone number still being typed. Names go through a shared
 * character pattern, and address and city/zip only need non-blank text. Phone numbers are
 * normalised to E.164 for France before they must match a French mobile pattern.
 */
package fr.ixvator.features.selectpaymentmethodold.validator

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.annotation.StringRes
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.model.InputType
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize

internal class InstallmentsFormValidator {

    companion object {

        /**
         * "+33" followed by 6 or 7 and eight more digits, e.g. "+33612345678"; "+33112345678"
         * fails on the 1.
         */
        private val phoneRegex = Regex("^\\+33[67]\\d{8}$")

        fun validate(
            inputType: InputType,
            text: String
        ): InputValidity {

            return when (inputType) {
                InputType.FIRSTNAME -> text.validateName()
                InputType.LASTNAME -> text.validateName()
                // A blank address or city/zip gives Invalid with no message, unlike names and
                // phones, which always carry one.
                InputType.ADDRESS -> {
                    if (text.isNotBlank()) InputValidity.Valid(text.trim())
                    else InputValidity.Invalid()
                }

                InputType.CITY_ZIPCODE -> {
                    if (text.isNotBlank()) InputValidity.Valid(text.trim())
                    else InputValidity.Invalid()
                }

                InputType.PHONE -> {
                    // Format the phone number to E164 format to remove formatting.
                    val formattedValue = PhoneNumberUtils.formatNumberToE164(text, "FR")
                    // Valid stores the E.164 form, not the typed text; a formatted number outside
                    // the mobile pattern falls through to the final Invalid branch.
                    if (formattedValue != null && phoneRegex.matches(formattedValue)) {
                        InputValidity.Valid(formattedValue)
                    }
                    // The number can't be formatted yet: stay idle while the text without whitespace
                    // matches or is at most 10 characters long.
                    else if (formattedValue == null && (phoneRegex.matches(text.removeWhitespaces()) || text.removeWhitespaces().length <= 10)) {
                        InputValidity.Idle
                    } else {
                        InputValidity.Invalid(
                            messageRes = R.string.momo_phone_invalid_error
                        )
                    }
                }
            }
        }

        /**
         * Forbids the same symbols and digits as the card holder name, but allows 1 to 32
         * characters; blank text fails because trimming leaves nothing to match.
         */
        private fun String.validateName(): InputValidity {
            val regExpression = "^([^?!|\\\\\\[\\]{}()+=~`#$€%^&*“.;:@<>\\d]){1,32}$"
            return if (Pattern.compile(regExpression).matcher(this.trim()).matches()) {
                InputValidity.Valid(this.trim())
            } else InputValidity.Invalid(
                messageRes = R.string.momo_name_invalid_error
            )
        }

        private fun String.removeWhitespaces(): String {
            return this.filterNot {
                it.isWhitespace()
            }
        }
    }

    @Parcelize
    sealed class InputValidity : Parcelable {
        data class Valid(val input: String) : InputValidity()
        data class Invalid(
            @StringRes val messageRes: Int? = null
        ) : InputValidity()

        object Idle : InputValidity()
    }
}
