/*
 * Rebuilds the EmailDetected error singleton from a parcel and gives null-filled arrays of it.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class EmailDetectedCreator : Parcelable.Creator<UsernameSelectionState.Error.EmailDetected> {
    override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Error.EmailDetected {
        // Skips one int so the parcel position moves past it; its value is not used.
        parcel.readInt()
        return UsernameSelectionState.Error.EmailDetected
    }

    override fun newArray(size: Int): Array<out UsernameSelectionState.Error.EmailDetected?> {
        return arrayOfNulls(size)
    }
}
