/*
 * Turns map viewport regions into search bounding boxes. A GoogleMap's visible bounds, or a screen
 * rectangle projected through the map's Projection, become LatLngBounds, and toBoundingBox turns
 * those into a LocationModel.BoundingBox labelled with a localized string. Both rectangle
 * converters catch any throw from the projection: one returns a failure Result and the other
 * returns null.
 */
package fr.ixvator.features.mapsearch.extensions

import android.content.Context
import android.graphics.Point
import androidx.compose.ui.geometry.Rect
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLngBounds
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.mapsearch.R
import fr.ixvator.libraries.map.extensions.latLngBounds
import kotlin.math.roundToInt

/**
 * [GoogleMap]
 */

internal fun GoogleMap.boundingBox(
    context: Context
): LocationModel.BoundingBox = latLngBounds().toBoundingBox(context)

/**
 * [LatLngBounds]
 */

internal fun LatLngBounds.toBoundingBox(context: Context): LocationModel.BoundingBox {
    // The label string shadows the Context parameter, and that label is what gets stored as the
    // box's context.
    val context = context.getString(R.string.mapsearch_search_here_location_label)
    val minLon = southwest.longitude
    val maxLat = northeast.latitude
    val maxLon = northeast.longitude
    val minLat = southwest.latitude
    return LocationModel.BoundingBox(
        context = context,
        minLon = minLon,
        maxLat = maxLat,
        maxLon = maxLon,
        minLat = minLat
    )
}

/**
 * [android.graphics.Rect]
 */

@Suppress("TooGenericExceptionCaught")
internal fun android.graphics.Rect.toLatLngBounds(projection: Projection): Result<LatLngBounds> {
    return try {
        // Screen y grows downward, so the bottom-left pixel maps to the south-west corner and the
        // top-right pixel maps to the north-east corner.
        val southWest = projection.fromScreenLocation(Point(left, bottom))
        val northEast = projection.fromScreenLocation(Point(right, top))
        Result.success(LatLngBounds(southWest, northEast))
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

/**
 * [Rect]
 */

@Suppress("TooGenericExceptionCaught")
internal fun Rect.toLatLngBounds(projection: Projection): LatLngBounds? {
    // Float edges are rounded to whole pixels, so a left edge of 10.4 becomes 10; a throw gives
    // null rather than a failure Result.
    return try {
        val southWest = projection.fromScreenLocation(
            Point(
                left.roundToInt(),
                bottom.roundToInt()
            )
        )
        val northEast = projection.fromScreenLocation(
            Point(
                right.roundToInt(),
                top.roundToInt()
            )
        )
        Result.success(LatLngBounds(southWest, northEast))
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }.getOrNull()
}
