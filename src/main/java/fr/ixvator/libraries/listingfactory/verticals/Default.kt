/*
 * Builds AdCardInfo values for the default vertical from an ad block of listing arguments, with
 * one extension per layout: grid, column and row. All three copy the same fields from the ad and
 * from the block's own flags (featured, top ad, seen, saved), and pass both click callbacks
 * through unchanged. Each sets the price from toUIPriceModel on a single line, giving the ad's
 * price without tax as the previous price. They differ only in the image slot: grid picks Featured
 * or Top, column picks Featured or Left, and row always uses Left.
 */
package fr.ixvator.libraries.listingfactory.verticals

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.price.Position
import fr.ixvator.libraries.adcardfactory.price.UiPrice
import fr.ixvator.libraries.adcardfactory.price.toUIPriceModel
import fr.ixvator.libraries.listingfactory.ListingArgs
import fr.ixvator.listingmodel.getColors
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

/**
 * Grid card: a featured block gets all of the ad's image URLs, and any other block gets only the
 * thumbnail in the top image slot.
 */
fun ListingArgs.Block.Ad.defaultGridAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int, Ad) -> Unit,
    onBookmarkClicked: (Ad, Boolean) -> Unit
): AdCardInfo {
    // requireNotNull makes this throw IllegalArgumentException when the ad has no id, so an ad
    // without an id cannot produce a card. A missing subject becomes an empty title, and a missing
    // category gives a null categoryId.
    return AdCardInfo(
        id = requireNotNull(ad.id),
        ad = ad,
        images = if (isFeatured) {
            AdCardInfo.Images.Featured(imagesUrls = ad.imagesUrls)
        } else {
            AdCardInfo.Images.Top(imageUrl = ad.thumbUrl)
        },
        title = AdCardInfo.Title(value = ad.subject ?: "", isPackPro = ad.isPackBooster),
        body = ad.body,
        isBookmarkable = ad.isInShop,
        price = UiPrice(
            model = ad.toUIPriceModel(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                previousPrice = ad.parameters.priceWithoutTax
            ),
            position = Position.SingleLine
        ),
        location = ad.locationLabel,
        date = ad.date,
        isUrgent = ad.isUrgent,
        isFeatured = isFeatured,
        isTopAd = isTopAd,
        categoryId = ad.category?.id,
        isShippable = ad.parameters.isShippable,
        isSeen = isSeen,
        isSaved = isSaved,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked,
        colors = ad.parameters.getColors()
    )
}

/**
 * Column card: it has the same fields as the grid card, but a non-featured block puts the
 * thumbnail in the left image slot instead of the top one.
 */
fun ListingArgs.Block.Ad.defaultColumnAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int, Ad) -> Unit,
    onBookmarkClicked: (Ad, Boolean) -> Unit
): AdCardInfo {
    return AdCardInfo(
        id = requireNotNull(ad.id),
        ad = ad,
        images = if (isFeatured) {
            AdCardInfo.Images.Featured(imagesUrls = ad.imagesUrls)
        } else {
            AdCardInfo.Images.Left(imageUrl = ad.thumbUrl)
        },
        title = AdCardInfo.Title(value = ad.subject ?: "", isPackPro = ad.isPackBooster),
        body = ad.body,
        isBookmarkable = ad.isInShop,
        price = UiPrice(
            model = ad.toUIPriceModel(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                previousPrice = ad.parameters.priceWithoutTax
            ),
            position = Position.SingleLine
        ),
        location = ad.locationLabel,
        date = ad.date,
        isUrgent = ad.isUrgent,
        isFeatured = isFeatured,
        isTopAd = isTopAd,
        categoryId = ad.category?.id,
        isShippable = ad.parameters.isShippable,
        isSeen = isSeen,
        isSaved = isSaved,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked,
        colors = ad.parameters.getColors()
    )
}

/**
 * Row card: the image choice ignores isFeatured and always uses the left thumbnail, although
 * isFeatured is still copied into the card's flags.
 */
fun ListingArgs.Block.Ad.defaultRowAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int, Ad) -> Unit,
    onBookmarkClicked: (Ad, Boolean) -> Unit
): AdCardInfo {
    // As in the other two builders, a null ad.id throws here, and the colors come from the ad
    // parameters through getColors.
    return AdCardInfo(
        id = requireNotNull(ad.id),
        ad = ad,
        images = AdCardInfo.Images.Left(imageUrl = ad.thumbUrl),
        title = AdCardInfo.Title(value = ad.subject ?: "", isPackPro = ad.isPackBooster),
        body = ad.body,
        isBookmarkable = ad.isInShop,
        price = UiPrice(
            model = ad.toUIPriceModel(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                previousPrice = ad.parameters.priceWithoutTax
            ),
            position = Position.SingleLine
        ),
        location = ad.locationLabel,
        date = ad.date,
        isUrgent = ad.isUrgent,
        isFeatured = isFeatured,
        isTopAd = isTopAd,
        categoryId = ad.category?.id,
        isShippable = ad.parameters.isShippable,
        isSeen = isSeen,
        isSaved = isSaved,
        onAdClicked = onAdClicked,
        onBookmarkClicked = onBookmarkClicked,
        colors = ad.parameters.getColors()
    )
}
