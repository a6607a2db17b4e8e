/*
 * Rebuilds the InputError.InvalidFormat singleton from a parcel; the single int is consumed only
 * so that the parcel position advances past it.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class InvalidFormatErrorCreator : Parcelable.Creator<AccountPhoneNumberState.InputError.InvalidFormat> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.InputError.InvalidFormat {
        parcel.readInt() // Read dummy field
        return AccountPhoneNumberState.InputError.InvalidFormat
    }
    
    override fun newArray(size: Int): Array<AccountPhoneNumberState.InputError.InvalidFormat?> {
        return arrayOfNulls(size)
    }
}
