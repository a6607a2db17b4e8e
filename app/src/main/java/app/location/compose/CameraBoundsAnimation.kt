/*
 * Moves the map camera in 250 ms to fit the given bounds, inset by the padding. It does nothing
 * until the shared enabled flag is true or when there are no bounds.
 */
package app.location.compose

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState

class CameraBoundsAnimation(
    private val bounds: LatLngBounds?,
    private val cameraPositionState: CameraPositionState,
    private val padding: Float,
    private val enabled: MutableState<Boolean>
) {
    suspend fun run() {
        if (!enabled.value) return

        val latLngBounds = bounds ?: return
        // The padding is truncated to whole pixels, so 16.7 becomes 16.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding.toInt())
        cameraPositionState.animate(cameraUpdate, durationMs = 250)
    }
}
