/*
 * Maps a FollowedSeller into its UI model, taking the follow state from the caller rather than
 * from the seller.
 */
package fr.ixvator.features.mivavan

import com.fenlelia.domains.followprofile.model.FollowedSeller
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.feature.profile.part.usecases.TrustRatingConverter

/**
 * A null picture URL becomes an empty string, and the rating is converted through
 * TrustRatingConverter.toStars.
 */
fun FollowedSeller.toFollowedSellerUiModel(isFollowed: Boolean): FollowedSellerUiModel = FollowedSellerUiModel(
    userId = userId,
    avatarUrl = profilePictureUrl.orEmpty(),
    name = name,
    adsCount = totalAds,
    isPro = isPro,
    rating = TrustRatingConverter.toStars(rating),
    defaultProfilePicture = isDefaultProfilePicture,
    isFollowed = isFollowed
)
