package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable

class AvailableStateCreator : Parcelable.Creator<WelnoZaOption.State.Available> {
    override fun createFromParcel(parcel: Parcel): WelnoZaOption.State.Available {
        // State.Available is an object; its parceled form is a single int that carries no data
        parcel.readInt()
        return WelnoZaOption.State.Available
    }

    override fun newArray(size: Int): Array<WelnoZaOption.State.Available?> {
        return arrayOfNulls(size)
    }
}
