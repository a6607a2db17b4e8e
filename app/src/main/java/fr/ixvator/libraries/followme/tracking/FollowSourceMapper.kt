package fr.ixvator.libraries.followme.tracking

import fr.ixvator.core.account.AccountType
import fr.ixvator.libraries.followme.component.FollowSource

/**
 * Returns an [TrackerAction] destination to be tracked.
 */
internal fun TrackerAction.toStepName(): String? = when (this) {
    is TrackerAction.FollowAction -> toStepName()
    is TrackerAction.UnfollowAction -> toStepName()
}

/**
 * Returns an [TrackerAction.FollowAction] destination to be tracked.
 */
private fun TrackerAction.FollowAction.toStepName() = when (source) {
    // Only these three sources have a step name. Any other or null source yields null, so
    // step_name is sent empty.
    FollowSource.PROFILE -> TrackerAction.PROFILE_FOLLOW_STEP_NAME
    FollowSource.ADVIEW -> TrackerAction.ADVIEW_FOLLOW_STEP_NAME
    FollowSource.FOLLOWED_SELLER -> TrackerAction.SUMMARY_SELLERS_FOLLOW_STEP_NAME
    else -> null
}

/**
 * Returns an [TrackerAction.UnfollowAction] destination to be tracked.
 */
private fun TrackerAction.UnfollowAction.toStepName() = when (source) {
    // Same mapping as for follows, but using the unfollow constants.
    FollowSource.PROFILE -> TrackerAction.PROFILE_UNFOLLOW_STEP_NAME
    FollowSource.ADVIEW -> TrackerAction.ADVIEW_UNFOLLOW_STEP_NAME
    FollowSource.FOLLOWED_SELLER -> TrackerAction.SUMMARY_SELLERS_UNFOLLOW_STEP_NAME
    else -> null
}

/**
 * Returns a suitable tracking string for the given [AccountType].
 */
internal fun AccountType?.toAccountTypeTrackingString(): String? = when (this) {
    // A null or any other account type yields null, so no poster type value is sent.
    AccountType.PART -> "part"
    AccountType.PRO -> "pro"
    else -> null
}
