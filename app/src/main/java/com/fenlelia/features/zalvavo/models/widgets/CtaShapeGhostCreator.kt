/*
 * Restores the single Ghost CtaShape object from a Parcel.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CtaShapeGhostCreator : Parcelable.Creator<CtaUIComponent.CtaShape.Ghost> {
    override fun createFromParcel(parcel: Parcel): CtaUIComponent.CtaShape.Ghost {
        // The int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return CtaUIComponent.CtaShape.Ghost
    }

    override fun newArray(size: Int): Array<CtaUIComponent.CtaShape.Ghost?> {
        return arrayOfNulls(size)
    }
}
