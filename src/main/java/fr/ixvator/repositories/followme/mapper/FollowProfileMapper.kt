/*
 * Converts followed-seller DTOs into domain FollowedSeller models, one at a time or as a list,
 * with missing counts and scores set to zero and a missing picture leaving the avatar fields null.
 */
package fr.ixvator.repositories.followme.mapper

import com.fenlelia.domains.followprofile.model.FollowedSeller
import fr.ixvator.repositories.followme.entities.FollowedSellerDto

/**
 * Throws an [IllegalArgumentException] when [FollowedSellerDto.userId] or [FollowedSellerDto.name] is missing.
 */
@Suppress("ComplexMethod")
internal fun FollowedSellerDto.mapToFollowedSeller(): FollowedSeller = FollowedSeller(
    sellerId = requireNotNull(userId).toString(),
    professionalInfo = when (accountType) {
        // Only PRO maps to PRO; any other account type, null included, becomes PRIVATE.
        FollowedSellerDto.AccountType.PRO -> FollowedSeller.AccountType.PRO
        else -> FollowedSeller.AccountType.PRIVATE
    },
    firstName = requireNotNull(name),
    followerCount = totalAds ?: 0,
    averageRatingNote = score?.toFloat() ?: 0f,
    averageRatingCount = ratingCount ?: 0,
    avatarUrl = profilePicture?.extraLargeUrl,
    hasAvatar = profilePicture?.isDefault?.not(),
)

/**
 * Maps elements in order; one element with a null userId or name makes the whole call throw, with
 * no partial list.
 */
internal fun List<FollowedSellerDto>.mapToFollowedSeller(): List<FollowedSeller> {
    return map {
        it.mapToFollowedSeller()
    }
}
