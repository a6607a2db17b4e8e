/*
 * Parcelable creator for ActionEvent.OpenGallery. It advances past one int, ignoring its value,
 * and hands back the single OpenGallery object. newArray(n) returns an array of n nulls, one slot
 * per requested element.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val OpenGalleryCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenGallery> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenGallery> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.OpenGallery {
            input.readInt()
            return WelreRaViewModel.ActionEvent.OpenGallery
        }

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.OpenGallery?> =
            arrayOfNulls(n)
    }
