/*
 * Turns a search API ad into the user-ad model, throwing when identity fields are missing and
 * defaulting the optional flags to false.
 */
package fr.ixvator.usecases.getuserads.mappers

import fr.ixvator.core.Price
import fr.ixvator.core.ad.toAdParams
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd
import fr.ixvator.usecases.getuserads.entities.UserAd

internal fun AbstractApiAd.toUserAd(isBookmarked: Boolean): UserAd {
    // A null listId, categoryId or subject throws IllegalArgumentException instead of producing a
    // partial ad.
    val listId = requireNotNull(listId)
    val categoryId = requireNotNull(categoryId)
    val title = requireNotNull(subject)
    // Uses cityLabel, then city, then an empty string when both are null or location itself is
    // null.
    val subtitle = location?.cityLabel ?: location?.city.orEmpty()

    // hasMultiplePrices is always false here, and each eligibility flag falls back to false when
    // attributes are null.
    return UserAd(
        id = listId,
        categoryId = categoryId,
        categoryName = categoryName,
        title = title,
        subTitle = subtitle,
        imageCount = images?.imageCount,
        thumbUrl = images?.thumbUrl,
        price = priceInCents?.let { Price(it) },
        hasMultiplePrices = false,
        isShippable = attributes?.toAdParams()?.isShippable ?: false,
        isEligibleVehicleWarranty = attributes?.toAdParams()?.isEligibleVehicleWarranty() ?: false,
        isEligibleP2pVehicle = attributes?.toAdParams()?.isEligibleP2pVehicle ?: false,
        isBookmarked = isBookmarked
    )
}
