/*
 * Provides + for collections and for nullable bounding boxes. Joining collections concatenates
 * their lists, keeping duplicates, and combines their focus values.
 */
package fr.ixvator.libraries.pointofinterest

import androidx.annotation.VisibleForTesting

import fr.ixvator.libraries.geojson.GeoJson.BoundingBox
import fr.ixvator.libraries.geojson.GeoJson.Position

operator fun PointOfInterestCollection.plus(other: PointOfInterestCollection) =
    PointOfInterestCollection(
        list = list + other.list,
        focus = focus + other.focus,
    )

/**
 * Null acts as an identity, so null + box gives box. Otherwise the result is the smallest box
 * covering both. For example, sw (1, 2) and (0, 3) give sw (0, 2).
 */
@VisibleForTesting
operator fun BoundingBox?.plus(other: BoundingBox?): BoundingBox? = when {
    this == null -> other
    other == null -> this
    else -> BoundingBox(
        sw = Position(
            latitude = minOf(sw.latitude, other.sw.latitude),
            longitude = minOf(sw.longitude, other.sw.longitude),
        ),
        ne = Position(
            latitude = maxOf(ne.latitude, other.ne.latitude),
            longitude = maxOf(ne.longitude, other.ne.longitude),
        ),
    )
}
