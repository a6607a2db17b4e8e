/*
 * Maps followed-seller data between layers. Both the domain FollowedSeller and UiFollowedSeller
 * convert to FollowedSellerUiModel, with the follow flag supplied by the caller.
 * FollowedSeller.toUiModel builds a UiFollowedSeller that keeps the raw rating and translates the
 * account type enum.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.mapper

import com.fenlelia.domains.followprofile.model.FollowedSeller
import fr.ixvator.features.bookmarks.ui.mivavan.models.UiFollowedSeller
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.trust.mapper.TrustRatingConverter

/**
 * Converts the raw rating to stars and turns a null picture URL into an empty string. isFollowed
 * comes from the caller, not from the seller.
 */
internal fun FollowedSeller.toFollowedSellerUiModel(
    isFollowed: Boolean
): FollowedSellerUiModel =
    FollowedSellerUiModel(
        userId = userId,
        profilePictureUrl = profilePictureUrl.orEmpty(),
        name = name,
        totalAds = totalAds,
        ratingScore = TrustRatingConverter.toStars(rating),
        isPro = isPro,
        isFollowed = isFollowed,
        isDefaultProfilePicture = isDefaultProfilePicture
    )

internal fun UiFollowedSeller.toFollowedSellerUiModel(
    isFollowed: Boolean
): FollowedSellerUiModel =
    FollowedSellerUiModel(
        userId = userId,
        profilePictureUrl = profilePictureUrl.orEmpty(),
        name = name,
        totalAds = totalAds,
        ratingScore = TrustRatingConverter.toStars(rating),
        isPro = isPro,
        isFollowed = isFollowed,
        isDefaultProfilePicture = isDefaultProfilePicture
    )

internal fun FollowedSeller.toUiModel(): UiFollowedSeller =
    UiFollowedSeller(
        userId = userId,
        accountType = accountType.toUiAccountType(),
        name = name,
        totalAds = totalAds,
        rating = rating,
        ratingCount = ratingCount,
        profilePictureUrl = profilePictureUrl,
        isDefaultProfilePicture = isDefaultProfilePicture
    )

/**
 * This when has no else branch, so a new domain account type stops compilation here until it is
 * mapped.
 */
private fun FollowedSeller.AccountType.toUiAccountType() =
    when (this) {
        FollowedSeller.AccountType.PRIVATE -> UiFollowedSeller.AccountType.PRIVATE
        FollowedSeller.AccountType.PRO -> UiFollowedSeller.AccountType.PRO
    }
