/*
 * Recreates the None event from a parcel, always returning the same singleton object.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class NoneEventCreator : Parcelable.Creator<AccountPhoneNumberState.Event.None> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.Event.None {
        // Consumes one int to advance the parcel; the value is ignored.
        parcel.readInt()
        return AccountPhoneNumberState.Event.None
    }

    override fun newArray(size: Int): Array<AccountPhoneNumberState.Event.None?> {
        return arrayOfNulls(size)
    }
}
