/*
 * Holds a three-field personal details form and judges the whole form by the phone number alone.
 * The first and last names play no part in isValid here.
 */
package fr.ixvator.features.dalbevia.usecase.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import p2p.prefixes.MobilePrefixes
import app.text3.StringUtils.isValidPhoneNumber
import app.text3.StringUtils.startsWithAny

@Parcelize
data class PersonalInformationForm(
    val firstName: FieldInputState,
    val lastName: FieldInputState,
    val phoneNumber: FieldInputState,
) : Parcelable {

    fun isValid(): Boolean {
        val string = phoneNumber.value
        // A phone number that is not mandatory may be left empty
        return if (phoneNumber.isMandatory == true) {
            isValidInput(string)
        } else {
            string.isEmpty() || isValidInput(string)
        }
    }

    companion object {
        /**
         * Trims the input, then requires both a known mobile prefix and the phone number format
         * check. For example, a mandatory empty number goes through here and is judged by these
         * checks, while an optional empty one passes at the line above without them.
         */
        fun isValidInput(string: String): Boolean {
            val value = string.trim()
            // The prefix list is spread into varargs to fit startsWithAny.
            val isAValidPrefix = value.startsWithAny(*MobilePrefixes.prefixes.toTypedArray())
            val isAValidPhoneNumber = value.trim().isValidPhoneNumber()
            return isAValidPrefix && isAValidPhoneNumber
        }
    }
}
