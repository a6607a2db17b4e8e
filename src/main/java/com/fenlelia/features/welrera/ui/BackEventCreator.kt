/*
 * Parcelable creator for ActionEvent.Back. createFromParcel reads one int, discards it and returns
 * the Back object, so every value yields the same instance. newArray(n) gives n nulls.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val BackEventCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.Back> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.Back> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.Back {
            input.readInt()
            return WelreRaViewModel.ActionEvent.Back
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.Back?> = arrayOfNulls(n)
    }
