/*
 * Moves or animates a Compose map camera to frame a GeoJSON geometry. A single point is centred at
 * a zoom level taken from a marker-size dimension, and every other geometry is fitted to its
 * bounding box with pixel padding. getCameraUpdate builds the update and hands it to
 * animateCamera, which reports the outcome as a Result.
 */
package app.maps.polygon

import android.content.Context
import androidx.annotation.DimenRes
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import fr.ixvator.libraries.geojson.GeoJson.Geometry

suspend fun getCameraUpdate(
    cameraManager: CameraPositionState,
    context: Context,
    geometry: Geometry,
    @DimenRes markerSizeResId: Int,
    @DimenRes mapPaddingResId: Int = 2131165432,
    animate: Boolean = false,
): Result<Unit>? {

    val cameraUpdate: CameraUpdate? = when (geometry) {
        is Geometry.Point -> {
            CameraUpdateFactory.newLatLngZoom(
                geometry.position.toGoogleMapsLatLng(),
                PolygonFactory.markerSize(
                    dimen = markerSizeResId,
                    context = context
                )
            )
        }

        is Geometry.Polygon,
        is Geometry.MultiPolygon,
        is Geometry.MultiPoint,
        is Geometry.LineString,
        is Geometry.MultiLineString,
        is Geometry.GeometryCollection -> {
            // This is null when the geometry has no positions, and then the whole function returns
            // null rather than a Result.
            geometry.toGoogleMapsLatLngBounds()?.let { mapBounds: LatLngBounds ->
                CameraUpdateFactory.newLatLngBounds(
                    mapBounds,
                    mapPaddingResId.let { context.resources.getDimensionPixelSize(it) }
                )
            }
        }
    }

    return cameraUpdate?.let {
        animateCamera(
            cameraManager,
            it,
            animate
        )
    }
}

suspend fun animateCamera(
    cameraManager: CameraPositionState,
    cameraUpdate: CameraUpdate,
    animate: Boolean,
): Result<Unit> {
    // Any exception thrown by animate or move is captured as a failure instead of reaching the
    // caller.
    return runCatching {
        if (animate) {
            cameraManager.animate(cameraUpdate, Int.MAX_VALUE)
        } else {
            cameraManager.move(cameraUpdate)
        }
    }
}
