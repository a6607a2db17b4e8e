package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.geojson.winding
import fr.ixvator.location.LocationResponse
import fr.ixvator.usecases.getonlinestore.entities.Location

/**
 * Any missing address, city, coordinate, zipcode, region or department throws. A shape has its
 * axes swapped, otherwise a point is built from the coordinates.
 */
internal fun LocationResponse.toLocation() = Location(
    address = requireNotNull(address),
    city = requireNotNull(city),
    latitude = requireNotNull(latitude).toDouble(),
    longitude = requireNotNull(longitude).toDouble(),
    zipcode = requireNotNull(zipcode),
    region = requireNotNull(region),
    department = requireNotNull(department),
    label = label,
    shape = shape?.invertGeometry() ?: createPointIfNoShape()
)

/**
 * Builds the point directly from latitude and longitude, so unlike a shape it is not swapped.
 */
private fun LocationResponse.createPointIfNoShape(): GeoJson.Geometry.Point = GeoJson.Geometry.Point
    .Companion.invoke(
        lat = requireNotNull(latitude).toDouble(),
        lng = requireNotNull(longitude).toDouble()
    )

// Swaps latitude and longitude of every position in the geometry.
internal fun GeoJson.Geometry.invertGeometry(): GeoJson.Geometry = when (this) {
    is GeoJson.Geometry.Point -> copy(position = position.invertPosition())
    is GeoJson.Geometry.MultiPoint -> copy(positions = positions.invertPositions())
    is GeoJson.Geometry.LineString -> copy(line = line.invertLine())
    is GeoJson.Geometry.MultiLineString -> copy(lines = lines.invertLines())
    is GeoJson.Geometry.Polygon -> copy(surface = surface.invertSurface())
    is GeoJson.Geometry.MultiPolygon -> copy(surfaces = surfaces.invertSurfaces())
    is GeoJson.Geometry.GeometryCollection -> copy(geometries = geometries.map(GeoJson.Geometry::invertGeometry))
}

/**
 * For example latitude 48.8, longitude 2.3 becomes latitude 2.3, longitude 48.8.
 */
private fun GeoJson.Position.invertPosition(): GeoJson.Position = copy(
    latitude = longitude,
    longitude = latitude
)

private fun List<GeoJson.Position>.invertPositions() = map(GeoJson.Position::invertPosition)
private fun GeoJson.Line.invertLine() = copy(positions = positions.invertPositions())
private fun List<GeoJson.Line>.invertLines() = map(GeoJson.Line::invertLine)
/**
 * The first ring is the exterior and is forced counter-clockwise; every later ring is a hole
 * forced clockwise, so the swap's flip of ring orientation does not leak through.
 */
private fun GeoJson.Surface.invertSurface() = copy(
    rings = rings.mapIndexed { index, linearRing ->
        val winding = if (index == 0) GeoJson.LinearRing.Winding.CCW else GeoJson.LinearRing.Winding.CW
        GeoJson.LinearRing(linearRing.positions.invertPositions()).winding(winding)
    }
)

private fun List<GeoJson.Surface>.invertSurfaces() = map(GeoJson.Surface::invertSurface)
