package fr.ixvator.libraries.map.compose

import android.annotation.SuppressLint
import android.graphics.Point
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import kotlin.math.roundToInt
import org.jetbrains.annotations.VisibleForTesting

/**
 * [onUserGesture] is meant to be used with a [com.google.maps.android.compose.GoogleMap] to listen to what's happening on the [com.google.maps.android.compose.GoogleMap]
 * The notification give change to do something (show a button, move a marker...)
 *
 * @param mapSizePx [GoogleMap] size in pixel
 * @param mapTopPaddingPx top padding of your map
 * @param mapBottomPaddingPx bottom padding of your map
 * @param onGestureStarted will be called when user swipe on map starts. This method announce the [LatLngBounds] on the map.
 * @param onGestureEnded will be called when user swipe on is done. This method announce the [LatLngBounds] on the map.
 * @param onZoomedIn will be called when zoom-in is done on map.
 * @param onZoomedOut will be called when zoom-out is done on map.
 * @param onPanned will be called when pan is done on map.
 * @param onTilted will be called when tilt is done on map.
 * @param onRotated will be called when rotation is done on map.
 */

@SuppressLint("ComposableNaming")
@Composable
fun CameraPositionState.onUserGesture(
    mapSizePx: IntSize,
    mapTopPaddingPx: Float,
    mapBottomPaddingPx: Float,
    onGestureStarted: (bounds: LatLngBounds) -> Unit,
    onGestureEnded: (bounds: LatLngBounds) -> Unit,
    onZoomedIn: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit = { _, _ -> },
    onZoomedOut: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit = { _, _ -> },
    onPanned: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit = { _, _ -> },
    onTilted: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit = { _, _ -> },
    onRotated: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit = { _, _ -> }
) {
    // Only gesture or API-animation moves are tracked; for any other start reason the remembered
    // start position is dropped from composition, so a move in progress is forgotten.
    if (cameraMoveStartedReason == CameraMoveStartedReason.GESTURE || cameraMoveStartedReason == CameraMoveStartedReason.API_ANIMATION) {
        var currentCameraPosition: CameraPosition? by remember { mutableStateOf<CameraPosition?>(null) }
        val mapIsMoving by remember { derivedStateOf { isMoving } }
        // Visible area excludes the top and bottom padding, e.g. a 1000 px high map with 100 px
        // top and 200 px bottom padding gives a rect from y=100 to y=800.
        val actualMapRect = Rect(
            left = 0f,
            top = mapTopPaddingPx,
            right = mapSizePx.width.toFloat(),
            bottom = mapSizePx.height.toFloat() - mapBottomPaddingPx
        )

        // With no projection or no bounds, neither callback fires and the stored start position
        // stays unchanged until a later recomposition succeeds.
        this.projection?.let { projection ->
            val actualMapBounds = actualMapRect.toLatLngBounds(projection)
            actualMapBounds?.let {
                // Start is recognised on the first recomposition that sees the map moving with no
                // stored position; storing the position here keeps later frames of the same move
                // from firing onGestureStarted again.
                if (mapIsMoving && currentCameraPosition == null) {
                    onGestureStarted(actualMapBounds)
                    currentCameraPosition = position
                } else if (!mapIsMoving && currentCameraPosition != null) {
                    val position = checkNotNull(currentCameraPosition)
                    onTrackUserGesture(position, this.position, onZoomedIn, onZoomedOut, onPanned, onTilted, onRotated)
                    onGestureEnded(actualMapBounds)
                    currentCameraPosition = null
                }
            }
        }
    }
}

@VisibleForTesting
fun onTrackUserGesture(
    startPosition: CameraPosition,
    endPosition: CameraPosition,
    onZoomedIn: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit,
    onZoomedOut: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit,
    onPanned: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit,
    onTilted: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit,
    onRotated: (currentPosition: CameraPosition, newPosition: CameraPosition) -> Unit
) {
    // Zoom yields at most one of zoomed-in or zoomed-out, but pan, tilt and rotate are checked
    // independently, so one move can fire several callbacks in this order.
    if (endPosition.zoom > startPosition.zoom) {
        onZoomedIn(startPosition, endPosition)
    } else if (endPosition.zoom < startPosition.zoom) {
        onZoomedOut(startPosition, endPosition)
    }

    if (endPosition.target != startPosition.target) {
        onPanned(startPosition, endPosition)
    }

    if (endPosition.tilt != startPosition.tilt) {
        onTilted(startPosition, endPosition)
    }

    if (endPosition.bearing != startPosition.bearing) {
        onRotated(startPosition, endPosition)
    }
}

/**
 * Get [LatLngBounds] from [Rect] or return null if something wrong
 */
fun Rect.toLatLngBounds(projection: Projection): LatLngBounds? = runCatching {
    // Screen y grows downward, so the bottom-left corner maps to southwest and the top-right
    // corner to northeast.
    val southwest = projection.fromScreenLocation(Point(left.roundToInt(), bottom.roundToInt()))
    val northeast = projection.fromScreenLocation(Point(right.roundToInt(), top.roundToInt()))

    // Any failure from the projection or the bounds constructor yields null instead of throwing.
    LatLngBounds(southwest, northeast)
}.getOrNull()
