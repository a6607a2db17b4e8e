/*
 * Holds four nullable edge coordinates (north, east, south and west) of a box.
 */
package app.adoption.bridge

data class BoundingBox(
    var north: Double? = null,
    var east: Double? = null,
    var south: Double? = null,
    var west: Double? = null
)
