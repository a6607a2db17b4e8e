/*
 * Parcelable creator whose createFromParcel returns the Event.None object for every parcel it
 * reads.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcel
import android.os.Parcelable

class EventNoneCreator : Parcelable.Creator<PasswordSelectionState.Event.None> {
    override fun createFromParcel(parcel: Parcel): PasswordSelectionState.Event.None {
        // Consumes one int from the parcel without using its value.
        @Suppress("UNUSED_VARIABLE")
        val ignoredInt = parcel.readInt()
        return PasswordSelectionState.Event.None
    }

    override fun newArray(size: Int): Array<PasswordSelectionState.Event.None?> = arrayOfNulls(size)
}
