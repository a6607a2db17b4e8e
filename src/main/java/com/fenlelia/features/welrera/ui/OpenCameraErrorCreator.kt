/*
 * Parcelable creator for ActionEvent.OpenCameraError. createFromParcel reads and drops one int,
 * then returns the shared OpenCameraError object whatever that int held. newArray(n) produces n
 * nulls, and newArray(0) returns an empty array.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val OpenCameraErrorCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenCameraError> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenCameraError> {
        override fun createFromParcel(input: Parcel):
                WelreRaViewModel.ActionEvent.OpenCameraError {
            input.readInt()
            return WelreRaViewModel.ActionEvent.OpenCameraError
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.OpenCameraError?> =
            arrayOfNulls(n)
    }
