/*
 * Models the result of a user-name check as a parcelable sealed hierarchy: Valid, or one of five
 * UserNameError objects, each made parcelable by Parcelize.
 */
package fr.ixvator.features.zalrevik.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UserNameStatus : Parcelable {

    @Parcelize
    data object Valid : UserNameStatus

    /**
     * Turns off the lint warning for a missing CREATOR on this sealed interface, since its data
     * objects hold the parcel code.
     */
    @SuppressLint("ParcelCreator")
    sealed interface UserNameError : UserNameStatus {

        @Parcelize
        data object Empty : UserNameError

        @Parcelize
        data object ContainsEmailOrPhone : UserNameError

        @Parcelize
        data object TooShort : UserNameError

        @Parcelize
        data object TooLong : UserNameError

        @Parcelize
        data object ModerationError : UserNameError
    }
}
