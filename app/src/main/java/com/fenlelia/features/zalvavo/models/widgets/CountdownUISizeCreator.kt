/*
 * Restores a CountdownUISize from a Parcel by reading its constant name as a string.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CountdownUISizeCreator : Parcelable.Creator<CountdownUIComponent.CountdownUISize> {
    override fun createFromParcel(parcel: Parcel): CountdownUIComponent.CountdownUISize {
        // A null name or one not matching any constant throws rather than defaulting.
        return CountdownUIComponent.CountdownUISize.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<CountdownUIComponent.CountdownUISize?> {
        return arrayOfNulls(size)
    }
}
