/*
 * Estimates a profile header's height by starting from 210 and adding fixed increments for each
 * section the profile has content for. calculateHeaderHeight chains private Float extensions. Each
 * one returns its receiver either unchanged or plus some sum of the 8, 16 and 20 constants,
 * depending on one or two fields. Every step only adds, so the order of the chain does not affect
 * the result.
 */
package fr.ixvator.features.zalrevik.views.header

import com.fenlelia.domains.followprofile.model.FollowCount

import fr.ixvator.features.zalrevik.model.ProfileInfo

private const val SMALL_MARGIN = 8
private const val BIG_MARGIN = 16
private const val ITEM_HEIGHT = 20
/**
 * Being a Float, this makes the whole chain Float arithmetic, with the Int constants promoted on
 * each addition.
 */
private const val INITIAL_HEIGHT = 210f

/**
 * For example, a profile with a rating, a verified user, an unverified phone and a registered
 * date, and nothing else, gives 210+36+20+16+28=310.
 */
public fun ProfileInfo.calculateHeaderHeight(followCount: FollowCount): Float {
    return INITIAL_HEIGHT
        .calculateSumIfRatingExists(
            ratingStars = ratingStars,
            ratingCount = ratingCount
        )
        .calculateSumIfRecommendedUser(isRecommendedUser)
        .calculateSumIfVerifiedUser(isVerifiedUser)
        .calculateSumIfPhoneNumberVerified(isVerifiedPhoneNumber)
        .calculateSumIfUserOrPhoneVerified(
            isVerifiedPhoneNumber = isVerifiedPhoneNumber,
            isVerifiedUser = isVerifiedUser
        )
        .calculateSumIfRegisteredDateExists(registeredDate)
        .calculateSumIfResponseDelayExists(replyTime)
        .calculateSumIfLocationExists(department)
        .calculateSumIfFollowCountExists(followCount)
}

private fun Float.calculateSumIfUserOrPhoneVerified(
    isVerifiedPhoneNumber: Boolean,
    isVerifiedUser: Boolean
): Float {
    // The margin is added once even when both flags are true, so both verified gives 20+20+16=56.
    val isNeededHeight = isVerifiedPhoneNumber || isVerifiedUser

    return if (isNeededHeight) {
        this + BIG_MARGIN
    } else {
        this
    }
}

private fun Float.calculateSumIfPhoneNumberVerified(
    isVerifiedPhoneNumber: Boolean
): Float {
    return if (isVerifiedPhoneNumber) {
        this + ITEM_HEIGHT
    } else {
        this
    }
}

private fun Float.calculateSumIfVerifiedUser(
    isVerifiedUser: Boolean
): Float {
    return if (isVerifiedUser) {
        this + ITEM_HEIGHT
    } else {
        this
    }
}

private fun Float.calculateSumIfRecommendedUser(
    isRecommendedUser: Boolean
): Float {
    return if (isRecommendedUser) {
        this + BIG_MARGIN + ITEM_HEIGHT
    } else {
        this
    }
}

private fun Float.calculateSumIfRatingExists(
    ratingStars: Float?,
    ratingCount: String?
): Float {
    // Both rating fields must be non-null. Only null is checked here, so an empty ratingCount
    // still adds 36.
    return if (ratingStars != null && ratingCount != null) {
        this + BIG_MARGIN + ITEM_HEIGHT
    } else {
        this
    }
}

private fun Float.calculateSumIfRegisteredDateExists(
    registeredDate: String?
): Float {
    // isNullOrBlank means a whitespace-only date adds nothing, the same rule used for replyTime
    // and department.
    return if (!registeredDate.isNullOrBlank()) {
        this + ITEM_HEIGHT + SMALL_MARGIN
    } else {
        this
    }
}

private fun Float.calculateSumIfResponseDelayExists(
    replyTime: String?
): Float {
    return if (!replyTime.isNullOrBlank()) {
        this + ITEM_HEIGHT + SMALL_MARGIN
    } else {
        this
    }
}

private fun Float.calculateSumIfLocationExists(
    department: String?
): Float {
    return if (!department.isNullOrBlank()) {
        this + ITEM_HEIGHT
    } else {
        this
    }
}

private fun Float.calculateSumIfFollowCountExists(
    followCount: FollowCount
): Float {
    // A follow count adds a 16 margin plus a 20 item whenever hasContent() returns true.
    return if (followCount.hasContent()) {
        this + BIG_MARGIN + ITEM_HEIGHT
    } else {
        this
    }
}
