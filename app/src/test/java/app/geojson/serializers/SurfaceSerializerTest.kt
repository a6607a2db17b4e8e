/*
 * Checks how a GeoJSON Polygon decodes through the library's Json. The first coordinate array
 * becomes the exterior ring and the next one a hole, each position is read longitude first, and
 * encoding gives back the same JSON text.
 */
package app.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.geojson.GeoJson.Position
import org.junit.Assert.assertEquals
import org.junit.Test

class SurfaceSerializerTest {

    @Test
    fun `a polygon reads its exterior ring then its holes, and writes them back unchanged`() {
        val json = """{"type":"Polygon","coordinates":[[[0.0,0.0],[4.0,0.0],[4.0,4.0],[0.0,0.0]],[[1.0,1.0],[2.0,2.0],[2.0,1.0],[1.0,1.0]]]}"""
        val polygon = GeoJson.Json.decodeFromString(GeoJson.Geometry.serializer(), json) as GeoJson.Geometry.Polygon

        val (exterior, hole) = polygon.surface.rings
        assertEquals(Position(latitude = 4.0, longitude = 4.0), exterior.positions[2])
        assertEquals(Position(latitude = 2.0, longitude = 2.0), hole.positions[1])
        // Exact string equality also pins down key order and number formatting.
        assertEquals(json, GeoJson.Json.encodeToString(GeoJson.Geometry.serializer(), polygon))
    }
}
