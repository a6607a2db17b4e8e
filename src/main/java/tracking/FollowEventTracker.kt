/*
 * Reports follow and unfollow actions as custom tracking events; trackFollow maps the event
 * subtype, its optional origin and the account type into parameters.
 */
package tracking

import accessibility.touchexploration.UserTrackingManager
import follow.FollowEvent
import follow.FollowingFollowEvent
import follow.FollowingUnfollowEvent
import follow.toAAString
import follow.toPageString
import fr.ixvator.core.account.AccountType

@Suppress("MemberVisibilityCanBePrivate")
class FollowEventTracker(
    val domainTracker: UserTrackingManager
) {

    fun trackFollow(followEvent: FollowEvent, type: AccountType?) {
        val eventName = followEvent.eventName
        // A null origin or account type still keeps the path or ad_poster_type key, with a null
        // value.
        val map = mapOf(
            "project_name" to "following",
            "action" to "event_cta",
            "action_value" to followEvent.toActionString(),
            "step_name" to followEvent.toStepNameString(),
            "path" to followEvent.origin?.toPageString(),
            "ad_poster_type" to type?.toAAString()
        )
        domainTracker.trackCustomEvent(eventName, "ident", map)
    }

    /**
     * This when has no else branch, so each new FollowEvent subtype must be added here and below.
     */
    private fun FollowEvent.toActionString(): String = when (this) {
        is FollowingFollowEvent -> "follow"
        is FollowingUnfollowEvent -> "unfollow"
    }

    private fun FollowEvent.toStepNameString(): String = when (this) {
        is FollowingFollowEvent -> "follow"
        is FollowingUnfollowEvent -> "unfollow"
    }

}
