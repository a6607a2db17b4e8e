/*
 * Models the two trackable follow actions, each carrying a journey step id and an optional
 * FollowSource; the companion holds the default ids and the step names the mapper functions choose
 * from.
 */
package fr.ixvator.libraries.followme.tracking

import fr.ixvator.libraries.followme.component.FollowSource

/**
 * Represent an action that can be tracked.
 */
sealed interface TrackerAction {
    /**
     * Defaults per subclass to the follow or unfollow id below, but callers may pass any value; it
     * is sent as planJourneyStepId.
     */
    val journeyStepId: String
    val source: FollowSource?

    /**
     * Used when user start following a seller
     */
    class FollowAction(
        override val journeyStepId: String = PLAN_JOURNEY_STEP_FOLLOW_ID,
        override val source: FollowSource?
    ) : TrackerAction

    /**
     * Used when user stop following a seller
     */
    class UnfollowAction(
        override val journeyStepId: String = PLAN_JOURNEY_STEP_UNFOLLOW_ID,
        override val source: FollowSource?
    ) : TrackerAction

    companion object {
        private const val PLAN_JOURNEY_STEP_FOLLOW_ID = "ident-following-follow"
        private const val PLAN_JOURNEY_STEP_UNFOLLOW_ID = "ident-following-unfollow"

        const val PROFILE_FOLLOW_STEP_NAME = "profil_follow"
        const val PROFILE_UNFOLLOW_STEP_NAME = "profil_unfollow"
        const val ADVIEW_FOLLOW_STEP_NAME = "adview_follow"
        const val ADVIEW_UNFOLLOW_STEP_NAME = "adview_unfollow"

        const val SUMMARY_SELLERS_FOLLOW_STEP_NAME = "summary_seller_ads_follow"
        const val SUMMARY_SELLERS_UNFOLLOW_STEP_NAME = "summary_seller_ads_unfollow"
    }
}
