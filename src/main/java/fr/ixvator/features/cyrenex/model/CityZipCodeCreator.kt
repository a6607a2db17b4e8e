/*
 * Reads a Form.CityZipCode as two nullable strings, which the writer must have put in the same
 * order.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

class CityZipCodeCreator : Parcelable.Creator<Form.CityZipCode> {
    override fun createFromParcel(parcel: Parcel) = Form.CityZipCode(parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<Form.CityZipCode?> = arrayOfNulls(size)
}
