package fr.ixvator.features.accountcreationtypeselection

import android.os.Parcel
import android.os.Parcelable

/**
 * Always returns the single TechnicalError object, because the event has no fields to read back.
 */
class TechnicalErrorCreator : Parcelable.Creator<AccountCreationTypeSelectionState.Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): AccountCreationTypeSelectionState.Event.TechnicalError {
        // Reads one int and throws it away, which advances the parcel position. The returned
        // object is the same whatever the value.
        parcel.readInt()
        return AccountCreationTypeSelectionState.Event.TechnicalError
    }

    override fun newArray(size: Int): Array<AccountCreationTypeSelectionState.Event.TechnicalError?> {
        return arrayOfNulls(size)
    }
}
