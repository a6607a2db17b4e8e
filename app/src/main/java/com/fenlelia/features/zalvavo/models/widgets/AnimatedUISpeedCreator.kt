/*
 * Restores an AnimatedUISpeed from a Parcel by reading its constant name as a string.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class AnimatedUISpeedCreator : Parcelable.Creator<AnimatedUIComponent.AnimatedUISpeed> {
    override fun createFromParcel(parcel: Parcel): AnimatedUIComponent.AnimatedUISpeed {
        // A null name or one not matching any constant throws rather than defaulting.
        return AnimatedUIComponent.AnimatedUISpeed.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AnimatedUIComponent.AnimatedUISpeed?> {
        return arrayOfNulls(size)
    }
}
