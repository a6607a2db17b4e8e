package fr.ixvator.libraries.followme.component

/**
 * What a follow button reports to its screen after a click: the user must log in first, or the
 * follow or unfollow call succeeded or failed.
 */
sealed interface FollowButtonEvent {
    object UnLoggedUser : FollowButtonEvent
    object ShowFollowSuccessMessage : FollowButtonEvent
    object ShowFollowFailure : FollowButtonEvent
    object UnfollowSuccess : FollowButtonEvent
}
