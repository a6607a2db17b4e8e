/*
 * Rebuilds a CtaUIComponent from a Parcel, reading its fields in the order the writer used.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class CtaUIComponentCreator : Parcelable.Creator<CtaUIComponent> {
    override fun createFromParcel(parcel: Parcel): CtaUIComponent {
        // Reads string, shape, string, then an int where any nonzero value means true; a null
        // string or shape throws.
        return CtaUIComponent(
            parcel.readString()!!,
            parcel.readParcelable<CtaUIComponent.CtaShape>(CtaUIComponent::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<CtaUIComponent?> {
        return arrayOfNulls(size)
    }
}
