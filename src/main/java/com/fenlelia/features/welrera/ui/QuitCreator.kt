/*
 * Parcelable creator for ActionEvent.Quit. It reads one int that it never uses and always returns
 * the same Quit object. newArray(n) is an array of n nulls.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val QuitCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.Quit> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.Quit> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.Quit {
            input.readInt()
            return WelreRaViewModel.ActionEvent.Quit
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.Quit?> = arrayOfNulls(n)
    }
