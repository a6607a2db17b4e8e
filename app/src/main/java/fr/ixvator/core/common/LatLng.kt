package fr.ixvator.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point given by its latitude and longitude, in degrees.
 */
@Parcelize
data class LatLng(
    val latitude: Double,
    val longitude: Double
) : Parcelable
