/*
 * Restores the Event.TechnicalError singleton from a parcel and makes typed arrays of it for the
 * Parcelable machinery.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable

/**
 * A creator for [PhoneNumberSelectionState.Event.TechnicalError]
 */
internal class TechnicalErrorEventCreator : Parcelable.Creator<PhoneNumberSelectionState.Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberSelectionState.Event.TechnicalError {
        // Moves the read position past one int and discards it before returning the singleton.
        parcel.readInt()
        return PhoneNumberSelectionState.Event.TechnicalError
    }
    override fun newArray(size: Int): Array<PhoneNumberSelectionState.Event.TechnicalError?> {
        return arrayOfNulls(size)
    }
}
