/*
 * Parcelable creator whose createFromParcel returns the Event.NetworkError object, with no fields
 * to restore.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcel
import android.os.Parcelable

class EventNetworkErrorCreator : Parcelable.Creator<PasswordSelectionState.Event.NetworkError> {
    override fun createFromParcel(parcel: Parcel): PasswordSelectionState.Event.NetworkError {
        // One int is read to step past it in the parcel, then thrown away.
        @Suppress("UNUSED_VARIABLE")
        val ignoredInt = parcel.readInt()
        return PasswordSelectionState.Event.NetworkError
    }

    override fun newArray(size: Int): Array<PasswordSelectionState.Event.NetworkError?> = arrayOfNulls(size)
}
