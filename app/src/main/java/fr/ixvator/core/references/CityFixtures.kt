/*
 * Builds a random City for tests, with each field overridable by a named argument.
 */
package fr.ixvator.core.references

import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * The zipcode argument fills zipCode and zipCodes fills zipcodes; a null zipCodes becomes an empty
 * list through orEmpty, while by default it holds three nextNumericalString(3) values.
 */
@TestOnly
fun Random.nextCity(
    label: String = nextString(),
    city: String? = nextString(),
    zipcode: String? = nextNumericalString(3),
    zipCodes: List<String>? = List(3) { nextNumericalString(3) },
    departmentId: String? = nextNumericalString(3),
    regionId: String? = nextNumericalString(3),
) = City(
    label = label,
    city = city,
    zipCode = zipcode,
    zipcodes = zipCodes.orEmpty(),
    departmentId = departmentId,
    regionId = regionId,
)
