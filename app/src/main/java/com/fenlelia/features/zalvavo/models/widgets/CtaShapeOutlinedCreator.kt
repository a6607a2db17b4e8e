/*
 * Restores the single Outlined CtaShape object from a Parcel.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CtaShapeOutlinedCreator : Parcelable.Creator<CtaUIComponent.CtaShape.Outlined> {
    override fun createFromParcel(parcel: Parcel): CtaUIComponent.CtaShape.Outlined {
        // The int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return CtaUIComponent.CtaShape.Outlined
    }

    override fun newArray(size: Int): Array<CtaUIComponent.CtaShape.Outlined?> {
        return arrayOfNulls(size)
    }
}
