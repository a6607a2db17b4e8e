/*
 * Rebuilds the InputError.Conflict singleton from a parcel; the int holds no data but is consumed
 * so the parcel position moves past it.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class ConflictErrorCreator : Parcelable.Creator<AccountPhoneNumberState.InputError.Conflict> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.InputError.Conflict {
        parcel.readInt() // Read dummy field
        return AccountPhoneNumberState.InputError.Conflict
    }
    
    override fun newArray(size: Int): Array<AccountPhoneNumberState.InputError.Conflict?> {
        return arrayOfNulls(size)
    }
}
