/*
 * Checks LocationResponse.toLocation. With no shape, the response's own latitude and longitude
 * become a Point; a given shape has the two values of each position swapped and, for polygons, its
 * rings rewound so the exterior runs counterclockwise and holes clockwise. Ring positions are
 * compared as sets, so the test holds whatever starting point the rewinding picks. A missing city
 * makes the mapping throw.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.geojson.WindingOrder
import fr.ixvator.libraries.geojson.orientation
import fr.ixvator.location.LocationResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationMapperTest {

    /**
     * Builds a fully filled response; only the shape and the city vary between tests.
     */
    private fun response(shape: GeoJson.Geometry?, city: String? = "Lyon") = LocationResponse(
        address = "1 place Bellecour", city = city, department = "Rhône", latitude = 45.76, longitude = 4.83,
        zipcode = "69002", region = "Auvergne-Rhône-Alpes", shape = shape,
    )

    /**
     * Each pair goes into Position in the order it is written.
     */
    private fun ring(vararg points: Pair<Double, Double>) = GeoJson.LinearRing(points.map { (lat, lng) -> GeoJson.Position(lat, lng) })

    @Test
    fun `a location without shape is its point, a shape gets its axes swapped and its rings wound`() {
        assertEquals(GeoJson.Geometry.Point(45.76, 4.83), response(shape = null).toLocation().shape)

        // Square from 0 to 10, closed by repeating its first point.
        val exterior = ring(0.0 to 0.0, 0.0 to 10.0, 10.0 to 10.0, 10.0 to 0.0, 0.0 to 0.0)
        // Smaller square inside the first one, used as a hole.
        val hole = ring(2.0 to 2.0, 2.0 to 4.0, 4.0 to 4.0, 4.0 to 2.0, 2.0 to 2.0)
        val shape = response(GeoJson.Geometry.Polygon(GeoJson.Surface(listOf(exterior, hole)))).toLocation().shape

        val rings = (shape as GeoJson.Geometry.Polygon).surface.rings
        // After mapping, the exterior must be counterclockwise and the hole clockwise.
        assertEquals(listOf(WindingOrder.CCW, WindingOrder.CW), rings.map { it.orientation() })
        // Every exterior position with its values swapped must appear in the mapped ring, for
        // example (0, 10) becomes (10, 0).
        assertEquals(
            exterior.positions.map { GeoJson.Position(it.longitude, it.latitude) }.toSet(),
            rings[0].positions.toSet()
        )
        // A MultiPoint at (1, 2) comes back at (2, 1).
        assertEquals(
            GeoJson.Geometry.MultiPoint(listOf(GeoJson.Position(2.0, 1.0))),
            response(GeoJson.Geometry.MultiPoint(listOf(GeoJson.Position(1.0, 2.0)))).toLocation().shape
        )
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a location without its city cannot be read`() {
        // No city, so toLocation must throw IllegalArgumentException.
        response(shape = null, city = null).toLocation()
    }

    @Test
    fun `points, lines and the polygons of a collection get their axes swapped too`() {
        val area = ring(0.0 to 0.0, 0.0 to 10.0, 10.0 to 10.0, 10.0 to 0.0, 0.0 to 0.0)
        // One collection holds a point, a line and a multipolygon, so the swap is checked on each
        // nested kind.
        val shape = response(
            GeoJson.Geometry.GeometryCollection(
                listOf(
                    GeoJson.Geometry.Point(1.0, 2.0),
                    GeoJson.Geometry.LineString(GeoJson.Line(listOf(GeoJson.Position(3.0, 4.0)))),
                    GeoJson.Geometry.MultiPolygon(listOf(GeoJson.Surface(listOf(area)))),
                )
            )
        ).toLocation().shape as GeoJson.Geometry.GeometryCollection

        assertEquals(GeoJson.Geometry.Point(2.0, 1.0), shape.geometries[0])
        assertEquals(GeoJson.Geometry.LineString(GeoJson.Line(listOf(GeoJson.Position(4.0, 3.0)))), shape.geometries[1])
        val rings = (shape.geometries[2] as GeoJson.Geometry.MultiPolygon).surfaces.single().rings
        // The single ring of the nested polygon must hold the square's positions with their values
        // swapped.
        assertEquals(area.positions.map { GeoJson.Position(it.longitude, it.latitude) }.toSet(), rings.single().positions.toSet())
    }
}
