/*
 * Parcelable creator for ActionEvent.RequestCameraPermission. One int is consumed and ignored, and
 * the result is always the same RequestCameraPermission object. newArray(n) gives n nulls; a
 * negative n throws NegativeArraySizeException.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val RequestCameraPermissionCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.RequestCameraPermission> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.RequestCameraPermission> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.RequestCameraPermission {
            input.readInt()
            return WelreRaViewModel.ActionEvent.RequestCameraPermission
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.RequestCameraPermission?> = arrayOfNulls(n)
    }
