/*
 * Test helper that builds a Location from random values drawn from the receiver Random, and lets a
 * test override any single field. Every default draws from that same Random, the shape included,
 * so a seeded Random yields repeatable locations.
 */
package fr.ixvator.usecases.getonlinestore.entities

import fr.ixvator.libraries.geojson.GeoJson.Geometry
import fr.ixvator.libraries.geojson.nextGeoJsonGeometryCollection
import fr.ixvator.libraries.geojson.nextGeoJsonLineString
import fr.ixvator.libraries.geojson.nextGeoJsonMultiLineString
import fr.ixvator.libraries.geojson.nextGeoJsonMultiPoint
import fr.ixvator.libraries.geojson.nextGeoJsonMultiPolygon
import fr.ixvator.libraries.geojson.nextGeoJsonPoint
import fr.ixvator.libraries.geojson.nextGeoJsonPolygon
import fr.ixvator.libraries.standardlibraryextensions.nextString

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

/**
 * Kotlin evaluates a default only when its argument is omitted, and does so in parameter order.
 * Passing one value explicitly skips its draw, which shifts every later random value for a seeded
 * Random.
 */
@TestOnly
fun Random.nextLocation(
    address: String = nextString(),
    city: String = nextString(),
    latitude: Double = nextDouble(),
    longitude: Double = nextDouble(),
    zipcode: String = nextString(),
    region: String = nextString(),
    department: String = nextString(),
    label: String = nextString(),
    shape: Geometry = randomShape(this),
) = Location(
    address = address,
    city = city,
    latitude = latitude,
    longitude = longitude,
    zipcode = zipcode,
    region = region,
    department = department,
    label = label,
    shape = shape,
)

// Picks a random concrete geometry type (other than a collection) and generates it
private fun randomShape(random: Random): Geometry =
    Geometry::class
        .let { geometry -> if (geometry == Geometry::class) null else geometry }
        .let { it ?: Geometry::class.sealedSubclasses.minus(Geometry.GeometryCollection::class).random(random) }
        .let {
            // The branch is chosen by KClass equality, and each branch calls the matching geojson
            // generator with the same Random. A sealed subclass of Geometry that is not listed
            // here falls to the else branch and throws UnsupportedOperationException.
            when (it) {
                Geometry.Point::class -> random.nextGeoJsonPoint()
                Geometry.MultiPoint::class -> random.nextGeoJsonMultiPoint()
                Geometry.Polygon::class -> random.nextGeoJsonPolygon()
                Geometry.MultiPolygon::class -> random.nextGeoJsonMultiPolygon()
                Geometry.LineString::class -> random.nextGeoJsonLineString()
                Geometry.MultiLineString::class -> random.nextGeoJsonMultiLineString()
                Geometry.GeometryCollection::class -> random.nextGeoJsonGeometryCollection()
                else -> throw UnsupportedOperationException("Unsupported Geometry: ${Geometry::class}")
            }
        }
