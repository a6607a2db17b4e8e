/*
 * Restores an AnimatedUILoop from a Parcel by reading its constant name as a string.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class AnimatedUILoopCreator : Parcelable.Creator<AnimatedUIComponent.AnimatedUILoop> {
    override fun createFromParcel(parcel: Parcel): AnimatedUIComponent.AnimatedUILoop {
        // A null or unknown name throws instead of falling back to a default.
        return AnimatedUIComponent.AnimatedUILoop.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AnimatedUIComponent.AnimatedUILoop?> {
        return arrayOfNulls(size)
    }
}
