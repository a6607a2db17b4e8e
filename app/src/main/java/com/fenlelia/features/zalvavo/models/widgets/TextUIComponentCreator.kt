/*
 * Rebuilds a TextUIComponent from a Parcel by reading a count, then that many phrases through the
 * UIPhrase creator, then a string.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

class TextUIComponentCreator : Parcelable.Creator<TextUIComponent> {
    override fun createFromParcel(parcel: Parcel): TextUIComponent {
        // A count of 0 yields an empty list, and the count also sets the list's initial capacity.
        val phrasesSize = parcel.readInt()
        val phrases = ArrayList<TextUIComponent.UIPhrase>(phrasesSize).apply {
            repeat(phrasesSize) {
                add(TextUIComponent.UIPhrase.CREATOR.createFromParcel(parcel))
            }
        }
        return TextUIComponent(parcel.readString(), phrases)
    }

    override fun newArray(size: Int): Array<TextUIComponent?> {
        return arrayOfNulls(size)
    }
}
