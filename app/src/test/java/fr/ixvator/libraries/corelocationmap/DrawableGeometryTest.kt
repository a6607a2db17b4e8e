/*
 * Checks how asDrawableGeometry wraps each GeoJson geometry kind. Points carry no mask, Polygon
 * and MultiPolygon keep the masked value, and any other kind becomes Unsupported. Empty surfaces
 * are used, so the mapping depends only on the geometry's kind, not on its content.
 */
package fr.ixvator.libraries.corelocationmap

import fr.ixvator.libraries.geojson.GeoJson
import org.junit.Assert.assertEquals
import org.junit.Test

class DrawableGeometryTest {

    @Test
    fun `points and polygons become drawable, keeping the mask, and other shapes are unsupported`() {
        val point = GeoJson.Geometry.Point(lat = 48.85, lng = 2.35)
        // An empty surface list is still mapped to a Polygon.
        val polygon = GeoJson.Geometry.Polygon(GeoJson.Surface(emptyList()))
        val multiPolygon = GeoJson.Geometry.MultiPolygon(emptyList())
        val line = GeoJson.Geometry.LineString(GeoJson.Line(listOf(point.position)))

        assertEquals(DrawableGeometry.Point(point), point.asDrawableGeometry(masked = true))
        assertEquals(DrawableGeometry.Polygon(polygon, masked = true), polygon.asDrawableGeometry(masked = true))
        // With no argument, masked comes out false.
        assertEquals(DrawableGeometry.MultiPolygon(multiPolygon, masked = false), multiPolygon.asDrawableGeometry())
        assertEquals(DrawableGeometry.Unsupported(line), line.asDrawableGeometry())
    }
}
