package fr.ixvator.geolocation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A position reduced to its latitude and longitude.
 */
@Parcelize
data class SimpleGeolocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable
