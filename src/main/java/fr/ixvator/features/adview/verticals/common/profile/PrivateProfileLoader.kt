/*
 * Loads the seller's private profile once and publishes it through the view model's state flow.
 * Ads without a user id and company ads end in Error at once. Otherwise the profile source is
 * fetched on the repository's dispatcher, and a failed fetch also gives Error. A success is
 * flattened into PrivateProfileInfo, with a few values normalised or derived from the ad's
 * category and the current user.
 */
package fr.ixvator.features.adview.verticals.common.profile

import badge.ResponsivenessBadgeLevel
import fr.ixvator.core.categories.CategoryId
import kotlinx.coroutines.withContext
import app.outcome.Outcome
import userprofile.Level2

/**
 * Loads the private profile (user) after the view model has been initiated.
 */
internal class PrivateProfileLoader(
    private val viewModel: AdViewProProfileViewModel
) {
    suspend fun load() {
        val state = viewModel._privateProfileState
        val ad = viewModel.adViewDynamicStore.ad
        if (ad.userId == null || ad.isCompanyAd) {
            state.emit(PrivateProfileState.Error)
            return
        }
        val userId = requireNotNull(ad.userId)
        // The current user's id is compared below with the ad's userId to set isOwnProfile.
        val user = viewModel.getUser()

        when (
            val profileSource = withContext(viewModel.adProfileRepository.dispatcher) {
                viewModel.adProfileRepository.loadProfileSource(userId)
            }
        ) {
            is Outcome.Failure -> state.emit(PrivateProfileState.Error)
            is Outcome.Success -> {
                val category = viewModel.adViewDynamicStore.ad.category?.id
                // Category ids are compared as strings, so only ads in the for-rent real estate
                // category can show the trusted-landlord flag, which also needs
                // hasVerifiedLandlordFlag.
                val isForLocation =
                    category == CategoryId.RealEstate.ForRent.toString()

                val rating = profileSource.value.ratingInfo

                // The reply rate text loses the space before the percent sign, so "85 %" becomes
                // "85%". A missing numeric reply rate becomes 0.
                state.emit(
                    PrivateProfileState.Loaded(
                        PrivateProfileInfo(
                            id = userId,
                            name = profileSource.value.name,
                            adsCount = profileSource.value.adsCount,
                            department = profileSource.value.department,
                            registeredDate = profileSource.value.registeredDate,
                            profilePictureUrl = profileSource.value.profilePictureUrl,
                            ratingStars = rating?.stars,
                            ratingCount = rating?.count,
                            replyTime = profileSource.value.replyTime,
                            replyTimeText = profileSource.value.replyTimeText,
                            replyRate = profileSource.value.replyRateText?.replace(" %", "%"),
                            replyRatePercent = profileSource.value.replyRate ?: 0,
                            lastActivity = profileSource.value.lastActivity,
                            isOnline = profileSource.value.isOnline,
                            isRecommandedUser = profileSource.value.isRecommendedUser,
                            isVerifiedUser = profileSource.value.isVerifiedUser,
                            isTrustedLandlord = profileSource.value.hasVerifiedLandlordFlag &&
                                isForLocation,
                            isVerifiedPhoneNumber = profileSource.value.isVerifiedPhoneNumber,
                            isProTopSeller = profileSource.value.isProTopSeller,
                            isOwnProfile = userId == user.id,
                            responsivenessBadgeLevel = when (profileSource.value.responsivenessLevel) {
                                // Any responsiveness level other than these three yields no badge.
                                Level2.Low -> ResponsivenessBadgeLevel.Low
                                Level2.Medium -> ResponsivenessBadgeLevel.Medium
                                Level2.High -> ResponsivenessBadgeLevel.High
                                else -> null
                            }
                        )
                    )
                )
            }
        }
    }
}
