/*
 * Parcelable creator for ActionEvent.ShowDiscovery. It moves past one int without using it and
 * returns the shared ShowDiscovery object. newArray(n) creates an array holding n nulls, empty
 * when n is 0.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val ShowDiscoveryCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.ShowDiscovery> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.ShowDiscovery> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.ShowDiscovery {
            input.readInt()
            return WelreRaViewModel.ActionEvent.ShowDiscovery
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.ShowDiscovery?> = arrayOfNulls(n)
    }
