/*
 * Builds a PubGeofencingModel filled with random alphabetical strings for tests, where any field
 * can be overridden, including with null.
 */
package fr.ixvator.libraries.pubcore.models

import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Defaults are evaluated at each call, so every field draws fresh values, and poi defaults to ten
 * strings.
 */
@TestOnly
internal fun Random.nextGeofencingModel(
    iris: String? = nextAlphabeticalString(),
    zipcode: String? = nextAlphabeticalString(),
    poi: List<String>? = List(10) { nextAlphabeticalString() },
    region: String? = nextAlphabeticalString(),
    department: String? = nextAlphabeticalString(),
    country: String? = nextAlphabeticalString()
) = PubGeofencingModel(
    iris = iris,
    zipcode = zipcode,
    poi = poi,
    region = region,
    department = department,
    country = country
)
