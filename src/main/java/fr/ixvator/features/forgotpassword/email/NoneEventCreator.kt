/*
 * Parcelable.Creator for the None event object; newArray gives a null-filled array of the given
 * size.
 */
package fr.ixvator.features.forgotpassword.email

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event

class NoneEventCreator : Parcelable.Creator<Event.None> {
    override fun createFromParcel(parcel: Parcel): Event.None {
        // Consumes one int from the parcel without using it; no new instance is built.
        parcel.readInt()
        return Event.None
    }

    override fun newArray(size: Int): Array<Event.None?> {
        val result: Array<fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Event.None?> =
            arrayOfNulls(size)
        return result
    }
}
