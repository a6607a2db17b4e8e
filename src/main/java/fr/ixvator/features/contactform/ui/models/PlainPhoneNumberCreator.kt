/*
 * Rebuilds a PhoneNumber.Plain from a parcel: the area code comes via readSerializable, then the
 * number string, matching the write order.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable
import areacode2.AreaCode

class PlainPhoneNumberCreator : Parcelable.Creator<PhoneNumber.Plain> {

    override fun createFromParcel(parcel: Parcel): PhoneNumber.Plain {
        val prefixNumber = parcel.readSerializable() as AreaCode
        // Throws if the parcel holds a null string here.
        val phoneNumber = parcel.readString()!!
        return PhoneNumber.Plain(phoneNumber, prefixNumber)
    }

    override fun newArray(size: Int): Array<PhoneNumber.Plain?> = arrayOfNulls(size)
}
