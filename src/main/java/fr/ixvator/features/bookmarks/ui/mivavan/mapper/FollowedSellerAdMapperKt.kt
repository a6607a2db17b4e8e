/*
 * Turns an Ad into a followed-seller ad UI model, taking seller details from a map keyed by user
 * ID. It then pairs these models into rows. createSellerInfo picks the seller icon and uses
 * showRating to decide whether rating text and count appear. formatRatingScore drops the decimal
 * part of whole star values.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.mapper

import fr.ixvator.core.ad.Ad
import fr.ixvator.features.bookmarks.ui.mivavan.models.FollowAdRowUiModel
import fr.ixvator.features.bookmarks.ui.mivavan.models.FollowedSellerAdUIModel
import fr.ixvator.features.bookmarks.ui.mivavan.models.UiFollowedSeller
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.listingmodel.Icon
import fr.ixvator.listingmodel.SellerInfo
import fr.ixvator.trust.mapper.TrustRatingConverter
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

/**
 * Throws if id or subject is null, or if userId is null while the map is non-null. A null map or
 * an unknown seller falls back to non-pro, no picture and zero ratings.
 */
internal fun Ad.toFollowedSellerAdUIModel(
    mivaVan: Map<String, UiFollowedSeller>?,
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase
) =
    FollowedSellerAdUIModel(
        id = requireNotNull(id),
        title = requireNotNull(subject),
        price = toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
        numberOfImages = imageCount,
        thumbnailUrl = thumbUrl,
        imageUrl = imagesUrls.firstOrNull(),
        category = category?.id,
        adLocation = locationLabel,
        date = formattedDate,
        sellerInfo = createSellerInfo(
            isPro = mivaVan?.get(requireNotNull(userId))?.isPro ?: false,
            profilePictureUrl = mivaVan?.get(requireNotNull(userId))?.profilePictureUrl,
            defaultProfilePicture = mivaVan?.get(requireNotNull(userId))?.isDefaultProfilePicture,
            name = mivaVan?.get(requireNotNull(userId))?.name,
            rating = mivaVan?.get(requireNotNull(userId))?.rating,
            ratingCount = mivaVan?.get(requireNotNull(userId))?.ratingCount ?: 0
        ),
        hasDecreasedPrice = mivaVan?.get(requireNotNull(userId))?.isPro ?: false,
        isFavorite = isSaved
    )

@Suppress("ComplexCondition")
private fun formatRatingScore(ratingScore: Float?): String? {
    if (ratingScore == null) return null
    val stars = TrustRatingConverter.toStars(ratingScore)
    // The division equals 1 only for whole values. For example, 4.0/4 prints "4", while 4.5/4 =
    // 1.125 prints "4.5". Zero is checked first to avoid 0/0.
    return if (stars == 0f || stars / stars.toInt() == 1f) {
        stars.toInt().toString()
    } else {
        stars.toString()
    }
}

private fun createSellerInfo(
    isPro: Boolean,
    profilePictureUrl: String?,
    defaultProfilePicture: Boolean?,
    name: String?,
    rating: Float?,
    ratingCount: Int?
): SellerInfo =
    SellerInfo(
        icon = when {
            // A pro seller whose picture is flagged as default still gets the pro placeholder.
            // Without a URL, the placeholder depends only on isPro.
            profilePictureUrl != null -> when {
                isPro && defaultProfilePicture == true -> Icon.PlaceholderPro
                else -> Icon.Url(profilePictureUrl)
            }
            isPro -> Icon.PlaceholderPro
            else -> Icon.PlaceholderPart
        },
        label = name,
        sellerRating = if (showRating(rating, ratingCount)) formatRatingScore(rating) else null,
        stars = rating?.let { TrustRatingConverter.toStars(it) },
        ratingCount = if (showRating(rating, ratingCount)) ratingCount else null
    )

/**
 * A count of 0 or a rating of 0 hides both text and count, yet stars are still set whenever the
 * rating is non-null.
 */
private fun showRating(
    rating: Float?,
    ratingCount: Int?
) = ratingCount != null && ratingCount != 0 && rating != null && rating > 0

/**
 * Transforms a [List] of [FollowedSellerAdUIModel] into a [List] of [FollowAdRowUiModel].
 * It reorganizes into rows with a maximum of two ads.
 *
 * @param this The [List] of [FollowedSellerAdUIModel] to arrange.
 * @return A [List] of [FollowAdRowUiModel].
 */
internal fun List<FollowedSellerAdUIModel>.arrangeInRow(): List<FollowAdRowUiModel> {
    // chunked(2) never yields an empty chunk, so rowAd[0] always exists. Five ads give three rows,
    // with ad2 null in the last one.
    return chunked(size = 2).map { rowAd ->
        FollowAdRowUiModel(
            ad1 = rowAd[0],
            ad2 = if (rowAd.size > 1) rowAd[1] else null
        )
    }
}
