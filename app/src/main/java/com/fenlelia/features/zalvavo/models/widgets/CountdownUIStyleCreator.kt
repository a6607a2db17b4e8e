/*
 * Restores a CountdownUIStyle from a Parcel by reading its constant name as a string.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CountdownUIStyleCreator : Parcelable.Creator<CountdownUIComponent.CountdownUIStyle> {
    override fun createFromParcel(parcel: Parcel): CountdownUIComponent.CountdownUIStyle {
        // A null name or one not matching any constant throws rather than defaulting.
        return CountdownUIComponent.CountdownUIStyle.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<CountdownUIComponent.CountdownUIStyle?> {
        return arrayOfNulls(size)
    }
}
