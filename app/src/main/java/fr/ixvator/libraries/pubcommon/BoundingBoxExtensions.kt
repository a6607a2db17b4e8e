/*
 * Turns a bounding box into a circular area centred on the box's center, with a radius taken from
 * the distance between its north-east and south-west corners.
 */
package fr.ixvator.libraries.pubcommon

import android.location.Location
import fr.ixvator.core.extensions.center
import fr.ixvator.core.search.LocationModel

fun LocationModel.BoundingBox.toApproximateArea(): LocationModel.Area {
    val (latitude, longitude) = center()
    // The provider names only label the Location objects; distanceTo reads just the coordinates
    // set below.
    val location = Location("north-east").apply {
        this.latitude = north
        this.longitude = east
    }
    val location2 = Location("south-west").apply {
        this.latitude = south
        this.longitude = west
    }
    // Radius is half the diagonal of the box, in meters.
    return LocationModel.Area(
        latitude,
        longitude,
        (location.distanceTo(location2) / 2.0).toInt()
    )
}
