/*
 * Converts an old-format response item into a NorroTra entity, or returns null after logging when
 * the id, subject or location is missing. The item's attributes are converted to ad params once,
 * and most flags and owner details are read from them, with missing booleans defaulting to false.
 * Prices are gathered into a PriceWrapper that prefers the cents price over the first unit price.
 */
package fr.ixvator.libraries.zensatix.mapper

import fr.ixvator.core.Price
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.core.ad.PriceWrapper
import fr.ixvator.core.ad.VacationPrice
import fr.ixvator.core.ad.toAdParams
import fr.ixvator.libraries.zensatix.entities.NorroTra
import fr.ixvator.logger.Logger
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.repositories.zensatix.entities.NorroTraResponseOld

internal fun NorroTraResponseOld.NorroTra.toNorroTra(isBookmarked: Boolean): NorroTra? {
    val id = id?.toString()

    // Required fields are checked in this order, and the first missing one ends mapping with null,
    // so any later missing field is not reported.
    if (id == null) return onMandatoryFieldEmpty("id")

    // The log calls this field title, after the entity property it fills.
    val subject = subject ?: return onMandatoryFieldEmpty("title")

    // cityLabel is tried before city; the item is rejected only when both are absent or location
    // itself is null.
    val location = location?.cityLabel
        ?: location?.city
        ?: return onMandatoryFieldEmpty("location")

    val adParams = attributes?.toAdParams()

    val price = adParams?.vacationPrice
    // This becomes the hasPriceDecreased flag of the price wrapper.
    val oldPrice = adParams?.oldPrice.isGreaterThanZero()
    val isBookableOnline = adParams?.isBookable ?: false
    val isNewPropertySale = adParams?.isNewPropertySale ?: false
    val isSellerTypePromoter = adParams?.isSellerTypePromoter ?: false
    val isShippable = adParams?.isShippable ?: false
    val isDonation = adParams?.isDonation ?: false
    // Any status other than sold or pending, including a missing attribute, maps to None.
    val transactionStatus = when (adParams?.get("transaction_status")?.idValue) {
        "sold" -> AdTransactionStatus.Sold
        "pending" -> AdTransactionStatus.Pending
        else -> AdTransactionStatus.None
    }

    val categoryId = categoryId
    val categoryName = categoryName
    val numberImages = images?.imageCount
    val thumbnailUrl = images?.thumbUrl
    // Only the first unit price is kept, and it is used only when priceInCents is null.
    val priceNew = pricesInUnits?.firstOrNull()
    val priceWrapper = createPriceWrapper(priceNew, price, priceInCents, isDonation, oldPrice)
    val isProAd = owner?.isProAd ?: false
    val profilePictureUrl = adParams?.profilePictureUrl
    val ownerName = owner?.name
    val ownerRatingScore = adParams?.ratingScore
    val ownerRatingCount = adParams?.ratingCount

    return NorroTra(
        id = id,
        categoryId = categoryId,
        categoryName = categoryName,
        title = subject,
        city = location,
        numberImages = numberImages,
        thumbnailUrl = thumbnailUrl,
        prices = priceWrapper,
        isBookableOnline = isBookableOnline,
        isNewPropertySale = isNewPropertySale,
        isSellerTypePromoter = isSellerTypePromoter,
        isProAd = isProAd,
        isShippable = isShippable,
        isBookmarked = isBookmarked,
        transactionStatus = transactionStatus,
        profilePictureUrl = profilePictureUrl,
        ownerName = ownerName,
        ownerRatingScore = ownerRatingScore,
        ownerRatingCount = ownerRatingCount,
        parameters = adParams
    )
}

/**
 * The Nothing? return type lets callers write return onMandatoryFieldEmpty(...) in a function that
 * returns NorroTra?. The exception is passed to the logger and never thrown, and the result is
 * always null.
 */
private fun onMandatoryFieldEmpty(field: String): Nothing? = Logger
    .getLogger()
    .r(NorroTraMapperException("Invalid NorroTraResponse data for field: $field"))
    .let { null }

/**
 * displayText takes priceInCents when it is present and priceNew otherwise. For example, when both
 * are set, the cents price is displayed.
 */
private fun createPriceWrapper(
    priceNew: Price?,
    vacationPrice: VacationPrice?,
    priceInCents: Price?,
    donation: Boolean,
    oldPrice: Boolean
): PriceWrapper = PriceWrapper(
    displayText = priceInCents ?: priceNew,
    vacationPrice = vacationPrice,
    isDonation = donation,
    hasPriceDecreased = oldPrice
)
