/*
 * Recreates the Technical error event from a parcel, always returning the same singleton object.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorEventCreator : Parcelable.Creator<AccountPhoneNumberState.Event.Error.Technical> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.Event.Error.Technical {
        // Consumes one int so the parcel position moves past it; its value is not used.
        parcel.readInt()
        return AccountPhoneNumberState.Event.Error.Technical
    }

    override fun newArray(size: Int): Array<AccountPhoneNumberState.Event.Error.Technical?> {
        return arrayOfNulls(size)
    }
}
