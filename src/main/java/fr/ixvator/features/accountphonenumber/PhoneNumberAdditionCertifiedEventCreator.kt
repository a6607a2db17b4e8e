/*
 * Recreates the PhoneNumberAdditionCertified event from a parcel, always returning the same
 * singleton object.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class PhoneNumberAdditionCertifiedEventCreator : Parcelable.Creator<AccountPhoneNumberState.Event.PhoneNumberAdditionCertified> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.Event.PhoneNumberAdditionCertified {
        // Consumes one int to advance the parcel position; the value is ignored.
        parcel.readInt()
        return AccountPhoneNumberState.Event.PhoneNumberAdditionCertified
    }

    override fun newArray(size: Int): Array<AccountPhoneNumberState.Event.PhoneNumberAdditionCertified?> {
        return arrayOfNulls(size)
    }
}
