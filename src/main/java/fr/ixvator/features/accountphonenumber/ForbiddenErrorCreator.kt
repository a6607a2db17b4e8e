/*
 * Rebuilds the InputError.Forbidden singleton; the int carries nothing but is read so the parcel
 * position stays past it.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class ForbiddenErrorCreator : Parcelable.Creator<AccountPhoneNumberState.InputError.Forbidden> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.InputError.Forbidden {
        parcel.readInt() // Read dummy field
        return AccountPhoneNumberState.InputError.Forbidden
    }
    
    override fun newArray(size: Int): Array<AccountPhoneNumberState.InputError.Forbidden?> {
        return arrayOfNulls(size)
    }
}
