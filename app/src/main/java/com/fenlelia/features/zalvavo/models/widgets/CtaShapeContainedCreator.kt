/*
 * Restores the single Contained CtaShape object from a Parcel.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CtaShapeContainedCreator : Parcelable.Creator<CtaUIComponent.CtaShape.Contained> {
    override fun createFromParcel(parcel: Parcel): CtaUIComponent.CtaShape.Contained {
        // The int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return CtaUIComponent.CtaShape.Contained
    }

    override fun newArray(size: Int): Array<CtaUIComponent.CtaShape.Contained?> {
        return arrayOfNulls(size)
    }
}
