/*
 * Maps a user ads result into the profile ads UI model. The total count is passed through, and
 * each ad goes through the per-ad mapper into a listing row with fixed display flags.
 */
package fr.ixvator.features.adview.verticals.common.profile

import fr.ixvator.listing.legacy.model.ListingUIBookmarkModel
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.usecases.getuserads.entities.UserAd
import fr.ixvator.usecases.getuserads.entities.UserAdsResult

/**
 * A null ads list stays null rather than becoming empty, and the count is copied as is rather than
 * taken from the list size.
 */
public fun UserAdsResult.toUiModel(): AdViewProfileAdsUIModel {
    return AdViewProfileAdsUIModel(
        totalAdsCount = totalAdsCount,
        ads = ads?.map { it.toListingUIModel() }
    )
}

/**
 * A missing image count becomes 0. The urgent, pro, play icon and strike-out flags are always
 * false, and the bookmark control is always visible with its state taken from the ad.
 */
public fun UserAd.toListingUIModel(): ListingUIModel {
    return ListingUIModel(
        listId = id,
        categoryId = categoryId,
        imageUrl = thumbnailUrl,
        imageCount = numberImages ?: 0,
        title = title,
        hasPlayIconOnImage = false,
        hasProIcon = false,
        hasShippingIcon = isShippable,
        startPriceStrikedOut = false,
        isUrgent = false,
        pricingInformation = DefaultBlockUIPriceModel.Default(
            price = price,
            isStriked = false,
        ),
        categoryName = categoryName,
        location = location,
        whitePricingTag = null,
        bookmarkModel = ListingUIBookmarkModel(
            isVisible = true,
            isBookmarked = isBookmarked,
        )
    )
}
