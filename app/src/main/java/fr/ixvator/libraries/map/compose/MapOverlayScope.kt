package fr.ixvator.libraries.map.compose

import android.graphics.Point
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * Turns map coordinates into offsets inside the overlay `Box`, using the camera's current
 * projection.
 */
public class MapOverlayScope(
    private val cameraPositionState: CameraPositionState
) {

    //region Marker

    /**
     * Conveniently aligns any composable above a google maps marker
     * For now it align only the center middle
     */
    @Stable
    public fun Modifier.overlayMarker(position: LatLng): Modifier {
        // Centre alignment is applied before the projection offset, so the composable's centre
        // sits on the marker point.
        return this
            .align(Alignment.Center)
            .offset { position.toCameraProjectionOffset() }
    }

    /**
     * Aligns center to the center of the offset these modifiers are applied to.
     *
     * @param alignment The [Alignment] to apply.
     */
    @Stable
    private fun Modifier.align(alignment: Alignment): Modifier = composed {
        // Starts at zero, so the first frame is not centred until the size is measured.
        var intSize by remember { mutableStateOf(IntSize.Zero) }
        // Aligning the measured size into a zero space gives a negative half-size offset that
        // centres the content on its origin.
        this
            .onSizeChanged { intSize = it }
            .offset { alignment.align(intSize, IntSize.Zero, LayoutDirection.Ltr) }
    }

    /**
     * Get the screen position currently mapped to the given LatLng.
     */
    @Stable
    private fun LatLng.toCameraProjectionOffset(): IntOffset {
        // read the camera position so the offset follows camera moves
        cameraPositionState.position
        // The projection is null until the map is laid out.
        val point: Point? = cameraPositionState.projection?.toScreenLocation(this)

        // With no projection the offset falls back to zero, leaving the content centred in the
        // overlay.
        return point?.run {
            IntOffset(x, y)
        } ?: IntOffset.Zero
    }

    //endregion Marker
}
