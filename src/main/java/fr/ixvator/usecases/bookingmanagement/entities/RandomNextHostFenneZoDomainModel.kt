package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.core.Price
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.core.ad.nextListId
import fr.ixvator.core.nextPrice
import fr.ixvator.core.search.nextCategoryId
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random

/**
 * Builds a HostFenneZoDomainModel with random defaults. Unlike the other builders in this
 * package it carries no TestOnly annotation. The nullable fields always get a value by default, so
 * tests that need null must pass it explicitly. zipCode defaults to five digits. depositPercent
 * and acceptanceRatePercent default to 0..100 inclusive, because the upper bound of nextInt is
 * exclusive (101).
 */
fun Random.nextHostFenneZoDomainModel(
    hostUserId: String = nextAlphaNumericalString(),
    title: String = nextAlphabeticalString(),
    description: String? = nextString(),
    realEstateType: String? = nextAlphabeticalString(),
    categoryId: String = nextCategoryId(),
    city: String? = nextString(),
    address: String? = nextString(),
    zipCode: String? = nextNumericalString(5),
    imageUrl: String? = nextStringUrl(),
    productId: String = nextNumericalString(),
    listId: String = Random.nextListId(),
    basePrice: Price = Random.nextPrice(),
    capacity: Int = nextPositiveInt(),
    depositPercent: Int = nextInt(0, 101),
    acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel? = HolidaysAttributes.AcceptanceRateLevel.values().random(),
    acceptanceRatePercent: Int? = nextInt(0, 101)
): HostFenneZoDomainModel = HostFenneZoDomainModel(
    hostUserId = hostUserId,
    title = title,
    description = description,
    realEstateType = realEstateType,
    categoryId = categoryId,
    city = city,
    address = address,
    zipCode = zipCode,
    imageUrl = imageUrl,
    productId = productId,
    listId = listId,
    basePrice = basePrice,
    capacity = capacity,
    depositPercent = depositPercent,
    acceptanceRateLevel = acceptanceRateLevel,
    acceptanceRatePercent = acceptanceRatePercent
)
