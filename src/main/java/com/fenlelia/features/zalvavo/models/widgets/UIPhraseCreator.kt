/*
 * Rebuilds a UIPhrase from a Parcel by reading a string, a TypographyStyle by name, an int and
 * then four flags.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable
import app.ui.style.TypographyStyle

class UIPhraseCreator : Parcelable.Creator<TextUIComponent.UIPhrase> {
    override fun createFromParcel(parcel: Parcel): TextUIComponent.UIPhrase {
        // Each flag is stored as an int where any nonzero value means true, and a null or unknown
        // style name throws.
        return TextUIComponent.UIPhrase(
            parcel.readString(),
            TypographyStyle.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<TextUIComponent.UIPhrase?> {
        return arrayOfNulls(size)
    }
}
