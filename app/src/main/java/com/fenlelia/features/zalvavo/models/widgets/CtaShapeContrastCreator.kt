/*
 * Restores the single Contrast CtaShape object from a Parcel.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CtaShapeContrastCreator : Parcelable.Creator<CtaUIComponent.CtaShape.Contrast> {
    override fun createFromParcel(parcel: Parcel): CtaUIComponent.CtaShape.Contrast {
        // The int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return CtaUIComponent.CtaShape.Contrast
    }

    override fun newArray(size: Int): Array<CtaUIComponent.CtaShape.Contrast?> {
        return arrayOfNulls(size)
    }
}
