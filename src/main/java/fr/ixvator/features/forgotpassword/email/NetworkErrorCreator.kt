/*
 * Parcelable.Creator for the NetworkError event object; newArray returns a null-filled array of
 * the requested size.
 */
package fr.ixvator.features.forgotpassword.email

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event

class NetworkErrorCreator : Parcelable.Creator<Event.NetworkError> {
    override fun createFromParcel(parcel: Parcel): Event.NetworkError {
        // The int is thrown away; reading it only moves the parcel past it before the shared
        // object is returned.
        parcel.readInt()
        return Event.NetworkError
    }

    override fun newArray(size: Int): Array<Event.NetworkError?> {
        val result: Array<fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event.NetworkError?> =
            arrayOfNulls(size)
        return result
    }
}
