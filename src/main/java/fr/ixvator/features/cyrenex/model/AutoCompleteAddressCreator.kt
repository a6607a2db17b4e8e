/*
 * Reads a Form.AutoCompleteAddress field by field: two strings, two booleans stored as ints where
 * any nonzero value is true, a ValidationStatus enum name, then a string list.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable
import app.accountinfo.action.ValidationStatus

class AutoCompleteAddressCreator : Parcelable.Creator<Form.AutoCompleteAddress> {
    /**
     * Throws if the stored status name is null or matches no ValidationStatus constant.
     */
    override fun createFromParcel(parcel: Parcel) = Form.AutoCompleteAddress(parcel.readString(), parcel.readString(), 0 != parcel.readInt(), 0 != parcel.readInt(), ValidationStatus.valueOf(parcel.readString()!!), parcel.createStringArrayList())

    override fun newArray(size: Int): Array<Form.AutoCompleteAddress?> = arrayOfNulls(size)
}
