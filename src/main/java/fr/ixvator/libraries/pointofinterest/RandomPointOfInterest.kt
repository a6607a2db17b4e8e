/*
 * Test-only factory for PointOfInterest values. Every field defaults to a random value except
 * transports, which defaults to null. Any field can be fixed by passing it explicitly.
 */
package fr.ixvator.libraries.pointofinterest

import fr.ixvator.libraries.standardlibraryextensions.nextLatitude
import fr.ixvator.libraries.standardlibraryextensions.nextLongitude
import fr.ixvator.libraries.standardlibraryextensions.nextString

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextPointOfInterest(
    id: String = nextString(),
    name: String = nextString(),
    category: Category = Category.values().random(),
    latitude: Double = nextLatitude(),
    longitude: Double = nextLongitude(),
    transports: Transports? = null,
) =
    PointOfInterest(
        id = id,
        name = name,
        category = category,
        latitude = latitude,
        longitude = longitude,
        transports = transports,
    )
