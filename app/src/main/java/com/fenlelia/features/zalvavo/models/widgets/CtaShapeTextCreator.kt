/*
 * Restores the single Text CtaShape object from a Parcel.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CtaShapeTextCreator : Parcelable.Creator<CtaUIComponent.CtaShape.Text> {
    override fun createFromParcel(parcel: Parcel): CtaUIComponent.CtaShape.Text {
        // The int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return CtaUIComponent.CtaShape.Text
    }

    override fun newArray(size: Int): Array<CtaUIComponent.CtaShape.Text?> {
        return arrayOfNulls(size)
    }
}
