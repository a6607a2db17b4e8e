/*
 * Recreates the PhoneNumberUpdateCertified event from a parcel, always returning the same
 * singleton object.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class PhoneNumberUpdateCertifiedEventCreator : Parcelable.Creator<AccountPhoneNumberState.Event.PhoneNumberUpdateCertified> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.Event.PhoneNumberUpdateCertified {
        // Consumes one int to advance the parcel position; the value is ignored.
        parcel.readInt()
        return AccountPhoneNumberState.Event.PhoneNumberUpdateCertified
    }

    override fun newArray(size: Int): Array<AccountPhoneNumberState.Event.PhoneNumberUpdateCertified?> {
        return arrayOfNulls(size)
    }
}
