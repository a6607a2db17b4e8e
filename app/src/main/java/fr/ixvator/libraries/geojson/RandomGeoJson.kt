/*
 * Builds pseudorandom GeoJson values for tests, with each generator written as an extension on
 * Random. Every parameter defaults to a value drawn from the receiver, so a test can fix the
 * fields it cares about and leave the rest random. Composite generators call simpler ones:
 * positions feed points, lines and rings, rings feed surfaces, and surfaces feed polygons. The
 * GeometryCollection generator asks for plain Geometry members, which never come back as
 * collections, so collections never nest inside each other.
 */
package fr.ixvator.libraries.geojson

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.TESTS
import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.geojson.GeoJson.BoundingBox
import fr.ixvator.libraries.geojson.GeoJson.Feature
import fr.ixvator.libraries.geojson.GeoJson.FeatureCollection
import fr.ixvator.libraries.geojson.GeoJson.Geometry
import fr.ixvator.libraries.geojson.GeoJson.Geometry.GeometryCollection
import fr.ixvator.libraries.geojson.GeoJson.Geometry.LineString
import fr.ixvator.libraries.geojson.GeoJson.Geometry.MultiLineString
import fr.ixvator.libraries.geojson.GeoJson.Geometry.MultiPoint
import fr.ixvator.libraries.geojson.GeoJson.Geometry.MultiPolygon
import fr.ixvator.libraries.geojson.GeoJson.Geometry.Point
import fr.ixvator.libraries.geojson.GeoJson.Geometry.Polygon
import fr.ixvator.libraries.geojson.GeoJson.Line
import fr.ixvator.libraries.geojson.GeoJson.LinearRing
import fr.ixvator.libraries.geojson.GeoJson.LinearRing.Winding
import fr.ixvator.libraries.geojson.GeoJson.LinearRing.Winding.CCW
import fr.ixvator.libraries.geojson.GeoJson.LinearRing.Winding.CW
import fr.ixvator.libraries.geojson.GeoJson.Position
import fr.ixvator.libraries.geojson.GeoJson.Surface
import fr.ixvator.libraries.standardlibraryextensions.nextLatitude
import fr.ixvator.libraries.standardlibraryextensions.nextLongitude
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random

/**
 * Generates a pseudorandom [GeoJson.Geometry]
 * using the given instance of [Random] as a source of randomness for its content.
 * If the requested type is [Geometry] itself
 * the concrete Class is picked randomly with [Random.Default]
 * (a [GeometryCollection] is never picked this way).
 */
@RestrictTo(TESTS)
@VisibleForTesting
inline fun <reified G : Geometry> Random.nextGeoJsonGeometry(): G = (
	G::class
		.takeIf { it != Geometry::class }
		?: (Geometry::class.sealedSubclasses - GeometryCollection::class).random()
	)
	.let {
		// Maps the chosen class to its generator; any other Geometry subclass ends up in the else
		// branch and throws.
		when (it) {
			Point::class -> nextGeoJsonPoint()
			MultiPoint::class -> nextGeoJsonMultiPoint()
			Polygon::class -> nextGeoJsonPolygon()
			MultiPolygon::class -> nextGeoJsonMultiPolygon()
			LineString::class -> nextGeoJsonLineString()
			MultiLineString::class -> nextGeoJsonMultiLineString()
			// Reached only when the caller names GeometryCollection explicitly, since the random
			// pick excludes it.
			GeometryCollection::class -> nextGeoJsonGeometryCollection()
			else -> throw UnsupportedOperationException("Unsupported Geometry: ${G::class}")
		}
	}
	.let { it as G }

/**
 * Altitude defaults to null, so default positions are two-dimensional.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonPosition(
	latitude: Double = nextLatitude(),
	longitude: Double = nextLongitude(),
	altitude: Double? = null,
) = Position(
	latitude = latitude,
	longitude = longitude,
	altitude = altitude,
)

/**
 * The position defaults to one drawn from the same receiver.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonPoint(
	position: Position = nextGeoJsonPosition(),
) = Point(
	position = position,
)

/**
 * nextInt's upper bound is exclusive, so this gives 0 to 9 positions, and the list may be empty.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonMultiPoint(
	positions: List<Position> = List(nextInt(0, 10)) { nextGeoJsonPosition() },
) = MultiPoint(
	positions = positions,
)

/**
 * Between 1 and 9 rings, so a surface always has at least its first ring.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonSurface(
	rings: List<LinearRing> = List(nextInt(1, 10)) { index ->
		nextGeoJsonLinearRing(
			winding = when (index) {
				// The first ring is counterclockwise and the later ones are clockwise, matching
				// the GeoJSON rule for exterior rings and holes.
				0 -> CCW
				else -> CW
			},
		)
	},
) = Surface(
	rings = rings,
)

/**
 * Wraps a single generated surface, so the polygon gets 1 to 9 rings.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonPolygon(
	surface: Surface = nextGeoJsonSurface(),
) = Polygon(
	surface = surface,
)

/**
 * From 0 to 9 surfaces, each with its own random ring count.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonMultiPolygon(
	surfaces: List<Surface> = List(nextInt(0, 10)) { nextGeoJsonSurface() },
) = MultiPolygon(
	surfaces = surfaces,
)

/**
 * The lower bound of 2 gives every line at least the two positions GeoJSON requires, and at most
 * 9.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonLine(
	positions: List<Position> = List(nextInt(2, 10)) { nextGeoJsonPosition() },
): Line = Line(
	positions = positions,
)

/**
 * Wraps one generated line.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonLineString(
	line: Line = nextGeoJsonLine(),
) = LineString(
	line = line,
)

/**
 * From 0 to 9 lines.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonMultiLineString(
	lines: List<Line> = List(nextInt(0, 10)) { nextGeoJsonLine() },
) = MultiLineString(
	lines = lines
)

/**
 * Each member goes through the Geometry path, so every member gets its own randomly chosen class.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonGeometryCollection(
	geometries: List<Geometry> = List(nextInt(0, 10)) { nextGeoJsonGeometry<Geometry>() },
) = GeometryCollection(
	geometries = geometries
)

/**
 * Positions are ordered start, second, third, then any extras, then end. Because end defaults to
 * start, the ring is closed: with no extras it is [a, b, c, a], four positions. The requested
 * winding is applied after the LinearRing is built.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonLinearRing(
	winding: Winding? = null,
	start: Position = nextGeoJsonPosition(),
	second: Position = nextGeoJsonPosition(),
	third: Position = nextGeoJsonPosition(),
	end: Position = start,
	vararg more: Position,
) = listOf(
		start,
		second,
		third,
		*more,
		end,
	)
	.let { LinearRing(positions = it) }
	.winding(winding)

/**
 * Id defaults to a random string, the geometry is generated for the reified type G, and properties
 * and bounding box default to null.
 */
@RestrictTo(TESTS)
@VisibleForTesting
inline fun <reified G : Geometry, Properties : GeoJson.Properties> Random.nextGeoJsonFeature(
	id: String? = nextString(),
	geometry: G = nextGeoJsonGeometry(),
	properties: Properties? = null,
	boundingBox: BoundingBox? = null,
) = Feature<Properties>(
	id = id,
	geometry = geometry,
	properties = properties,
	boundingBox = boundingBox,
)

/**
 * No randomness is drawn here; the features must be supplied.
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun <Properties : GeoJson.Properties> Random.nextGeoJsonFeatureCollection(
	features: List<Feature<Properties>>,
	boundingBox: BoundingBox? = null,
) = FeatureCollection(
	features = features,
	boundingBox = boundingBox,
)

/**
 * Defaults are evaluated in order, so south can use the already drawn north as its until bound.
 * The corners are built as sw (south, west) and ne (north, east).
 */
@RestrictTo(TESTS)
@VisibleForTesting
fun Random.nextGeoJsonBoundingBox(
	west: Double = nextLongitude(),
	north: Double = nextLatitude(),
	east: Double = nextLongitude(),
	south: Double = nextLatitude(until = north),
): BoundingBox = BoundingBox(
	sw = Position(
		latitude = south,
		longitude = west,
	),
	ne = Position(
		latitude = north,
		longitude = east,
	),
)
