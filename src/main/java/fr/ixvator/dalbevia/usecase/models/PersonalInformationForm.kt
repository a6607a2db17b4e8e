/*
 * Parcelable holder for the first name, last name and phone field states, which can check the
 * phone number against known prefixes and a number rule.
 */
package fr.ixvator.dalbevia.usecase.models

import validation.isValidNumber
import validation.matchesAnyPrefix

import phone.PhoneNumberPrefixes

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInformationForm(
    val firstName: FieldInputState,
    val lastName: FieldInputState,
    val phoneNumber: FieldInputState
) : Parcelable {

    fun isPhoneNumberValid(): Boolean {
        return phoneNumber.run {
            if (isMandatory) {
                phoneNumber.value.isFieldValid()
            } else {
                // An optional field passes when it is empty. A blank value that isn't empty still
                // goes through the full check.
                value.isEmpty() || value.isFieldValid()
            }
        }
    }

    /**
     * Both checks run on the trimmed text, and prefixes are matched case-sensitively.
     */
    private fun String.isFieldValid() =
        trim().matchesAnyPrefix(*PhoneNumberPrefixes.prefixes.toTypedArray(), ignoreCase = false) &&
                trim().isValidNumber()
}
