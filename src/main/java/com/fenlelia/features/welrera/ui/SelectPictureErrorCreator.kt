/*
 * Parcelable creator for ImageSelectionEvent.SelectPictureError. createFromParcel reads one int,
 * throws its value away and returns the SelectPictureError object. For example, reading 0 or 1
 * produces the same instance. newArray(n) returns n nulls.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val SelectPictureErrorCreator: Parcelable.Creator<WelreRaViewModel.ImageSelectionEvent.SelectPictureError> =
    object : Parcelable.Creator<WelreRaViewModel.ImageSelectionEvent.SelectPictureError> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ImageSelectionEvent.SelectPictureError {
            input.readInt()
            return WelreRaViewModel.ImageSelectionEvent.SelectPictureError
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ImageSelectionEvent.SelectPictureError?> = arrayOfNulls(n)
    }
