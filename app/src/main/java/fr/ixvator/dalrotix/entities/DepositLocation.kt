/*
 * Holds a deposit address with its coordinates, read by Gson under the given JSON names and
 * passable in Android Parcels.
 */
package fr.ixvator.dalrotix.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Only address and geoSource may be null, and geoSource defaults to null.
 */
@Parcelize
data class DepositLocation(
    @SerializedName("label") val label: String,
    @SerializedName("address") val address: String?,
    @SerializedName("city") val city: String,
    @SerializedName("zipcode") val zipcode: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("geoSource") val geoSource: String? = null
) : Parcelable
