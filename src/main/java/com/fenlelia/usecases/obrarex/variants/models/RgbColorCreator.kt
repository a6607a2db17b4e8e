/*
 * Rebuilds an RGB color from a parcel by reading the value count that RGB.writeToParcel writes
 * first, then that many red-green-blue triples through RGBValue.CREATOR, keeping their order.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable

class RgbColorCreator : Parcelable.Creator<WelnoZaOption.Color.RGB> {

    override fun createFromParcel(source: Parcel): WelnoZaOption.Color.RGB {
        val size = source.readInt()
        val values = ArrayList<WelnoZaOption.Color.RGB.RGBValue>(size)
        repeat(size) {
            values.add(WelnoZaOption.Color.RGB.RGBValue.CREATOR.createFromParcel(source))
        }
        return WelnoZaOption.Color.RGB(values)
    }

    override fun newArray(size: Int): Array<WelnoZaOption.Color.RGB?> = arrayOfNulls(size)
}
