package fr.ixvator.libraries.listing.realestate

import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * Model used by [CarouselAdsView](fr.ixvator.libraries.listing.realestate.CarouselAdsView).
 *
 * @param adId               [String]
 * @param isSeen             [Boolean]
 * @param isUrgent           [Boolean]
 * @param title              [String]
 * @param price              [DefaultBlockUIPriceModel]
 * @param pricePerSquareMeters [String]
 * @param isNew              [Boolean]
 * @param location           [String]
 * @param isBookmarked       [Boolean]
 * @param onAddClick         [Function0]
 * @param onBookmarkClick    [Function1]
 * @param cover              [String]
 */
data class CarouselAdUiModel(
    val adId: String,
    val isSeen: Boolean,
    val isUrgent: Boolean,
    val title: String,
    val price: DefaultBlockUIPriceModel,
    val pricePerSquareMeters: String?,
    val isNew: Boolean,
    val location: String,
    var isBookmarked: Boolean,
    val onAddClick: () -> Unit,
    val onBookmarkClick: (Boolean) -> Unit,
    val cover: String,
)
