package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable

class UnavailableStateCreator : Parcelable.Creator<WelnoZaOption.State.Unavailable> {
    override fun createFromParcel(parcel: Parcel): WelnoZaOption.State.Unavailable {
        // State.Unavailable is an object; its parceled form is a single int that carries no data
        parcel.readInt()
        return WelnoZaOption.State.Unavailable
    }

    override fun newArray(size: Int): Array<WelnoZaOption.State.Unavailable?> {
        return arrayOfNulls(size)
    }
}
