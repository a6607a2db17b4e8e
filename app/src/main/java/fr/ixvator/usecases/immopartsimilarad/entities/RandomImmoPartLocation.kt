/*
 * Builds an ImmoPartLocation for tests, where each field takes a random default unless the caller
 * passes it by name.
 */
package fr.ixvator.usecases.immopartsimilarad.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Defaults come from the Random companion, not the receiver, so seeding the receiver does not make
 * results repeatable. Coordinates default to nextDouble, in [0, 1). Nullable fields never default
 * to null, so pass null explicitly to cover that case.
 */
@TestOnly
fun Random.nextImmoPartLocation(
    city: String = Random.nextString(),
    departmentName: String = Random.nextString(),
    latitude: Double = Random.nextDouble(),
    longitude: Double = Random.nextDouble(),
    regionName: String = Random.nextString(),
    zipCode: String = Random.nextString(),
    cityLabel: String? = Random.nextString(),
    countryCode: String? = Random.nextString(),
    departmentCode: String? = Random.nextString(),
    isShape: Boolean? = Random.nextBoolean(),
    provider: String? = Random.nextString(),
    regionCode: String? = Random.nextString(),
    source: String? = Random.nextString()
) = ImmoPartLocation(
    city = city,
    departmentName = departmentName,
    latitude = latitude,
    longitude = longitude,
    regionName = regionName,
    zipCode = zipCode,
    cityLabel = cityLabel,
    countryCode = countryCode,
    departmentCode = departmentCode,
    isShape = isShape,
    provider = provider,
    regionCode = regionCode,
    source = source
)
