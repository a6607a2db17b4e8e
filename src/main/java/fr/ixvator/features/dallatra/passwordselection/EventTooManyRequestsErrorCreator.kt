/*
 * Parcelable creator that restores Event.TooManyRequestsError as its one shared object.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcel
import android.os.Parcelable

class EventTooManyRequestsErrorCreator : Parcelable.Creator<PasswordSelectionState.Event.TooManyRequestsError> {
    override fun createFromParcel(parcel: Parcel): PasswordSelectionState.Event.TooManyRequestsError {
        // One int is read and discarded; the returned object is the same whatever its value.
        @Suppress("UNUSED_VARIABLE")
        val ignoredInt = parcel.readInt()
        return PasswordSelectionState.Event.TooManyRequestsError
    }

    /**
     * Every slot of the new array starts as null.
     */
    override fun newArray(size: Int): Array<PasswordSelectionState.Event.TooManyRequestsError?> = arrayOfNulls(size)
}
