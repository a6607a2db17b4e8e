/*
 * Rebuilds the InputError.None singleton; its one int is read and dropped so that later reads
 * start after it.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class NoInputErrorCreator : Parcelable.Creator<AccountPhoneNumberState.InputError.None> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.InputError.None {
        parcel.readInt() // Read dummy field
        return AccountPhoneNumberState.InputError.None
    }
    
    override fun newArray(size: Int): Array<AccountPhoneNumberState.InputError.None?> {
        return arrayOfNulls(size)
    }
}
