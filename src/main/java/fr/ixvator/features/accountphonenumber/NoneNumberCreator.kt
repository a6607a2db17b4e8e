/*
 * Restores ExistingPhoneNumber.None from a parcel holding only its default area code; the nullable
 * cast lets a parcel without one yield a null default.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable
import areacode2.AreaCode

class NoneNumberCreator : Parcelable.Creator<AccountPhoneNumberState.ExistingPhoneNumber.None> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.ExistingPhoneNumber.None {
        val defaultAreaCode = parcel.readSerializable() as AreaCode?
        return AccountPhoneNumberState.ExistingPhoneNumber.None(defaultAreaCode)
    }
    
    override fun newArray(size: Int): Array<AccountPhoneNumberState.ExistingPhoneNumber.None?> {
        return arrayOfNulls(size)
    }
}
