/*
 * Parcelable personal-details form: three field states and a locker flag, with phone validity
 * derived on demand.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInformationFormData(
    val firstName: FieldInputState,
    val lastName: FieldInputState,
    val phoneNumber: FieldInputState,
    val isLocker: Boolean
) : Parcelable {
    val isPhoneNumberValid: Boolean
        get() {
            // Picks the check by isMandatory, using checkMobilePhoneNumber when mandatory and
            // checkEmptyOrPhoneNumber otherwise; the result is recomputed on every read.
            return if (phoneNumber.isMandatory) {
                phoneNumber.validate(::checkMobilePhoneNumber)
            } else {
                phoneNumber.validate(::checkEmptyOrPhoneNumber)
            }
        }

    companion object {
        /**
         * All three fields start blank and mandatory with isValid null, and isLocker is false.
         */
        val EMPTY = PersonalInformationFormData(
            FieldInputState(),
            FieldInputState(),
            FieldInputState(),
            false
        )
    }
}
