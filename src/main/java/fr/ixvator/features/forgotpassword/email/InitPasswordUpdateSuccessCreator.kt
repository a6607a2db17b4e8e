/*
 * Rebuilds InitPasswordUpdateSuccess events from a Parcel and allocates arrays of them, as
 * Parcelable.Creator requires.
 */
package fr.ixvator.features.forgotpassword.email

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event

class InitPasswordUpdateSuccessCreator : Parcelable.Creator<Event.InitPasswordUpdateSuccess> {
    override fun createFromParcel(parcel: Parcel): Event.InitPasswordUpdateSuccess {
        // The event's only value is this one string from the parcel, and it may be null.
        return Event.InitPasswordUpdateSuccess(parcel.readString())
    }

    override fun newArray(size: Int): Array<Event.InitPasswordUpdateSuccess?> {
        val result: Array<fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event.InitPasswordUpdateSuccess?> =
            arrayOfNulls(size)
        return result
    }
}
