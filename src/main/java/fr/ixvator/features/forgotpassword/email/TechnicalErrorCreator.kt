/*
 * Parcelable.Creator for the TechnicalError event object; newArray returns an array of nulls of
 * the requested size.
 */
package fr.ixvator.features.forgotpassword.email

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event

class TechnicalErrorCreator : Parcelable.Creator<Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): Event.TechnicalError {
        // The int read here is discarded, and the existing object is returned instead of a new
        // one.
        parcel.readInt()
        return Event.TechnicalError
    }

    override fun newArray(size: Int): Array<Event.TechnicalError?> {
        val result: Array<fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event.TechnicalError?> =
            arrayOfNulls(size)
        return result
    }
}
