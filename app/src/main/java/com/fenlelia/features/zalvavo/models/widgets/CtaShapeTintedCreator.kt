/*
 * Restores the single Tinted CtaShape object from a Parcel.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CtaShapeTintedCreator : Parcelable.Creator<CtaUIComponent.CtaShape.Tinted> {
    override fun createFromParcel(parcel: Parcel): CtaUIComponent.CtaShape.Tinted {
        // The int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return CtaUIComponent.CtaShape.Tinted
    }

    override fun newArray(size: Int): Array<CtaUIComponent.CtaShape.Tinted?> {
        return arrayOfNulls(size)
    }
}
