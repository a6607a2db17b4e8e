/*
 * Parcelable creator for ActionEvent.OpenSettings. createFromParcel discards one int and returns
 * the OpenSettings object, so two parcels with different ints restore identical events.
 * newArray(n) supplies n null slots.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val OpenSettingsCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenSettings> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenSettings> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.OpenSettings {
            input.readInt()
            return WelreRaViewModel.ActionEvent.OpenSettings
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.OpenSettings?> =
            arrayOfNulls(n)
    }
