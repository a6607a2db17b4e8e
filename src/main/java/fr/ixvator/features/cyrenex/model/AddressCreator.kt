/*
 * Reads a Form.Address as a string, then an int flag; a flag of 0 leaves the city and zip part
 * null, and otherwise Form.CityZipCode.CREATOR reads it next.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

class AddressCreator : Parcelable.Creator<Form.Address> {
    override fun createFromParcel(parcel: Parcel) = Form.Address(parcel.readString(), if(parcel.readInt() == 0) null else Form.CityZipCode.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<Form.Address?> = arrayOfNulls(size)
}
