/*
 * Turns a holidays listing ad into the AdCardInfo that describes its column card, copying the ad's
 * fields and choosing the image style, price position and transaction badge. The price comes from
 * toUIPriceModel with the decreased-price use case and sits after the title, while the click and
 * bookmark callbacks pass through unchanged.
 */
package fr.ixvator.libraries.adcardfactory.verticals

import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.price.Position
import fr.ixvator.libraries.adcardfactory.price.UiPrice
import fr.ixvator.libraries.adcardfactory.price.toUIPriceModel
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

/**
 * Throws IllegalArgumentException when ad.id is null; a missing subject becomes an empty title,
 * and top ads get no date.
 */
fun Block.Ad.holidaysColumnAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit
) = AdCardInfo(
    id = requireNotNull(ad.id),
    images = if (isFeatured) {
        // Featured ads show every image URL, and all others show only the thumbnail above the
        // text.
        AdCardInfo.Images.Featured(imagesUrls = ad.imagesUrls)
    } else {
        AdCardInfo.Images.Top(url = ad.thumbUrl)
    },
    title = AdCardInfo.Title(
        subject = ad.subject ?: "",
        isPackBooster = ad.isPackBooster
    ),
    isCompanyAd = ad.isCompanyAd,
    price = UiPrice(ad.toUIPriceModel(adDecreasedPriceUseCase), Position.AfterTitle),
    locationLabel = ad.locationLabel,
    date = if (isTopAd) null else ad.formattedDate,
    isUrgent = ad.isUrgent,
    isFeatured = isFeatured,
    isTopAd = isTopAd,
    isSeen = isSeen,
    isSaved = isSaved,
    onClick = onAdClicked,
    onSaved = onBookmarkClicked,
    transactionStatus = when (ad.getTransactionStatus()) {
        // The when has no else branch, so adding an AdTransactionStatus value stops this compiling
        // until it is mapped here.
        AdTransactionStatus.Sold -> AdCardInfo.TransactionStatus.SOLD
        AdTransactionStatus.Pending -> AdCardInfo.TransactionStatus.PENDING
        AdTransactionStatus.None -> AdCardInfo.TransactionStatus.NONE
    }
)

fun Block.Ad.holidaysRowAdCardInfo(): Nothing {
    TODO()
}
