/*
 * A callable that moves a map camera state to a fixed coordinate, with the zoom chosen from a
 * preset.
 */
package app.location.compose

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal class ItemCoordinates(
    val coordinates: LatLng,
    val zoomPreset: Int
) : (CameraPositionState) -> Unit
{
    override fun invoke(cameraPositionState: CameraPositionState) {
        // Preset 0 zooms to 11; every other value, including negative ones, falls through to zoom
        // 14.
        val cameraPosition = when (zoomPreset) {
            0 -> CameraPosition.fromLatLngZoom(coordinates, 11.0f)
            else -> CameraPosition.fromLatLngZoom(coordinates, 14.0f)
        }
        cameraPositionState.position = cameraPosition
    }
}
