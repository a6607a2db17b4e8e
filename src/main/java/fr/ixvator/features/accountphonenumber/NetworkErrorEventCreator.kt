/*
 * Recreates the Network error event from a parcel, always returning the same singleton object.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorEventCreator : Parcelable.Creator<AccountPhoneNumberState.Event.Error.Network> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.Event.Error.Network {
        // Consumes one int so the parcel position moves past it; its value is not used.
        parcel.readInt()
        return AccountPhoneNumberState.Event.Error.Network
    }

    override fun newArray(size: Int): Array<AccountPhoneNumberState.Event.Error.Network?> {
        return arrayOfNulls(size)
    }
}
