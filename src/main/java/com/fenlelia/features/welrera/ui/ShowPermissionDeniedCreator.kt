/*
 * Parcelable creator for ActionEvent.ShowPermissionDenied. One int is read and discarded, and
 * every call returns the same ShowPermissionDenied object regardless of that value. newArray(n)
 * returns n null entries.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val ShowPermissionDeniedCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.ShowPermissionDenied> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.ShowPermissionDenied> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.ShowPermissionDenied {
            input.readInt()
            return WelreRaViewModel.ActionEvent.ShowPermissionDenied
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.ShowPermissionDenied?> = arrayOfNulls(n)
    }
