/*
 * Rebuilds the TechnicalError event from a parcel by returning its single shared instance.
 */
package fr.ixvator.features.login.code

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorCreator : Parcelable.Creator<PhoneNumberAssertionState.Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberAssertionState.Event.TechnicalError {
        // Reads one int only to move the parcel position past it; its value is discarded.
        parcel.readInt()
        return PhoneNumberAssertionState.Event.TechnicalError
    }

    override fun newArray(size: Int) = arrayOfNulls<PhoneNumberAssertionState.Event.TechnicalError>(size)
}
