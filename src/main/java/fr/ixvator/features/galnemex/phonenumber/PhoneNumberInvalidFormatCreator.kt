/*
 * Rebuilds the InvalidFormat singleton from a Parcel, reading and discarding one int, and always
 * returns that same object.
 */
package fr.ixvator.features.galnemex.phonenumber

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState.PhoneNumberError.InvalidFormat

class PhoneNumberInvalidFormatCreator : Parcelable.Creator<InvalidFormat> {
    override fun createFromParcel(parcel: Parcel): InvalidFormat = InvalidFormat.apply { parcel.readInt() }
    override fun newArray(size: Int): Array<out InvalidFormat?> = arrayOfNulls(size)
}
