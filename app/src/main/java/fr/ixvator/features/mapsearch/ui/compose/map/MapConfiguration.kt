/*
 * Holds one shared instance of the Google Maps Compose UI settings and map properties.
 */
package fr.ixvator.features.mapsearch.ui.compose.map

import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings

internal object MapConfiguration {

    /**
     * With rotation and tilt gestures off, the camera stays flat and north-up, while the zoom
     * buttons stay on screen.
     */
    val uiSettings = MapUiSettings(
        mapToolbarEnabled = false,
        rotationGesturesEnabled = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = true
    )

    /**
     * Zoom is held between levels 1 and 17.
     */
    val properties = MapProperties(
        isBuildingEnabled = true,
        isIndoorEnabled = false,
        isTrafficEnabled = false,
        mapType = MapType.NORMAL,
        maxZoomPreference = 17f,
        minZoomPreference = 1f
    )
}
