package fr.ixvator.features.accountphonenumber.pro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the current state can be saved and restored across process death.
 */
sealed class PhoneNumberState : Parcelable {

    /**
     * Phone number has been successfully retrieved by the current account.
     */
    @Parcelize
    data class DisplayPhoneNumber(
        override val phoneNumber: String
    ) : PhoneNumberState()

    /**
     * Display the edit field to add a phone number to the current account.
     */
    @Parcelize
    data class AddPhoneNumber(
        override val phoneNumber: String? = null
    ) : PhoneNumberState()

    /**
     * Display the edit field to edit or remove the phone-number of the current account.
     */
    @Parcelize
    data class EditPhoneNumber(
        override val phoneNumber: String?,
        val errorMessageId: Int? = null
    ) : PhoneNumberState()

    /**
     * Nullable because only DisplayPhoneNumber guarantees a number; the add and edit states may
     * hold none.
     */
    abstract val phoneNumber: String?
}
