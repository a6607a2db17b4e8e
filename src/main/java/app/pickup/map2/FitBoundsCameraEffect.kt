package app.pickup.map2

import androidx.compose.runtime.MutableState
import app.geo.LatLngBoundsBuilder
import app.ui4.MapComposables
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.collections.immutable.ImmutableList

/**
 * Ajuste la caméra selon les POIs.
 *
 * Si la carte est prête et les POIs chargés, on fit bounds sur les points.
 *
 */
suspend fun FitBoundsCameraEffect(
    points: ImmutableList<RenbeLioPoint>,
    cameraPositionState: CameraPositionState,
    loading: MutableState<Boolean>,
    mapReady: MutableState<Boolean>
) {
    // Fit bounds sur les POIs, repli sur le centre des bounds si l'animation échoue

    loading.value = false
    // The loading flag is cleared before these checks, so it ends false even when the map is not
    // ready or there are no points.
    if (!mapReady.value) return

    // With no points there are no bounds to build, so the camera stays where it is.
    if (points.isEmpty()) return

    val builder = LatLngBoundsBuilder()
    points.forEach { point ->
        builder.include(LatLng(point.coordinates.lat, point.coordinates.lng))
    }
    val bounds = builder.build()

    try {
        // The value 50 is passed as the margin around the bounds.
        cameraPositionState.animate(
            MapComposables.newLatLngBounds(bounds, 50),
            durationMs = 600
        )
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // Any other failure jumps straight to the bounds centre at zoom 17, so the view no longer
        // fits every point.
        cameraPositionState.position = CameraPosition.fromLatLngZoom(bounds.center, 17f)
    }
}
