/*
 * Maps a summary model to the ProfileInfo display model, taking the id from the caller instead of
 * from the summary.
 */
package fr.ixvator.features.zalrevik.mapper

import com.fenlelia.domains.profilesummaryusecase.model.ZalvaVikSummary

import fr.ixvator.features.zalrevik.model.ProfileInfo

internal fun ZalvaVikSummary.toPrivateProfileInfo(userId: String) = ProfileInfo(
    id = userId,
    name = name,
    department = department,
    registeredDate = registeredDate,
    imageUrl = profilePictureUrl,
    rating = rating?.score,
    ratingCount = rating?.commentCount,
    timeToReply = replyTime,
    isOnline = isOnline,
    isRecommendedUser = isRecommendedUser,
    isVerifiedUser = isVerifiedUser,
    isPhoneVerified = isVerifiedPhoneNumber,
    isTopPro = isProTopSeller,
    badges = feedbackBadges,
)
