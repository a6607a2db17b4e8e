package fr.ixvator.libraries.geojson

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.geojson.GeoGson.BoundingBox
import fr.ixvator.libraries.geojson.GeoGson.Feature
import fr.ixvator.libraries.geojson.GeoGson.FeatureCollection
import fr.ixvator.libraries.geojson.GeoGson.Geometry
import fr.ixvator.libraries.geojson.GeoJson.LinearRing
import fr.ixvator.libraries.geojson.GeoJson.LinearRing.Winding.CCW
import fr.ixvator.libraries.geojson.GeoJson.LinearRing.Winding.CW
import fr.ixvator.libraries.standardlibraryextensions.nextLatitude
import fr.ixvator.libraries.standardlibraryextensions.nextLongitude
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random

/**
 * Generates random [List] of [Double]s that are a valid Position following GeoJSON specification.
 * @param latitude Latitude of coordinates.
 * @param longitude Longitude of coordinates.
 * @param altitude Altitude of coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonPosition(
    latitude: Double = nextLatitude(),
    longitude: Double = nextLongitude(),
    altitude: Double? = null
): List<Double> = listOfNotNull(longitude, latitude, altitude)

/**
 * Generates random [List] of [Double]s that are a valid LinearRing following GeoJSON specification.
 * @param start Start position of the LinearRing.
 * @param end End position of the LinearRing.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonLinearRing(
    winding: LinearRing.Winding? = null,
    start: List<Double> = nextGeoGsonPosition(),
    second: List<Double> = nextGeoGsonPosition(),
    third: List<Double> = nextGeoGsonPosition(),
    end: List<Double> = start,
    vararg more: List<Double>
): List<List<Double>> = listOf(start, second, third, *more, end).winding(winding)

/**
 * Generates random [Geometry] of inputted [G] type.
 * @param G Random [Geometry] output type. Can be for instance [Geometry.Point].
 * @see GeoJson.Geometry
 * @throws [UnsupportedOperationException] if [G] is not a supported [Geometry] type.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
inline fun <reified G : GeoGson.Geometry> Random.nextGeoGsonGeometry(): G =
    when (G::class.takeIf { it != Geometry::class } ?: Geometry::class.sealedSubclasses.random()) {
        // When G is Geometry itself, a random sealed subclass is picked, so a caller asking for
        // the base type gets any supported kind; a subclass with no branch here falls to the else
        // and throws.
        Geometry.Point::class -> nextGeoGsonPoint()
        // The position count is drawn from 0 to 9, so an empty MultiPoint is a possible output
        // that tests must tolerate.
        Geometry.MultiPoint::class -> nextGeoGsonMultiPoint()
        // The default surface always has an outer CCW ring followed by zero or more CW rings,
        // matching the winding the Surface generator documents.
        Geometry.Polygon::class -> nextGeoGsonPolygon()
        Geometry.MultiPolygon::class -> nextGeoGsonMultiPolygon()
        Geometry.LineString::class -> nextGeoGsonLineString()
        Geometry.MultiLineString::class -> nextGeoGsonMultiLineString()
        // The collection is always empty by default, so a random pick never recurses into further
        // geometries.
        Geometry.GeometryCollection::class -> nextGeoGsonGeometryCollection()
        else -> throw UnsupportedOperationException("Unsupported Geometry: " + G::class)
    } as G

/**
 * Generates random [Geometry.Point].
 * @param position Position to use as coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonPoint(
    position: List<Double> = nextGeoGsonPosition(),
): Geometry.Point = Geometry.Point(position)

/**
 * Generates random [Geometry.MultiPoint].
 * @param positions Positions to use as coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonMultiPoint(
    positions: List<List<Double>> = List(nextInt(0, 10)) { nextGeoGsonPosition() },
): Geometry.MultiPoint = Geometry.MultiPoint(positions)

/**
 * Generates random [List] of [List]s of [List]s of [Double]s which is a valid Surface following
 * GeoJSON specification. It is composed of LinearRings. The outer LinearRing has a CCW winding,
 * every other one has a CW winding.
 * @param rings LinearRings to use as coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonSurface(
    rings: List<List<List<Double>>> = List(nextInt(1, 10)) { index ->
        nextGeoGsonLinearRing(if (index == 0) CCW else CW)
    }
): List<List<List<Double>>> = rings

/**
 * Generates random [Geometry.Polygon].
 * @param surface Surface to use as coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonPolygon(
    surface: List<List<List<Double>>> = nextGeoGsonSurface()
): Geometry.Polygon = Geometry.Polygon(surface)

/**
 * Generates random [Geometry.MultiPolygon].
 * @param surfaces Surfaces to use as coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonMultiPolygon(
    surfaces: List<List<List<List<Double>>>> = List(nextInt(0, 10)) {
        // Each surface reuses the Surface rules: at least one ring, the first with CCW winding and
        // the rest with CW, while the MultiPolygon itself may hold zero surfaces because nextInt's
        // upper bound is exclusive (0 to 9).
        nextGeoGsonSurface()
    }
): Geometry.MultiPolygon = Geometry.MultiPolygon(surfaces)

/**
 * Generates random [List] of [List] of [Double]s which is a valid Line following GeoJSON
 * specification.
 * @param positions Positions to use as coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonLine(
    positions: List<List<Double>> = List(nextInt(2, 10)) {
        // At least two positions are generated because a GeoJSON LineString needs two or more
        // positions; nextInt(2, 10) yields 2 to 9.
        nextGeoGsonPosition()
    }
): List<List<Double>> = positions

/**
 * Generates random [List] of [List]s of [List]s of [Double]s which are valid Lines following GeoJSON
 * specification.
 * @param lines Lines to use as coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonLines(
    lines: List<List<List<Double>>> = List(nextInt(2, 10)) {
        // Between 2 and 9 lines are produced, each built with the same two-position minimum as a
        // single Line.
        nextGeoGsonLine()
    }
): List<List<List<Double>>> = lines

/**
 * Generates random [Geometry.LineString].
 * @param line Line to use as coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonLineString(
    line: List<List<Double>> = nextGeoGsonLine()
): Geometry.LineString = Geometry.LineString(line)

/**
 * Generates random [Geometry.MultiLineString].
 * @param lines Lines to use as coordinates.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonMultiLineString(
    lines: List<List<List<Double>>> = nextGeoGsonLines()
): Geometry.MultiLineString = Geometry.MultiLineString(lines)

/**
 * Generates random [Geometry.GeometryCollection].
 * @param geometries Geometries to use as geometries.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun Random.nextGeoGsonGeometryCollection(
    geometries: List<Geometry> = emptyList()
): Geometry.GeometryCollection = Geometry.GeometryCollection(geometries)

/**
 * Generates random [Feature] with Generic [Properties].
 * @param G Type of [Geometry] of the feature.
 * @param id Id of the [Feature].
 * @param geometry Geometry of the [Feature].
 * @param properties Anything as [Feature]'s properties.
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
inline fun <reified G : Geometry, Properties> Random.nextGeoGsonFeature(
    id: String? = nextString(),
    geometry: G = nextGeoGsonGeometry(),
    properties: Properties? = null
): Feature<Properties> = Feature(id, geometry, properties)

/**
 * Generates random [FeatureCollection].
 *
 * @param features The [Feature]s of the [FeatureCollection].
 * @param bbox Bbox of the [FeatureCollection].
 */
@VisibleForTesting
@RestrictTo(RestrictTo.Scope.TESTS)
fun <Properties> Random.nextGeoGsonFeatureCollection(
    features: List<Feature<Properties>>,
    bbox: BoundingBox? = null
): FeatureCollection<Properties> = FeatureCollection(features, bbox)
