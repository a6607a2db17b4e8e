package fr.ixvator.core.common

import fr.ixvator.libraries.standardlibraryextensions.nextLatitude
import fr.ixvator.libraries.standardlibraryextensions.nextLongitude
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Test fixture: a point with a random latitude and longitude in their valid ranges.
 */
@TestOnly
fun Random.nextLatLng(
    latitude: Double = nextLatitude(),
    longitude: Double = nextLongitude(),
) = LatLng(
    latitude = latitude,
    longitude = longitude,
)
