/*
 * Rebuilds a WelnoZaOption.State.LowStock from a parcel by reading one int.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable

class LowStockStateCreator : Parcelable.Creator<WelnoZaOption.State.LowStock> {
    override fun createFromParcel(parcel: Parcel): WelnoZaOption.State.LowStock {
        // The int is passed straight to LowStock unchanged, with no range check made here.
        return WelnoZaOption.State.LowStock(parcel.readInt())
    }

    override fun newArray(size: Int): Array<WelnoZaOption.State.LowStock?> {
        return arrayOfNulls(size)
    }
}
