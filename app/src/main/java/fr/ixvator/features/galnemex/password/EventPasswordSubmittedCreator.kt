/*
 * Restores the password-submitted event from a parcel as its single object, so the result is
 * identical to any other reference to it.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcel
import android.os.Parcelable

internal class EventPasswordSubmittedCreator : Parcelable.Creator<GalneMexPasswordState.Event.PasswordSubmitted> {

    override fun createFromParcel(parcel: Parcel): GalneMexPasswordState.Event.PasswordSubmitted {
        // One int is consumed, but its value is never used.
        parcel.readInt()
        return GalneMexPasswordState.Event.PasswordSubmitted
    }

    override fun newArray(size: Int): Array<GalneMexPasswordState.Event.PasswordSubmitted?> = arrayOfNulls(size)
}
