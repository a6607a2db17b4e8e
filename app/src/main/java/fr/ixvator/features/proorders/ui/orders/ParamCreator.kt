/*
 * Reads a Param back as two strings, name then value, matching Param.writeToParcel; a null in
 * either place throws through !!.
 */
package fr.ixvator.features.proorders.ui.orders

import android.os.Parcel
import android.os.Parcelable

class ParamCreator() : Parcelable.Creator<OrderUIModel.Param> {
    override fun createFromParcel(parcel: Parcel): OrderUIModel.Param {
        return OrderUIModel.Param(
            name = parcel.readString()!!,
            value = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<OrderUIModel.Param?> {
        return arrayOfNulls(size)
    }
}
