/*
 * Holds one address component of a location result: its long name and an optional list of types,
 * read by Gson and parcelable through @Parcelize.
 */
package com.oblera.domain.messaging.repositories.model.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class LocationApiResultAddressComponentItem(

        @SerializedName("long_name")
        val longName: String,

        @SerializedName("types")
        val types: Array<String>?

) : Parcelable {

}
