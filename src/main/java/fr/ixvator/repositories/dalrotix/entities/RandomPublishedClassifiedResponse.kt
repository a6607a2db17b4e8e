package fr.ixvator.repositories.dalrotix.entities

import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Get a random [OldPublishedClassifiedResponse] instance by default.
 */
@TestOnly
fun Random.nextPublishedClassifiedResponse(
    adId: String? = UUID.randomUUID().toString(),
    adType: String? = AdTypeId.BUY.value,
    rootCategoryId: String? = nextNumericalString(4),
    categoryId: String? = nextNumericalString(4),
    categoryName: String? = nextString(),
    title: String? = nextString(),
    description: String? = nextString(),
    email: String? = "",
    phone: String? = "0123456789",
    price: Price? = nextPrice(),
    priceWithCents: Price? = nextPrice(),
    expirationDate: Date? = Calendar.getInstance().time,
    attributes: Map<String, String>? = emptyMap(),
    images: List<OldPublishedClassifiedResponse.Image>? = emptyList(),
    location: OldPublishedClassifiedResponse.Location? = null,
    noSalesMen: Boolean? = true,
    isPhoneHidden: Boolean? = true,
    extendedAttributes: OldPublishedClassifiedResponse.ExtendedAttributes? = null,
    variations: List<OldPublishedClassifiedResponse.Variations>? = null,
) = OldPublishedClassifiedResponse(
    adId = adId,
    adType = adType,
    rootCategoryId = rootCategoryId,
    categoryId = categoryId,
    categoryName = categoryName,
    title = title,
    description = description,
    email = email,
    phone = phone,
    price = price,
    priceWithCents = priceWithCents,
    expirationDate = expirationDate,
    attributes = attributes,
    images = images,
    location = location,
    noSalesMen = noSalesMen,
    isPhoneHidden = isPhoneHidden,
    extendedAttributes = extendedAttributes,
    variations = variations,
)

/**
 * Get a random [PublishedClassifiedResponse] instance by default.
 */
@TestOnly
fun Random.nextPublishedClassifiedKResponse(
    adId: Long = Random.nextLong(),
    adType: String = AdTypeId.BUY.value,
    rootCategoryId: String = nextNumericalString(4),
    categoryId: String = nextNumericalString(4),
    categoryName: String = nextString(),
    title: String? = nextString(),
    description: String? = nextString(),
    email: String? = "",
    phone: String? = "0123456789",
    price: Price? = nextPrice(),
    priceWithCents: Price? = nextPrice(),
    expirationDate: Date? = Calendar.getInstance().time,
    attributes: Map<String, String>? = emptyMap(),
    images: List<PublishedClassifiedResponse.Image>? = emptyList(),
    location: PublishedClassifiedResponse.Location? = null,
    noSalesMen: Boolean? = true,
    isPhoneHidden: Boolean? = true,
    extendedAttributes: PublishedClassifiedResponse.ExtendedAttributes? = null,
) = PublishedClassifiedResponse(
    adId = adId,
    adType = adType,
    rootCategoryId = rootCategoryId,
    categoryId = categoryId,
    categoryName = categoryName,
    title = title,
    description = description,
    email = email,
    phone = phone,
    price = price,
    priceWithCents = priceWithCents,
    expirationDate = expirationDate,
    attributes = attributes,
    images = images,
    location = location,
    noSalesMen = noSalesMen,
    isPhoneHidden = isPhoneHidden,
    extendedAttributes = extendedAttributes,
    variations = null,
)
