package fr.ixvator.core.job

/**
 * A place the candidate searches around.
 */
data class Location(
    val fullAddress: String,
    val geoCoordinates: GeoCoordinates,
)
