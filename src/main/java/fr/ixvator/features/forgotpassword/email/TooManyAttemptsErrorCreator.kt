/*
 * Parcelable.Creator for the TooManyAttemptsError event object; newArray yields a null-filled
 * array of the given size.
 */
package fr.ixvator.features.forgotpassword.email

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event

class TooManyAttemptsErrorCreator : Parcelable.Creator<Event.TooManyAttemptsError> {
    override fun createFromParcel(parcel: Parcel): Event.TooManyAttemptsError {
        // The int is read only to advance the parcel position; its value is ignored and the single
        // shared object is returned.
        parcel.readInt()
        return Event.TooManyAttemptsError
    }

    override fun newArray(size: Int): Array<Event.TooManyAttemptsError?> {
        val result: Array<fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event.TooManyAttemptsError?> =
            arrayOfNulls(size)
        return result
    }
}
