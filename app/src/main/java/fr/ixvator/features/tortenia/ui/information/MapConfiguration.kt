/*
 * Holds shared settings for a map that only displays a location: a default zoom level and one
 * `MapUiSettings` value that turns off every control and gesture.
 */
package fr.ixvator.features.tortenia.ui.information

import com.google.maps.android.compose.MapUiSettings

object MapConfiguration {
    const val DEFAULT_ZOOM = 14f

    /**
     * Built once and shared, so every map given this value gets the same fixed, non-interactive
     * view.
     */
    val uiSettings = MapUiSettings(
        // All map controls and gestures are disabled
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = false,
        scrollGesturesEnabled = false,
        scrollGesturesEnabledDuringRotateOrZoom = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false
    )
}
