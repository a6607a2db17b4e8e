/*
 * Parcelable creator for ImageSelectionEvent.TakePictureError. createFromParcel reads one int,
 * leaves it unused and returns the single TakePictureError object. newArray(n) allocates n null
 * slots, and a negative n throws NegativeArraySizeException.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val TakePictureErrorCreator: Parcelable.Creator<WelreRaViewModel.ImageSelectionEvent.TakePictureError> =
    object : Parcelable.Creator<WelreRaViewModel.ImageSelectionEvent.TakePictureError> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ImageSelectionEvent.TakePictureError {
            input.readInt()
            return WelreRaViewModel.ImageSelectionEvent.TakePictureError
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ImageSelectionEvent.TakePictureError?> = arrayOfNulls(n)
    }
