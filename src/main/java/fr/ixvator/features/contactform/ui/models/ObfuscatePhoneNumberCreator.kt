package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable
import areacode2.AreaCode

class ObfuscatePhoneNumberCreator : Parcelable.Creator<PhoneNumber.Obfuscate> {

    override fun createFromParcel(parcel: Parcel): PhoneNumber.Obfuscate {
        val prefixNumber = parcel.readSerializable() as AreaCode
        val phoneNumber = parcel.readString()!!
        // The constructor takes the number first and the area code second.
        return PhoneNumber.Obfuscate(phoneNumber, prefixNumber)
    }

    override fun newArray(size: Int): Array<PhoneNumber.Obfuscate?> = arrayOfNulls(size)
}
