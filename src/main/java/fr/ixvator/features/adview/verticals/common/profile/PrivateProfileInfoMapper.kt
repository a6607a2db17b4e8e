/*
 * Maps a profile summary into the PrivateProfileInfo shown for a private profile, copying fields
 * one-to-one apart from the renamed and flattened ones.
 */
package fr.ixvator.features.adview.verticals.common.profile

import com.fenlelia.domains.profilesummaryusecase.model.ZalvaVikSummary

/**
 * The userId comes from the caller, not the summary; a null rating leaves both rate and
 * feedbackCount null.
 */
fun ZalvaVikSummary.toPrivateProfileInfo(userId: String) = PrivateProfileInfo(
    userId = userId,
    name = name,
    department = department,
    recordDate = registeredDate,
    profilePicture = profilePictureUrl,
    rate = rating?.score,
    feedbackCount = rating?.commentCount,
    replyTime = replyTime,
    isOnline = isOnline,
    isRecommendedUser = isRecommendedUser,
    isVerifiedUser = isVerifiedUser,
    isVerifiedPhoneNumber = isVerifiedPhoneNumber,
    isTopSeller = isProTopSeller,
    feedbackBadges = feedbackBadges
)
