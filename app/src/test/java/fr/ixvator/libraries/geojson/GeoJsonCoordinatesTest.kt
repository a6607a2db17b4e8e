/*
 * Checks that GeoJSON coordinate pairs decode as longitude then latitude, and that a closed ring
 * reports its winding from the order of its positions.
 */
package fr.ixvator.libraries.geojson

import org.junit.Assert.assertEquals
import org.junit.Test

class GeoJsonCoordinatesTest {
    @Test
    fun `coordinates are read longitude first and rings report their winding`() {
        val point = GeoJson.Json.decodeFromString(GeoJson.Geometry.serializer(), """{"type":"Point","coordinates":[2.3,48.8]}""")
        assertEquals(GeoJson.Geometry.Point(GeoJson.Position(latitude = 48.8, longitude = 2.3)), point)

        // Read as longitude, latitude, the path (0,0), (1,0), (1,1), (0,1), (0,0) turns left at
        // each corner, so it is counter-clockwise; reversed, it is clockwise.
        val square = listOf(0.0 to 0.0, 1.0 to 0.0, 1.0 to 1.0, 0.0 to 1.0, 0.0 to 0.0)
            .map { (lng, lat) -> GeoJson.Position(latitude = lat, longitude = lng) }
        assertEquals(WindingOrder.CCW, GeoJson.LinearRing(square).orientation())
        assertEquals(WindingOrder.CW, GeoJson.LinearRing(square.reversed()).orientation())
    }
}
