package fr.ixvator.features.mapsearch.ui.compose.util

import android.content.Context
import android.graphics.Rect
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.mapsearch.R
import fr.ixvator.features.mapsearch.extensions.toBoundingBox
import fr.ixvator.features.mapsearch.extensions.toLatLngBounds

/**
 * Compute bounds of the map visible area
 *
 * It add a default padding to the map view
 * User can add top and bottom padding (ex: use it to make space for top and bottom bars)
 * Optionally user can add a right and a bottom padding (ex: use it to display map controls like recenter location button or filters)
 *
 * @param context Used to read padding dimensions and to build the bounding box
 * @param mapSizePx Map view size
 * @param mapTopPaddingPx top offset (ex: use it to make space for top bars)
 * @param mapBottomPaddingPx bottom offset (ex: use it to make space for bottom bars)
 * @param withDefaultPadding Add a default padding
 * @param withMapControlsSafePadding Keep padding for UI elements that can be displayed over the map (filter, recenter, ...)
 */
fun CameraPositionState.projectedSearchBoundingBoxOrNull(
    context: Context,
    mapSizePx: IntSize,
    mapTopPaddingPx: Int,
    mapBottomPaddingPx: Int,
    withDefaultPadding: Boolean = true,
    withMapControlsSafePadding: Boolean = true
): LocationModel.BoundingBox? {
    return projectedSearchLatLngBoundsOrNull(
        context = context,
        mapSizePx = mapSizePx,
        mapTopPaddingPx = mapTopPaddingPx,
        mapBottomPaddingPx = mapBottomPaddingPx,
        withDefaultPadding = withDefaultPadding,
        withMapControlsSafePadding = withMapControlsSafePadding
    )?.toBoundingBox(context)
}

/**
 * Compute bounds of the map visible area
 *
 * It add a default padding to the map view
 * User can add top and bottom padding (ex: use it to make space for top and bottom bars)
 * Optionally user can add a right and a bottom padding (ex: use it to display map controls like recenter location button or filters)
 *
 * @param context Used to read padding dimensions
 * @param mapSizePx Map view size
 * @param mapTopPaddingPx top offset (ex: use it to make space for top bars)
 * @param mapBottomPaddingPx bottom offset (ex: use it to make space for bottom bars)
 * @param withDefaultPadding Add a default padding
 * @param withMapControlsSafePadding Keep padding for UI elements that can be displayed over the map (filter, recenter, ...)
 */
fun CameraPositionState.projectedSearchLatLngBoundsOrNull(
    context: Context,
    mapSizePx: IntSize,
    mapTopPaddingPx: Int,
    mapBottomPaddingPx: Int,
    withDefaultPadding: Boolean = true,
    withMapControlsSafePadding: Boolean = true
): LatLngBounds? {
    // With safe padding off, an all-zero padding keeps the arithmetic below unchanged.
    val mapControlsSafePadding = if (withMapControlsSafePadding) {
        buildMapControlsSafePadding(context = context)
    } else {
        MapControlsSafePadding()
    }

    val searchAreaRect = Rect(0, 0, mapSizePx.width, mapSizePx.height)

    // The default padding shrinks all four sides by the same amount, e.g. a 1080x1920 map with
    // 48px padding becomes Rect(48, 48, 1032, 1872).
    if (withDefaultPadding) {
        val mapCameraProgressivePadding = context
            .resources
            .getDimensionPixelSize(R.dimen.mapsearch_map_camera_progressive_padding)

        searchAreaRect.inset(
            mapCameraProgressivePadding,
            mapCameraProgressivePadding
        )
    }

    // Top and bottom offsets are applied after the inset, so they add to it: with top 100 the top
    // edge moves from 48 to 148.
    searchAreaRect.top += mapTopPaddingPx
    // The bottom loses both the bottom bar offset and the controls padding, e.g. 1872 - (200 + 64)
    // = 1608.
    searchAreaRect.bottom -= (mapBottomPaddingPx + mapControlsSafePadding.bottomPx)
    // Only the right side reserves room for controls; the left keeps just the default inset.
    searchAreaRect.right -= mapControlsSafePadding.rightPx

    // Null when the camera has no projection yet (map not laid out) or when converting the
    // rectangle to bounds fails.
    return projection?.let { searchAreaRect.toLatLngBounds(it).getOrNull() }
}

/**
 * Reads the bottom and right padding kept free for controls shown over the map.
 */
fun buildMapControlsSafePadding(context: Context) = MapControlsSafePadding(
    bottomPx = context.resources.getDimensionPixelSize(R.dimen.mapsearch_map_default_bottom_safe_padding),
    rightPx = context.resources.getDimensionPixelSize(R.dimen.mapsearch_map_default_right_safe_padding)
)
