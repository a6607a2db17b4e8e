/*
 * Checks how onTrackUserGesture compares a start and an end camera position. A zoom change fires
 * zoom in or zoom out by direction, and each changed position, tilt or bearing fires its own
 * callback, in a fixed order.
 */
package fr.ixvator.libraries.map.compose

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test

class MapUtilTest {

    /**
     * Longitude stays fixed, so a latitude change is the only way these tests produce a pan.
     */
    private fun position(zoom: Float, lat: Double = 48.85, tilt: Float = 0f, bearing: Float = 0f) =
        CameraPosition(LatLng(lat, 2.35), zoom, tilt, bearing)

    /**
     * Returns callback names in the order they were called.
     */
    private fun gestures(start: CameraPosition, end: CameraPosition): List<String> {
        val seen = mutableListOf<String>()
        onTrackUserGesture(
            start, end,
            onZoomedIn = { _, _ -> seen += "zoomIn" },
            onZoomedOut = { _, _ -> seen += "zoomOut" },
            onPanned = { _, _ -> seen += "pan" },
            onTilted = { _, _ -> seen += "tilt" },
            onRotated = { _, _ -> seen += "rotate" },
        )
        return seen
    }

    @Test
    fun `a gesture reports the zoom direction and each other change of the camera`() {
        assertEquals(listOf("zoomIn"), gestures(position(10f), position(12f)))
        assertEquals(listOf("zoomOut", "pan", "tilt", "rotate"), gestures(position(12f), position(10f, lat = 45.0, tilt = 30f, bearing = 90f)))
        // Identical positions fire nothing.
        assertEquals(emptyList<String>(), gestures(position(10f), position(10f)))
    }
}
