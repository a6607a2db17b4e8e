/*
 * Turns a saved Ad into the card models for the bookmarks list. toSavedAdBlock wraps the ad in a
 * Block.Ad, and savedAdCardInfo builds an AdCardInfo from that wrapper's flags and the ad's
 * fields. toSavedAdCardInfo then adds contact-button visibility and a contact callback.
 */
package fr.ixvator.features.bookmarks.ui.renvelio.model

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.price.Position
import fr.ixvator.libraries.adcardfactory.price.UiPrice
import fr.ixvator.libraries.adcardfactory.price.toUIPriceModel
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.realestatecore.isRealEstatesSalesAndPromoter
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

/**
 * Wraps the ad with both integer arguments set to -1, its own isSaved value, and false for every
 * other flag.
 */
internal fun Ad.toSavedAdBlock() = Block.Ad(
    -1,
    -1,
    this,
    false,
    isSaved,
    false,
    false,
    false,
)

/**
 * The card is built through toSavedAdBlock, so every wrapper-level value read by savedAdCardInfo
 * comes from that function's fixed arguments.
 */
internal fun Ad.toAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (adPosition: Int) -> Unit,
    onBookmarkClicked: () -> Unit,
): AdCardInfo = this
    .toSavedAdBlock()
    .savedAdCardInfo(adDecreasedPriceUseCase, onAdClicked, onBookmarkClicked)

internal fun Block.Ad.savedAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (adPosition: Int) -> Unit,
    onBookmarkClicked: () -> Unit,
): AdCardInfo {
    val isPaused = ad.status == AdStatus.Paused
    // City and category are only shown for ads without a transaction that are not paused
    val isClosed = ad.getTransactionStatus() != AdTransactionStatus.None || isPaused
    // For example, a Pending ad that is not paused counts as closed, so city and category become
    // null while isDisabled stays false.
    val isOnline = !isClosed
    val adCity = ad.locationLabel
              .let { city -> if (isOnline) city else null }
    val adCategory = ad.category?.name
                .let { category -> if (isOnline) category else null }

    // requireNotNull throws IllegalArgumentException when the ad has no id.
    return AdCardInfo(
        id = requireNotNull(ad.id),
        images = AdCardInfo.Images.Left(url = ad.thumbUrl),
        title = AdCardInfo.Title(
            text = ad.subject.orEmpty(),
            hasPackBooster = ad.isPackBooster,
        ),
        isCompanyAd = ad.isCompanyAd,
        price = UiPrice(ad.toUIPriceModel(adDecreasedPriceUseCase, ad.parameters.priceWithoutTax), Position.AfterTitle),
        city = adCity,
        category = adCategory,
        isUrgentOrBooster = ad.isUrgent,
        isBoosted = isFeatured,
        isTopAd = isTopAd,
        status = when (ad.getTransactionStatus()) {
            // With no else branch, this when must cover every AdTransactionStatus value to
            // compile.
            AdTransactionStatus.Sold -> AdCardInfo.TransactionStatus.SOLD
            AdTransactionStatus.Pending -> AdCardInfo.TransactionStatus.PENDING
            AdTransactionStatus.None -> AdCardInfo.TransactionStatus.NONE
        },
        isDisabled = isPaused,
        onClick = onAdClicked,
        onBookmarkClick = { onBookmarkClicked() },
        isSeen = isSeen,
        isBookmarked = isSaved,
    )
}

/**
 * A Pending ad still shows the button; a Sold ad hides it even when not paused.
 */
internal fun Ad.toSavedAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (adPosition: Int) -> Unit,
    onBookmarkClicked: () -> Unit,
    onContactClicked: () -> Unit,
): SavedAdCardInfo = SavedAdCardInfo(
    adCardInfo = toAdCardInfo(adDecreasedPriceUseCase, onAdClicked, onBookmarkClicked),
    isContactButtonVisible = getTransactionStatus() != AdTransactionStatus.Sold &&
                          status != AdStatus.Paused &&
                          !isRealEstatesSalesAndPromoter,
    onContactClicked = onContactClicked,
)
