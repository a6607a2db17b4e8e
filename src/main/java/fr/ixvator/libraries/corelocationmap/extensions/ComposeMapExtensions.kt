/*
 * Moves a Compose map camera onto a GeoJSON geometry: the geometry-based moveTo builds a
 * CameraUpdate (zooming on a point, fitting padded bounds otherwise) and passes it to the
 * update-based moveTo, which applies it.
 */
package fr.ixvator.libraries.corelocationmap.extensions

import android.content.Context
import androidx.annotation.DimenRes
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import fr.ixvator.libraries.corelocationmap.R
import fr.ixvator.libraries.geojson.GeoJson

suspend fun CameraPositionState.moveTo(
    context: Context,
    geometry: GeoJson.Geometry,
    @DimenRes
    zoomLevel: Int = R.dimen.corelocationmap_zoom_level,
    @DimenRes
    padding: Int = R.dimen.corelocationmap_polygon_camera_padding,
    animate: Boolean = false,
): Result<Unit>? {
    val cameraUpdate = when (geometry) {
        is GeoJson.Geometry.Point -> {
            CameraUpdateFactory.newLatLngZoom(
                geometry.toLatLng(),
                context.getFloat(zoomLevel),
            )
        }
        else -> {
            // Yields null when the geometry has no positions, because toLatLngBounds returns null
            // for an empty list.
            geometry.toLatLngBounds()?.let {
                CameraUpdateFactory.newLatLngBounds(
                    it,
                    context.resources.getDimensionPixelSize(padding),
                )
            }
        }
    }

    // A null result means no camera move was attempted.
    return cameraUpdate?.let { moveTo(cameraUpdate, animate) }
}

suspend fun CameraPositionState.moveTo(
    cameraUpdate: CameraUpdate,
    animate: Boolean = false,
): Result<Unit> {
    return try {
        // An error thrown by either call comes back as a failed Result rather than propagating.
        if (animate) animate(cameraUpdate) else move(cameraUpdate)
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
