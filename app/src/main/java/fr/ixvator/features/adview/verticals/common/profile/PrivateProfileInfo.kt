package fr.ixvator.features.adview.verticals.common.profile

import android.os.Parcelable
import badge.ResponsivenessBadgeLevel
import kotlinx.parcelize.Parcelize

/**
 * Holds data related to the private profile.
 */
@Parcelize
data class PrivateProfileInfo(
    val userId: String,
    val name: String?,
    val adsCount: Int,
    val department: String?,
    val registeredDate: String?,
    val profilePictureUrl: String?,
    val ratingStars: Float?,
    val ratingCount: Int?,
    val replyTime: String?,
    val replyTimeText: String?,
    val replyRate: String?,
    val replyRatePercentage: Int,
    val lastActivity: String?,
    val isOnline: Boolean?,
    val isRecommendedUser: Boolean,
    val isVerifiedUser: Boolean,
    val showVerifiedLandlordIdBadge: Boolean,
    val isVerifiedPhoneNumber: Boolean,
    val isProTopSeller: Boolean,
    val isOwnAd: Boolean,
    val responsivenessBadgeLevel: ResponsivenessBadgeLevel?,
) : Parcelable
