/*
 * Rebuilds a WelnoZaOverrides.Attribute from two strings read in sequence.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable

class WelnoZaAttributeCreator : Parcelable.Creator<WelnoZaOverrides.Attribute> {
    override fun createFromParcel(parcel: Parcel): WelnoZaOverrides.Attribute {
        // Arguments follow read order, so the first string written must be non-null, while the
        // second may be null.
        return WelnoZaOverrides.Attribute(parcel.readString()!!, parcel.readString())
    }

    override fun newArray(size: Int): Array<WelnoZaOverrides.Attribute?> {
        return arrayOfNulls(size)
    }
}
