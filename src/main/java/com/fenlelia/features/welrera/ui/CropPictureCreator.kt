/*
 * Parcelable creator for ActionEvent.CropPicture, rebuilding the event from one Uri read out of
 * the parcel. newArray(n) returns n null slots.
 */
package com.fenlelia.features.welrera.ui

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

internal val CropPictureCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.CropPicture> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.CropPicture> {
        // readParcelable resolves the Uri through CropPicture's class loader. If null is read, !!
        // throws NullPointerException instead of building an event.
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.CropPicture =
            WelreRaViewModel.ActionEvent.CropPicture(input.readParcelable<Uri>(
                WelreRaViewModel.ActionEvent.CropPicture::class.java.classLoader
            )!!
            )

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.CropPicture?> = arrayOfNulls(n)
    }
