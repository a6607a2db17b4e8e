/*
 * Parcelable creator for ImageSelectionEvent.Init. It consumes a single int without inspecting it
 * and always returns the same Init object. newArray(n) yields an array of n nulls, and a negative
 * n throws NegativeArraySizeException.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val ImageSelectionInitCreator: Parcelable.Creator<WelreRaViewModel.ImageSelectionEvent.Init> =
    object : Parcelable.Creator<WelreRaViewModel.ImageSelectionEvent.Init> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ImageSelectionEvent.Init {
            input.readInt()
            return WelreRaViewModel.ImageSelectionEvent.Init
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ImageSelectionEvent.Init?> = arrayOfNulls(n)
    }
