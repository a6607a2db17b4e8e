/*
 * Bundles, for email and for phone number, whether each is available and under which account role,
 * as one parcelable value that can pass between Android components.
 */
package fr.ixvator.features.accountdashboardpro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditableAccountInfo(
    val email: Email,
    val phoneNumber: PhoneNumber
) : Parcelable {

    @Parcelize
    data class Email(
        val isAvailable: Boolean,
        val accountTypology: AccountTypology
    ) : Parcelable

    @Parcelize
    data class PhoneNumber(
        val isAvailable: Boolean,
        val accountTypology: AccountTypology
    ) : Parcelable

    companion object {
        /**
         * Default value where neither field is available and both roles are Unknown.
         */
        val EMPTY = EditableAccountInfo(
            email = Email(isAvailable = false, accountTypology = AccountTypology.Unknown),
            phoneNumber = PhoneNumber(isAvailable = false, accountTypology = AccountTypology.Unknown)
        )
    }
}
