/*
 * Parcelable creator for ImageSelectionEvent.ShowRecap. It consumes one int, ignores it and
 * returns the ShowRecap object, which carries no data of its own. newArray(n) returns n nulls.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val ShowRecapCreator: Parcelable.Creator<WelreRaViewModel.ImageSelectionEvent.ShowRecap> =
    object : Parcelable.Creator<WelreRaViewModel.ImageSelectionEvent.ShowRecap> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ImageSelectionEvent.ShowRecap {
            input.readInt()
            return WelreRaViewModel.ImageSelectionEvent.ShowRecap
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ImageSelectionEvent.ShowRecap?> = arrayOfNulls(n)
    }
