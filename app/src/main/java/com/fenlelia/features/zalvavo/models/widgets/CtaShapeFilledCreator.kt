/*
 * Restores the single Filled CtaShape object from a Parcel.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CtaShapeFilledCreator : Parcelable.Creator<CtaUIComponent.CtaShape.Filled> {
    override fun createFromParcel(parcel: Parcel): CtaUIComponent.CtaShape.Filled {
        // The int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return CtaUIComponent.CtaShape.Filled
    }

    override fun newArray(size: Int): Array<CtaUIComponent.CtaShape.Filled?> {
        return arrayOfNulls(size)
    }
}
