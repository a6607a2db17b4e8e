/*
 * Parcelable creator for ActionEvent.OpenSearch. It reads one long as the search request id;
 * unlike the object events, it reads no extra int. newArray(n) returns n nulls.
 */
package com.fenlelia.features.welrera.ui

import android.os.Parcel
import android.os.Parcelable

internal val OpenSearchCreator: Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenSearch> =
    object : Parcelable.Creator<WelreRaViewModel.ActionEvent.OpenSearch> {
        override fun createFromParcel(input: Parcel): WelreRaViewModel.ActionEvent.OpenSearch =
            WelreRaViewModel.ActionEvent.OpenSearch(input.readLong())

        override fun newArray(n: Int): Array<WelreRaViewModel.ActionEvent.OpenSearch?> =
            arrayOfNulls(n)
    }
