/*
 * Builds a RealEstateLeadFormDataCache for tests, filling each of its seven nullable fields with a
 * random default unless the caller passes a value, null included.
 */
package fr.ixvator.usecases.realestate.models

import fr.ixvator.libraries.standardlibraryextensions.nextEmail
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * buyerType defaults to the name of a randomly chosen RealEstateBuyerType entry, so by default it
 * matches one of that enum's constant names.
 */
@TestOnly
public fun Random.nextRealEstateLeadFormDataCache(
    name: String? = Random.nextString(),
    email: String? = Random.nextEmail(),
    phone: String? = Random.nextNumericalString(size = 10),
    cityLabel: String? = Random.nextString(),
    cityName: String? = Random.nextString(),
    cityZipCode: String? = Random.nextString(),
    buyerType: String? = RealEstateBuyerType.entries.random().name,
): RealEstateLeadFormDataCache {
    // Arguments go to the constructor unchanged, so an explicit null reaches the cache as null.
    return RealEstateLeadFormDataCache(
        name = name,
        email = email,
        phone = phone,
        cityLabel = cityLabel,
        cityName = cityName,
        cityZipCode = cityZipCode,
        buyerType = buyerType,
    )
}
