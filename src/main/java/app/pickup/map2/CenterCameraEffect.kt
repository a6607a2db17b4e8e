package app.pickup.map2

import androidx.compose.runtime.MutableIntState
import app.ui4.MapComposables
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Centre la caméra sur [center] en tenant compte de la taille du conteneur et du zoom courant.
 *
 * Si l'animation échoue, la caméra est placée directement sur la cible calculée.
 *
 * @param center Point à centrer.
 * @param cameraPositionState État contrôleur de la caméra Maps.
 * @param containerWidthState Largeur du conteneur de la carte.
 * @param containerHeightState Hauteur du conteneur de la carte.
 */
suspend fun CenterCameraEffect(
    center: LatLng,
    cameraPositionState: CameraPositionState,
    containerWidthState: MutableIntState,
    containerHeightState: MutableIntState
) {
    // The target depends on the current container size and zoom, so it is computed before any
    // animation changes the zoom.
    val zoom = cameraPositionState.position.zoom
    val target = ConfirmShippingContinuation(
        center = center,
        containerWidth = containerWidthState.intValue,
        containerHeight = containerHeightState.intValue,
        zoom = zoom
    )

    try {
        // The camera animates to the computed target, not to center itself.
        cameraPositionState.animate(
            MapComposables.newLatLng(target),
            durationMs = Int.MAX_VALUE
        )
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // Any other failure places the camera on the computed target at the zoom it was computed
        // with.
        cameraPositionState.position = CameraPosition.fromLatLngZoom(target, zoom)
    }
}
