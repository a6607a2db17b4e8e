/*
 * Holds a zoom level that setZoom clamps to the range in offsetState; the initial level is stored
 * unclamped.
 */
package app.coroutine5

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.canvas.SizeCalculator

 class ZoomState(
    val gesturesEnabled: Boolean,
    val initialZoom: SizeCalculator,
    val minZoom: SizeCalculator?,
    val maxZoom: SizeCalculator,
    initialZoomLevel: Float,
    var bounded: Boolean,
) {

    val offsetState = mutableStateOf(0f..0f)

    val zoom: Float
        get() = zoomLevel.floatValue

    val zoomLevel = mutableFloatStateOf(initialZoomLevel)

    fun setZoom(z: Float) {
        // coerceIn throws IllegalArgumentException on an empty range, and the default 0f..0f range
        // forces every set zoom to 0.
        val bound = z.coerceIn(
            offsetState.value,
        )

        zoomLevel.floatValue = bound
    }
}
