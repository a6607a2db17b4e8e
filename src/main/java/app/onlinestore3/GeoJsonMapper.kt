/*
 * Builds a use-case Location from a location response and stores its geometry as a bundle. The
 * geometry is either the response's shape, rebuilt by copyGeometry, or a Point made from latitude
 * and longitude when no shape is present. copyGeometry walks each geometry kind recursively,
 * copying positions through copyPositions and surfaces through copySurface, which also sets the
 * winding of each ring.
 */
package app.onlinestore3

import bundleconfig.GeoSystem
import bundleencoding.toBundle
import fr.ixvator.libraries.geojson.GeoJson.Geometry
import fr.ixvator.libraries.geojson.GeoJson.Geometry.GeometryCollection
import fr.ixvator.libraries.geojson.GeoJson.Geometry.LineString
import fr.ixvator.libraries.geojson.GeoJson.Geometry.MultiLineString
import fr.ixvator.libraries.geojson.GeoJson.Geometry.MultiPoint
import fr.ixvator.libraries.geojson.GeoJson.Geometry.MultiPolygon
import fr.ixvator.libraries.geojson.GeoJson.Geometry.Point
import fr.ixvator.libraries.geojson.GeoJson.Geometry.Polygon
import fr.ixvator.libraries.geojson.GeoJson.LinearRing
import fr.ixvator.libraries.geojson.GeoJson.Position
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.libraries.geojson.RingOrientation
import fr.ixvator.libraries.geojson.WindingOrder
import fr.ixvator.location.LocationResponse
import fr.ixvator.usecases.getonlinestore.entities.Location

fun toLocation(locationResponse: LocationResponse): Location {
  // A null shape falls back to a point, and a null latitude or longitude then throws
  // IllegalArgumentException.
  val geoJson = locationResponse.shape?.let {
    copyGeometry(it)
  } ?: Point(Position(requireNotNull(locationResponse.latitude?.toDouble()), requireNotNull(locationResponse.longitude?.toDouble())))

  // Every field except label must be non-null; otherwise requireNotNull throws
  // IllegalArgumentException before the location is built.
  return Location(
      address = requireNotNull(locationResponse.address),
      city = requireNotNull(locationResponse.city),
      latitude = requireNotNull(locationResponse.latitude?.toDouble()),
      longitude = requireNotNull(locationResponse.longitude?.toDouble()),
      zipcode = requireNotNull(locationResponse.zipcode),
      region = requireNotNull(locationResponse.region),
      department = requireNotNull(locationResponse.department),
      label = locationResponse.label,
      locationShape = toBundle(Geometry.serializer(), geoJson, GeoSystem.Company),
  )
}

fun copyGeometry(geometry: Geometry): Geometry {
  // The when is used as an expression without an else, so it must cover every geometry kind;
  // adding a kind fails to compile until a branch is added here. Collections recurse into their
  // members.
  return when (geometry) {
    is MultiPoint -> geometry.copy(
        positions = copyPositions(geometry.positions),
    )

    is MultiPolygon -> geometry.copy(
        surfaces = geometry.surfaces.map { copySurface(it) },
    )

    is Point -> geometry.copy(
        position = geometry.position.copy(geometry.position.longitude, geometry.position.latitude),
    )

    is Polygon -> geometry.copy(
        surface = copySurface(geometry.surface),
    )

    is MultiLineString -> geometry.copy(
        lines = geometry.lines.map {
          it.copy(copyPositions(it.positions))
        }
    )

    is LineString -> geometry.copy(
        line = geometry.line.copy(copyPositions(geometry.line.positions)),
    )

    is GeometryCollection -> geometry.copy(
        geometries = geometry.geometries.map { copyGeometry(it) }
    )
  }
}

fun copyPositions(positions: List<Position>): List<Position> {
  return positions.map { it.copy(it.longitude, it.latitude) }
}

fun copySurface(surface: Surface): Surface {
  return surface.copy(
      rings = surface.rings.mapIndexed { index, ring ->
        val mutRing = LinearRing(copyPositions(ring.positions))

        // outer ring is always CCW
        val isOuterRing = index == 0
        // For example, in a polygon with one hole, ring 0 must wind counter-clockwise and ring 1
        // clockwise.
        val ringOrientation = if (isOuterRing) WindingOrder.CCW else WindingOrder.CW

        // The branch matches when the computed winding already equals the wanted one. Otherwise
        // the ring is replaced by a reversed view of its copied positions.
        when (ringOrientation) {
          RingOrientation.orientation(mutRing) -> mutRing
          else -> mutRing.copy(mutRing.positions.asReversed())
        }
      },
  )
}
