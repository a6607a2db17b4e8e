/*
 * Rebuilds WelnoZaOverrides in write order: two nullable strings, an optional Price, a
 * flag-prefixed optional Images, then a count-prefixed attribute list.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class WelnoZaOverridesCreator : Parcelable.Creator<WelnoZaOverrides> {
    override fun createFromParcel(parcel: Parcel): WelnoZaOverrides {
        val url = parcel.readString()
        val description = parcel.readString()
        val price = parcel.readParcelable<Price>(WelnoZaOverrides::class.java.classLoader)
        // A leading 0 marks absent images
        val images = if (parcel.readInt() == 0) null else WelnoZaOverrides.Images.CREATOR.createFromParcel(parcel)
        // A count of 2 makes the loop read two Attribute records; 0 gives an empty list, not null.
        val attributeCount = parcel.readInt()
        // A negative count throws IllegalArgumentException here, before any attribute is read.
        val attributes = ArrayList<WelnoZaOverrides.Attribute>(attributeCount)
        var index = 0
        while (index != attributeCount) {
            attributes.add(WelnoZaOverrides.Attribute.CREATOR.createFromParcel(parcel))
            index++
        }
        return WelnoZaOverrides(url, description, price, images, attributes)
    }

    override fun newArray(size: Int): Array<WelnoZaOverrides?> {
        return arrayOfNulls(size)
    }
}
