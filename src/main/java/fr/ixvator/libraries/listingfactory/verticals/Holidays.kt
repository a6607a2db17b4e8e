/*
 * Builds the column card for the holidays vertical from an ad block, choosing either the featured
 * image URLs or a top thumbnail according to the block's isFeatured flag. Unlike the default
 * cards, it fills the body from the jobContract parameter and passes no previous price to
 * toUIPriceModel. It also fixes categoryId to null, isShippable to false and isRealEstate to
 * false, whatever the ad holds.
 */
package fr.ixvator.libraries.listingfactory.verticals

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.price.Position
import fr.ixvator.libraries.adcardfactory.price.UiPrice
import fr.ixvator.libraries.adcardfactory.price.toUIPriceModel
import fr.ixvator.libraries.listingfactory.ListingArgs
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

fun ListingArgs.Block.Ad.holidaysColumnAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int, Ad) -> Unit,
    onBookmarkClicked: (Ad, Boolean) -> Unit
): AdCardInfo {
    // requireNotNull throws when the ad has no id, and ifEmpty turns an empty jobContract into a
    // null body instead of an empty one.
    return AdCardInfo(
        id = requireNotNull(ad.id),
        ad = ad,
        images = if (isFeatured) {
            AdCardInfo.Images.Featured(imagesUrls = ad.imagesUrls)
        } else {
            AdCardInfo.Images.Top(imageUrl = ad.thumbUrl)
        },
        title = AdCardInfo.Title(value = ad.subject ?: "", isPackPro = ad.isPackBooster),
        body = ad.parameters.jobContract.ifEmpty { null },
        isBookmarkable = ad.isInShop,
        price = UiPrice(
            model = ad.toUIPriceModel(adDecreasedPriceUseCase = adDecreasedPriceUseCase, previousPrice = null),
            position = Position.SingleLine
        ),
        location = ad.locationLabel,
        date = ad.date,
        isUrgent = ad.isUrgent,
        isFeatured = isFeatured,
        isTopAd = isTopAd,
        categoryId = null,
        isShippable = false,
        isSeen = isSeen,
        isSaved = isSaved,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked,
        isRealEstate = false,
    )
}

fun ListingArgs.Block.Ad.holidaysRowAdCardInfo(): Nothing {
    TODO()
}
