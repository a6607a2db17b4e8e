/*
 * Converts a user ads result into the profile ads UI model, turning each ad into a listing UI
 * model with display flags fixed for this view.
 */
package fr.ixvator.libraries.adviewshared.verticals.bdc

import fr.ixvator.listing.legacy.model.ListingUIBookmarkModel
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.usecases.getuserads.entities.UserAd
import fr.ixvator.usecases.getuserads.entities.UserAdsResult

fun UserAdsResult.toUiModel(): AdViewProfileAdsUIModel {
    // A null ads list stays null rather than becoming empty, and totalAdsCount is passed on
    // unchanged.
    return AdViewProfileAdsUIModel(
        totalAdsCount = totalAdsCount,
        ads = ads?.map { it.toListingUIModel() }
    )
}

fun UserAd.toListingUIModel(): ListingUIModel {
    // Thumbnails and single content are switched off and the date is left null; a missing image
    // count becomes 0, the price is wrapped as a default price with its flag false, and bookmarks
    // are always enabled with the ad's bookmark state.
    return ListingUIModel(
        listId = id,
        category = categoryId,
        listImages = thumbnailUrl,
        imageCount = numberImages ?: 0,
        listSubject = title,
        thumbsEnabled = false,
        showThumbs = false,
        isShippable = isShippable,
        singleContentEnabled = false,
        isP2PVehicle = isP2PVehicle,
        isSerenityPack = isSerenityPack,
        price = DefaultBlockUIPriceModel.Default(price, false),
        subcategory = categoryName,
        listLocation = location,
        listDate = null,
        bookmarks = ListingUIBookmarkModel(enabled = true, isBookmarked),
        adType = priceType
    )
}
