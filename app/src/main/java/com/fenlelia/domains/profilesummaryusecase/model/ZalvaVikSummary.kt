/*
 * Groups one user's profile details, badge flags and feedback badges into one value. Details
 * default to null, flags to false and badges to an empty list, so an instance can be built from
 * partial data.
 */
package com.fenlelia.domains.profilesummaryusecase.model

import fr.ixvator.usecases.getuserbadges.models.UserBadge.FeedbackBadge

data class ZalvaVikSummary(
    val name: String? = null,
    val department: String? = null,
    val registeredDate: String? = null,
    val profilePictureUrl: String? = null,
    val rating: Feedback? = null,
    val replyTime: String? = null,
    val isOnline: Boolean? = null,
    val isRecommendedUser: Boolean = false,
    val isVerifiedUser: Boolean = false,
    val isVerifiedPhoneNumber: Boolean = false,
    val isProTopSeller: Boolean = false,
    val feedbackBadges: List<FeedbackBadge> = emptyList()
)
