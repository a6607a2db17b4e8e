package fr.ixvator.core.search

/**
 * The edges of a search area: north and south latitudes, east and west longitudes, in degrees.
 */
data class BoundingBox(
    val north: Double,
    val east: Double,
    val south: Double,
    val west: Double,
)
