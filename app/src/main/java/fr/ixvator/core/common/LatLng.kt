package fr.ixvator.core.common

/**
 * A point given by its latitude and longitude, in degrees.
 */
data class LatLng(
    val latitude: Double,
    val longitude: Double
)
