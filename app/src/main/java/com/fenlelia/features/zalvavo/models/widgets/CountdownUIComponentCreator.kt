/*
 * Rebuilds a CountdownUIComponent from a Parcel, reading a string, the size and style enums
 * through their creators, a serialized Date and a string, in the order written.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class CountdownUIComponentCreator : Parcelable.Creator<CountdownUIComponent> {
    override fun createFromParcel(parcel: Parcel): CountdownUIComponent {
        // A null Date fails the cast and throws.
        return CountdownUIComponent(
            parcel.readString(),
            CountdownUIComponent.CountdownUISize.CREATOR.createFromParcel(parcel),
            CountdownUIComponent.CountdownUIStyle.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as Date,
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CountdownUIComponent?> {
        return arrayOfNulls(size)
    }
}
