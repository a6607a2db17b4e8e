/*
 * Closed set of Parcelable states for a phone number screen. The add and edit states allow a null
 * number, and only the edit state carries an error. The display state requires a non-null number.
 */
package fr.ixvator.features.accountphonenumberpro.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class PhoneNumberState : Parcelable {

    abstract val phoneNumber: String?

    @Parcelize
    data class AddPhoneNumber(
        override val phoneNumber: String?,
    ) : PhoneNumberState()

    @Parcelize
    data class EditPhoneNumber(
        override val phoneNumber: String?,
        @StringRes val errorMessageId: Int?,
    ) : PhoneNumberState()

    @Parcelize
    data class DisplayPhoneNumber(
        override val phoneNumber: String,
    ) : PhoneNumberState()
}
