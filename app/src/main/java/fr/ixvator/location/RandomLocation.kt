/*
 * Produces LocationResponse test fixtures from a Random, with every field random by default and
 * each one overridable, null included. The shape field comes from a private helper that resolves a
 * geometry class and hands off to the GeoJson random generators. All default values draw from the
 * same Random in parameter order, so a seeded Random yields the same response each time.
 */
package fr.ixvator.location

import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.geojson.nextGeoJsonGeometryCollection
import fr.ixvator.libraries.geojson.nextGeoJsonLineString
import fr.ixvator.libraries.geojson.nextGeoJsonMultiLineString
import fr.ixvator.libraries.geojson.nextGeoJsonMultiPoint
import fr.ixvator.libraries.geojson.nextGeoJsonMultiPolygon
import fr.ixvator.libraries.geojson.nextGeoJsonPoint
import fr.ixvator.libraries.geojson.nextGeoJsonPolygon
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import kotlin.reflect.KClass
import org.jetbrains.annotations.TestOnly

/**
 * Latitude and longitude default to values from -300.0 inclusive up to 300.0 exclusive, and the
 * zipCode argument fills the zipcode property. Passing an explicit value skips that parameter's
 * draw, which shifts every later default drawn from the same Random.
 */
@TestOnly
fun Random.nextLocationResponse(
    address: String? = nextString(),
    city: String? = nextString(),
    country: String? = nextString(),
    department: String? = nextString(),
    departmentLabel: String? = nextString(),
    district: String? = nextString(),
    geoProvider: String? = nextString(),
    geoSource: String? = nextString(),
    label: String? = nextString(),
    latitude: Double? = nextDouble(-300.0, 300.0),
    longitude: Double? = nextDouble(-300.0, 300.0),
    region: String? = nextString(),
    regionLabel: String? = nextString(),
    shape: GeoJson.Geometry? = randomGeometry<GeoJson.Geometry>(this),
    vacationIdentificationNumberRequired: Boolean? = nextBoolean(),
    zipCode: String? = nextString(),
): LocationResponse = LocationResponse(
    address = address,
    city = city,
    country = country,
    department = department,
    departmentLabel = departmentLabel,
    district = district,
    geoProvider = geoProvider,
    geoSource = geoSource,
    label = label,
    latitude = latitude,
    longitude = longitude,
    region = region,
    regionLabel = regionLabel,
    shape = shape,
    vacationIdentificationNumberRequired = vacationIdentificationNumberRequired,
    zipcode = zipCode,
)

// For the base Geometry type, a random concrete subtype (collections excluded) is picked
private inline fun <reified T : GeoJson.Geometry> randomGeometry(random: Random): T {
    // Resolves the concrete type: a specific T is kept as is, while the base Geometry picks a
    // random sealed subclass other than GeometryCollection. That pick uses the given random, so it
    // is reproducible from a seed.
    val geometryType: KClass<out GeoJson.Geometry> = T::class.takeUnless { it == GeoJson.Geometry::class }
        ?: (GeoJson.Geometry::class.sealedSubclasses - GeoJson.Geometry.GeometryCollection::class)
            .random(random)
    // Each branch calls the generator matching the resolved class. The cast to T holds because
    // that class is either T itself or a subclass of the base Geometry, and any sealed subclass
    // not listed here reaches the exception.
    return when (geometryType) {
        GeoJson.Geometry.Point::class -> random.nextGeoJsonPoint()
        GeoJson.Geometry.MultiPoint::class -> random.nextGeoJsonMultiPoint()
        GeoJson.Geometry.Polygon::class -> random.nextGeoJsonPolygon()
        GeoJson.Geometry.MultiPolygon::class -> random.nextGeoJsonMultiPolygon()
        GeoJson.Geometry.LineString::class -> random.nextGeoJsonLineString()
        GeoJson.Geometry.MultiLineString::class -> random.nextGeoJsonMultiLineString()
        // Reached only when the caller names GeometryCollection as T, since the random pick
        // excludes it.
        GeoJson.Geometry.GeometryCollection::class -> random.nextGeoJsonGeometryCollection()
        else -> throw UnsupportedOperationException("Unsupported Geometry: ${T::class}")
    } as T
}
