/*
 * Reads back the PhoneNumberDetected error from a parcel; every call returns the same object.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class PhoneNumberDetectedCreator : Parcelable.Creator<UsernameSelectionState.Error.PhoneNumberDetected> {
    override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Error.PhoneNumberDetected {
        // Discards one int, moving the parcel position past it; its value plays no part.
        parcel.readInt()
        return UsernameSelectionState.Error.PhoneNumberDetected
    }

    override fun newArray(size: Int): Array<out UsernameSelectionState.Error.PhoneNumberDetected?> {
        return arrayOfNulls(size)
    }
}
