/*
 * Rebuilds an AnimatedUIComponent from a Parcel, reading fields in a fixed order that must match
 * how they were written.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class AnimatedUIComponentCreator : Parcelable.Creator<AnimatedUIComponent> {
    override fun createFromParcel(parcel: Parcel): AnimatedUIComponent {
        // The third string must be non-null; for the int, a 0 flag means null, and otherwise the
        // next int is the value.
        return AnimatedUIComponent(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            AnimatedUIComponent.AnimatedUILoop.CREATOR.createFromParcel(parcel),
            AnimatedUIComponent.AnimatedUISpeed.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<AnimatedUIComponent?> {
        return arrayOfNulls(size)
    }

}
