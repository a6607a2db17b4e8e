/*
 * Converts a user-ads result into the profile UI model. Each ad becomes a listing card, and the
 * total ad count is kept as given.
 */
package app.feature.ads

import fr.ixvator.listing.legacy.model.ListingUIBookmarkModel
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import ads.user.UserAdsResult

/**
 * Transforms [UserAdsResult] to [AdViewProfileAdsUIModel].
 *
 * @return The mapped result.
 */
fun UserAdsResult.toProfileAdsUIModel(): AdViewProfileAdsUIModel {
    // A null ads list gives null ads in the result, not an empty list.
    val ads = this.ads?.map {
        // Each card has the shipping-included, first-publication and promoted flags set to false
        // and no owner. It always shows the bookmark button, and a missing image count becomes 0.
        ListingUIModel(
            id = it.adId,
            categoryId = it.categoryId,
            imageUrl = it.thumbnailUrl,
            numberImages = it.numberImages ?: 0,
            title = it.title,
            shippingIncluded = false,
            firstPublication = false,
            shippable = it.isShippable,
            promoted = false,
            vehicleSectionUIModel = it.vehicleSection,
            serenityPack = it.serenityPack,
            priceUIModel = DefaultBlockUIPriceModel.Default(
                it.price,
                null,
                false
            ),
            customLabel = it.categoryName,
            location = it.location,
            ownerModel = null,
            bookmark = ListingUIBookmarkModel(
                showBookmarkButton = true,
                bookmarkButtonChecked = it.isBookmarked
            )
        )
    }
    // totalAdsCount is copied from the result and does not depend on how many ads were mapped.
    return AdViewProfileAdsUIModel(
        totalAdsCount = totalAdsCount,
        ads = ads
    )
}
