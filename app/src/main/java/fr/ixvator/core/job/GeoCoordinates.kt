/*
 * A point given by latitude and longitude, as each candidate search location carries it.
 */
package fr.ixvator.core.job

data class GeoCoordinates(
    val lat: Double,
    val lon: Double,
)
