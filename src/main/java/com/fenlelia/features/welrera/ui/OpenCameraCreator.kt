/*
 * Parcelable creator for ActionEvent.OpenCamera. It reads one Uri and passes it as the event's
 * constructor argument. newArray(n) returns n nulls.
 */
package com.fenlelia.features.welrera.ui

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

internal val OpenCameraCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenCamera> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenCamera> {
        // The Uri is loaded with OpenCamera's class loader. A null read makes !! throw
        // NullPointerException, so the event never carries a missing Uri.
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.OpenCamera =
            WelreRaViewModel.ActionEvent.OpenCamera(input.readParcelable<Uri>(
                WelreRaViewModel.ActionEvent.OpenCamera::class.java.classLoader
            )!!
            )

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.OpenCamera?> = arrayOfNulls(n)
    }
