/*
 * Reads one RGBValue as three ints, red then green then blue, matching RGBValue.writeToParcel;
 * Kotlin evaluates the arguments left to right, so that order holds.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable

class RgbValueCreator : Parcelable.Creator<WelnoZaOption.Color.RGB.RGBValue> {

    override fun createFromParcel(source: Parcel): WelnoZaOption.Color.RGB.RGBValue = with(source) {
        WelnoZaOption.Color.RGB.RGBValue(readInt(), readInt(), readInt())
    }

    override fun newArray(size: Int): Array<WelnoZaOption.Color.RGB.RGBValue?> = arrayOfNulls(size)
}
