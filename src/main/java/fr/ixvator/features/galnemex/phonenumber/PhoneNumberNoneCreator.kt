/*
 * Parcel creator that always hands back the single None object, reading and discarding one int.
 */
package fr.ixvator.features.galnemex.phonenumber

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState.PhoneNumberError.None

class PhoneNumberNoneCreator : Parcelable.Creator<None> {
    override fun createFromParcel(parcel: Parcel): None = None.apply { parcel.readInt() }

    override fun newArray(size: Int): Array<out None?> = arrayOfNulls(size)
}
