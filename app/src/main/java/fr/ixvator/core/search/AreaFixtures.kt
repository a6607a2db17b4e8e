/*
 * Builds a test Area; any coordinate left out comes from nextDouble, in [0, 1), and the radius
 * from nextInt, which may be negative.
 */
package fr.ixvator.core.search

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextSearchArea(
        latitude: Double = nextDouble(),
        longitude: Double = nextDouble(),
        radius: Int = nextInt(),
): Area = Area(
        lat = latitude,
        lng = longitude,
        radius = radius,
)
