/*
 * Restores the Event.TooManyAttemptsError singleton from a parcel and allocates typed arrays for
 * Parcel when it reads lists of this event.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable

/**
 * A creator for [PhoneNumberSelectionState.Event.TooManyAttemptsError]
 */
internal class TooManyAttemptsErrorEventCreator : Parcelable.Creator<PhoneNumberSelectionState.Event.TooManyAttemptsError> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberSelectionState.Event.TooManyAttemptsError {
        // Consumes one unused int so the next read starts after it.
        parcel.readInt()
        return PhoneNumberSelectionState.Event.TooManyAttemptsError
    }
    override fun newArray(size: Int): Array<PhoneNumberSelectionState.Event.TooManyAttemptsError?> {
        return arrayOfNulls(size)
    }
}
