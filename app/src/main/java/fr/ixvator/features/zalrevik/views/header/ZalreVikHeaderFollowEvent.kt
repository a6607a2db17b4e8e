/*
 * Maps follow-button events to the caller's callbacks. An unlogged user and a follow success
 * trigger their callbacks, while a follow failure and an unfollow success are ignored. The lambda
 * is rebuilt only when either callback changes.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import fr.ixvator.libraries.followme.component.FollowButtonEvent

@Composable
public fun onFollowEvent(
    onUnLoggedUser: () -> Unit,
    onFollowSuccess: () -> Unit
): (FollowButtonEvent) -> Unit {
    return remember(onUnLoggedUser, onFollowSuccess) {
        { followButtonEvent ->
            when (followButtonEvent) {
                FollowButtonEvent.UnLoggedUser -> onUnLoggedUser()
                FollowButtonEvent.ShowFollowFailure -> { /* Do nothing */ }
                FollowButtonEvent.ShowFollowSuccessMessage -> onFollowSuccess()
                FollowButtonEvent.UnfollowSuccess -> { /* Do nothing */ }
            }
        }
    }
}
