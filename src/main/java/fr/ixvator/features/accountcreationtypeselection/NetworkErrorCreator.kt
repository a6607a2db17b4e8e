/*
 * Returns the single NetworkError object for any parcel, since that event carries no fields of its
 * own.
 */
package fr.ixvator.features.accountcreationtypeselection

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorCreator : Parcelable.Creator<AccountCreationTypeSelectionState.Event.NetworkError> {
    override fun createFromParcel(parcel: Parcel): AccountCreationTypeSelectionState.Event.NetworkError {
        // The int is read and ignored. Reading it moves the parcel position past one int, and the
        // returned object is the same whatever its value.
        parcel.readInt()
        return AccountCreationTypeSelectionState.Event.NetworkError
    }

    override fun newArray(size: Int): Array<AccountCreationTypeSelectionState.Event.NetworkError?> {
        return arrayOfNulls(size)
    }
}
