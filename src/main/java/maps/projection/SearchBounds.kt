package maps.projection

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import androidx.annotation.Px
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import fr.ixvator.core.search.LocationModel

/**
 * Moves the camera only when [MapProjectionOpts.position] lies outside the
 * currently visible search bounds.
 *
 * When the target remains visible, or the bounds cannot be computed, the camera
 * is left untouched. When the target falls outside, the map animates so the point
 * becomes the camera target. Failures of the camera animation are ignored.
 */
suspend fun CameraPositionState.animateCameraIfOutOfBounds(
    context: Context,
    opts: MapProjectionOpts
) {
    val targetPosition = opts.position

    // A null here, from a missing projection or a failed conversion, leaves the camera where it
    // is.
    val currentBounds: LatLngBounds = projectedSearchLatLngBoundsOrNull(
        context,
        opts.mapSizePx,
        opts.mapTopPaddingPx,
        opts.mapBottomPaddingPx
    ) ?: return

    // The target remains visible; avoid unnecessary camera movement.
    if (positionInside(currentBounds, targetPosition)) return

    runCatching {
        val cameraUpdate = CameraUpdateFactory.newLatLng(targetPosition)
        // Animation duration in milliseconds, read from an integer resource.
        val durationMs = context.resources.getInteger(2131492925)
        // If the camera move is cancelled or throws, runCatching swallows it, so the caller never
        // sees an animation failure.
        animate(cameraUpdate, durationMs)
    }
}

/**
 * Moves the camera so that [bounds] is shown with [padding] pixels around it,
 * either animated or immediately.
 *
 * Returns a failed [Result] when the camera update cannot be applied.
 */
suspend fun CameraPositionState.moveMapCameraTo(
    bounds: LatLngBounds,
    padding: Int,
    animate: Boolean
): Result<Unit> = runCatching {
    // newLatLngBounds with a padding needs the map to be laid out; runCatching turns the exception
    // raised before layout into a failed Result.
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
    if (animate) {
        this.animate(cameraUpdate)
    } else {
        move(cameraUpdate)
    }
}

/**
 * Converts the currently visible search bounds into an API bounding box.
 *
 * Returns `null` when the bounds cannot be computed.
 */
fun CameraPositionState.getSearchBoundingBox(
    context: Context,
    mapSizePx: IntSize,
    @Px mapTopPaddingPx: Int,
    @Px mapBottomPaddingPx: Int
): LocationModel.BoundingBox? {
    val visibleGeographicArea = projectedSearchLatLngBoundsOrNull(
        context,
        mapSizePx,
        mapTopPaddingPx,
        mapBottomPaddingPx
    ) ?: return null

    // The argument order is left, top, right, bottom: west longitude, north latitude, east
    // longitude, south latitude.
    return LocationModel.BoundingBox(
        context.getString(R.string.position_disponibility_filter_only_zone),
        visibleGeographicArea.southwest.longitude, // left longitude
        visibleGeographicArea.northeast.latitude,  // top latitude
        visibleGeographicArea.northeast.longitude, // right longitude
        visibleGeographicArea.southwest.latitude   // bottom latitude
    )
}

/**
 * Computes the geographic area visible inside the map surface.
 *
 * The screen rectangle is inset on every side, then reduced by
 * [mapTopPaddingPx] and [mapBottomPaddingPx] and by the space taken by the
 * map controls.
 *
 * Returns `null` when the map projection is unavailable or when
 * geographic coordinate conversion fails.
 */
fun CameraPositionState.projectedSearchLatLngBoundsOrNull(
    context: Context,
    mapSizePx: IntSize,
    @Px mapTopPaddingPx: Int,
    @Px mapBottomPaddingPx: Int
): LatLngBounds? {

    val res = context.resources

    // Interactive controls consume horizontal and vertical space around the map surface.
    val rightControlsSpacePx = res.getDimensionPixelSize(R.dimen.gmap_controls_space)
    val leftControlsSpacePx = res.getDimensionPixelSize(R.dimen.gmap_lateral_controls_space)

    // Total drawable map surface.
    val mapSize = Rect(0, 0, mapSizePx.width, mapSizePx.height)

    // Inset applied on every side of the map surface.
    val boundsInsetPx =
        res.getDimensionPixelSize(R.dimen.search_bounds_screen_insets)

    // inset shrinks each side, so a 1000x800 surface with a 16 px inset becomes 16..984 by
    // 16..784.
    mapSize.inset(boundsInsetPx, boundsInsetPx)

    // Effective search area excluding paddings and controls.
    val visibleMapArea = Rect(mapSize).apply {
        top += mapTopPaddingPx
        // The bottom loses both the bottom padding and the controls space, while the right edge
        // loses the lateral controls space.
        bottom -= mapBottomPaddingPx + rightControlsSpacePx
        right -= leftControlsSpacePx
    }

    // The projection stays null until the map is ready, and then no bounds can be computed.
    val mapProjection = projection
        ?: return null

    return runCatching {
        // Convert screen corners into geographic coordinates.
        val southWest: LatLng =
            mapProjection.fromScreenLocation(Point(visibleMapArea.left, visibleMapArea.bottom))

        // Screen y grows downward, so the top edge maps to the north and the bottom edge to the
        // south.
        val northEast: LatLng =
            mapProjection.fromScreenLocation(Point(visibleMapArea.right, visibleMapArea.top))

        LatLngBounds(southWest, northEast)
    }.getOrNull()
}

/**
 * Both edges are inclusive, so a point lying exactly on the border counts as inside.
 */
private fun CameraPositionState.positionInside(
    bounds: LatLngBounds,
    position: LatLng
): Boolean {

    val insideLatitude =
        position.latitude >= bounds.southwest.latitude &&
                position.latitude <= bounds.northeast.latitude

    // When the bounds cross the antimeridian, southwest longitude is greater than northeast, for
    // example 170 and -170, and the visible range is the union of both sides.
    val insideLongitude =
        if (bounds.southwest.longitude <= bounds.northeast.longitude) {
            // Standard horizontal range.
            position.longitude >= bounds.southwest.longitude &&
                    position.longitude <= bounds.northeast.longitude
        } else {
            // Bounds crossing the international date line.
            position.longitude >= bounds.southwest.longitude ||
                    position.longitude <= bounds.northeast.longitude
        }

    return insideLatitude && insideLongitude
}
