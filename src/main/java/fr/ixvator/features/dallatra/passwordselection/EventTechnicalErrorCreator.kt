/*
 * Parcelable creator whose createFromParcel returns the Event.TechnicalError object whenever a
 * parcel is read.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcel
import android.os.Parcelable

class EventTechnicalErrorCreator : Parcelable.Creator<PasswordSelectionState.Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): PasswordSelectionState.Event.TechnicalError {
        // Reads one int and ignores it, so only the parcel's read position changes.
        @Suppress("UNUSED_VARIABLE")
        val ignoredInt = parcel.readInt()
        return PasswordSelectionState.Event.TechnicalError
    }

    override fun newArray(size: Int): Array<PasswordSelectionState.Event.TechnicalError?> = arrayOfNulls(size)
}
