/*
 * Builds a HostFenneZoDataModel with a random value for each field. Every field can be overridden
 * by name, and each default is passed unchanged to the constructor.
 */
package fr.ixvator.repositories.bookingmanagement.models

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.core.ad.nextListId
import fr.ixvator.core.search.nextCategoryId
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random

/**
 * zipCode defaults to a five-digit numeric string and productId to a numeric string.
 * depositPercent comes from nextInt(0, 100), whose upper bound is exclusive, so it ranges from 0
 * to 99. capacity comes from nextPositiveInt.
 */
fun Random.nextHostFenneZoDataModel(
    hostUserId: String = nextAlphaNumericalString(),
    title: String = nextAlphabeticalString(),
    description: String? = nextString(),
    categoryId: String = nextCategoryId(),
    city: String? = nextString(),
    address: String? = nextString(),
    zipCode: String? = nextNumericalString(numberCount = 5),
    imageUrl: String? = nextStringUrl(),
    productId: String = nextNumericalString(),
    listId: String = Random.nextListId(),
    basePrice: Price = Random.nextPrice(),
    capacity: Int = nextPositiveInt(),
    depositPercent: Int = nextInt(0, 100)
) = HostFenneZoDataModel(
    hostUserId = hostUserId,
    title = title,
    description = description,
    categoryId = categoryId,
    city = city,
    address = address,
    zipCode = zipCode,
    imageUrl = imageUrl,
    productId = productId,
    listId = listId,
    basePrice = basePrice,
    capacity = capacity,
    depositPercent = depositPercent
)
