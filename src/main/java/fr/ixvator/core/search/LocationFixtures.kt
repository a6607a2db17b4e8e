/*
 * Generates random Location fixtures for tests from region, department, city and zipcode
 * generators, with a scope drawn from the LocationScope values using the same Random, so seeded
 * runs repeat.
 */
package fr.ixvator.core.search

import fr.ixvator.core.references.City
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import fr.ixvator.core.references.nextCity
import fr.ixvator.core.references.nextDepartment
import fr.ixvator.core.references.nextRegion
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextLocation(
    region: Region? = nextRegion(),
    department: Department? = nextDepartment(),
    zipcode: String? = nextNumericalString(length = 4),
    city: City? = nextCity(),
    locationScope: LocationScope? = LocationScope.values().random(random = this),
): Location = Location(
    region = region,
    department = department,
    zipcode = zipcode,
    scope = locationScope,
    city = city,
)

/**
 * Unlike the first overload, department and scope cannot be set here and are always random; the
 * parameters come in city, region, zipcode order.
 */
@TestOnly
fun Random.nextLocation(
    city: City? = nextCity(),
    region: Region? = nextRegion(),
    zipcode: String? = nextNumericalString(length = 4),
): Location = Location(
    region = region,
    department = nextDepartment(),
    zipcode = zipcode,
    scope = LocationScope.values().random(random = this),
    city = city,
)
