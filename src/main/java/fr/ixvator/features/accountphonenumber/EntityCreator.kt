/*
 * Restores an ExistingPhoneNumber.Entity by reading number text, verification flag and area code
 * in that order, which must match how they were written.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable
import areacode2.AreaCode

class EntityCreator : Parcelable.Creator<AccountPhoneNumberState.ExistingPhoneNumber.Entity> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.ExistingPhoneNumber.Entity {
        val value = parcel.readString()
        // Any non-zero int counts as verified.
        val isVerified = parcel.readInt() != 0
        val areaCode = parcel.readSerializable() as AreaCode
        return AccountPhoneNumberState.ExistingPhoneNumber.Entity(value, isVerified, areaCode)
    }
    
    override fun newArray(size: Int): Array<AccountPhoneNumberState.ExistingPhoneNumber.Entity?> {
        return arrayOfNulls(size)
    }
}
