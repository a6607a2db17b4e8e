/*
 * Parcelable latitude and longitude pair that can travel inside Intents and Bundles.
 */
package fr.ixvator.geolocation.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Location(
    val latitude: Double,
    val longitude: Double
) : Parcelable
