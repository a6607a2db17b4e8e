package fr.ixvator.libraries.standardlibraryextensions

import kotlin.random.Random

/**
 * Get a random latitude between `from` and `until` latitude degree value.
 *
 * @param from The lower bound (inclusive) of the range.
 * @param until The upper bound (exclusive) of the range.
 *
 * @return A [Double] representing a latitude that can be **`from` inclusive** and **`until` exclusive**.
 */
@JvmOverloads
fun Random.nextLatitude(from: Double = -90.0, until: Double = 90.0) = nextDouble(from, until)

/**
 * Get a random longitude between `from` and `until` longitude degree value.
 *
 * @param from The lower bound (inclusive) of the range.
 * @param until The upper bound (exclusive) of the range.
 *
 * @return A [Double] representing a longitude that can be **`from` inclusive** and **`until` exclusive**.
 */
@JvmOverloads
fun Random.nextLongitude(from: Double = -180.0, until: Double = 180.0) = nextDouble(from, until)
