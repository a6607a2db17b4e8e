/*
 * Rebuilds a WelnoZaOption.Color.URL from a parcel by reading a single string.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable

class ColorUrlCreator : Parcelable.Creator<WelnoZaOption.Color.URL> {
    override fun createFromParcel(parcel: Parcel): WelnoZaOption.Color.URL {
        // A null string fails the !! with a NullPointerException instead of producing a URL.
        return WelnoZaOption.Color.URL(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<WelnoZaOption.Color.URL?> {
        return arrayOfNulls(size)
    }
}
