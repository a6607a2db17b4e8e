/*
 * Checks how toDrawableGeometry maps each GeoJson geometry kind. Polygon and MultiPolygon keep the
 * isFilled value they are given, a Point ignores it, and a LineString becomes Unsupported wrapping
 * the input unchanged. One closed ring is reused to build the shapes.
 */
package fr.ixvator.libraries.corelocationmap

import fr.ixvator.libraries.geojson.GeoJson
import org.junit.Assert.assertEquals
import org.junit.Test

class DrawableGeometryMapperTest {

    /**
     * The first and last positions are equal, so the ring is closed: a triangle over three
     * distinct points.
     */
    private val ring = GeoJson.LinearRing(
        listOf(GeoJson.Position(48.0, 2.0), GeoJson.Position(48.0, 3.0), GeoJson.Position(49.0, 3.0), GeoJson.Position(48.0, 2.0))
    )

    @Test
    fun `areas are drawn filled as asked, a point as a marker and a line is not drawable`() {
        val polygon = GeoJson.Geometry.Polygon(GeoJson.Surface(listOf(ring)))
        val multiPolygon = GeoJson.Geometry.MultiPolygon(listOf(GeoJson.Surface(listOf(ring))))
        val point = GeoJson.Geometry.Point(48.0, 2.0)
        // The line reuses the ring's positions, so only its geometry kind makes it Unsupported.
        val line = GeoJson.Geometry.LineString(GeoJson.Line(ring.positions))

        assertEquals(DrawableGeometry.Polygon(polygon, true), polygon.toDrawableGeometry(isFilled = true))
        assertEquals(DrawableGeometry.MultiPolygon(multiPolygon, false), multiPolygon.toDrawableGeometry(isFilled = false))
        // isFilled is true, yet the Point result holds only the geometry.
        assertEquals(DrawableGeometry.Point(point), point.toDrawableGeometry(isFilled = true))
        assertEquals(DrawableGeometry.Unsupported(line), line.toDrawableGeometry(isFilled = true))
    }
}
