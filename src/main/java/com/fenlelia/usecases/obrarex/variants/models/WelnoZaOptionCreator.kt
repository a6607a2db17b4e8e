/*
 * Rebuilds a WelnoZaOption by reading its fields in the order they were written to the parcel.
 */
package com.fenlelia.usecases.obrarex.variants.models

import android.os.Parcel
import android.os.Parcelable

class WelnoZaOptionCreator : Parcelable.Creator<WelnoZaOption> {
    override fun createFromParcel(parcel: Parcel): WelnoZaOption {
        // Three required strings come first, then an optional Color and a required State, both
        // resolved with WelnoZaOption's class loader; a null required value throws at !!.
        return WelnoZaOption(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<WelnoZaOption.Color>(WelnoZaOption::class.java.classLoader),
            parcel.readParcelable<WelnoZaOption.State>(WelnoZaOption::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int): Array<WelnoZaOption?> {
        return arrayOfNulls(size)
    }
}
