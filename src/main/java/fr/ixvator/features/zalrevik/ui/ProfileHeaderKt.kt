/*
 * Renders the profile header for each ProfileInfoState, crossfading between a loading placeholder,
 * the full header built by ComposeNodeFactory, and nothing on error. The state only chooses which
 * branch draws. Every click callback is passed unchanged into the loaded header, so all actions
 * are handled by the caller.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.zalrevik.model.ProfileInfo
import fr.ixvator.features.zalrevik.ui.ProfileInfoState

@Composable
fun ProfileHeader(
    state: ProfileInfoState,
    onEditProfileClick: () -> Unit,
    onFollowEvent: (FollowStateEvent) -> Unit,
    onFollowedClick: () -> Unit,
    onFollowerClick: () -> Unit,
    onMenuClick: () -> Unit,
    onRatingClick: () -> Unit,
    onShareProfileClick: (ProfileInfo) -> Unit,
    onCloseBanner: () -> Unit,
    onBadgeClick: (String) -> Unit,
    modifier: Modifier,
    onBackClick: () -> Unit,
) {
    // The fade is keyed on the whole state object, so a new state that is not equal to the
    // previous one starts a fade, even when both are Loaded.
    Crossfade(
        targetState = state,
        modifier = modifier,
    ) { current ->
        when (current) {
            ProfileInfoState.Loading -> {
                ProfileHeaderLoading()
            }
            is ProfileInfoState.Loaded -> {
                // The lambda's current is used rather than state, so the outgoing branch keeps
                // drawing its own state while the fade runs.
                ComposeNodeFactory(
                    profileInfo = current.info,
                    isCurrentUserProfile = current.isCurrentUserProfile,
                    onBackClick = onBackClick,
                    onMenuClick = onMenuClick,
                    onEditProfileClick = onEditProfileClick,
                    onShareProfileClick = onShareProfileClick,
                    onFollowEvent = onFollowEvent,
                    onFollowerClick = onFollowerClick,
                    onFollowedClick = onFollowedClick,
                    onRatingClick = onRatingClick,
                    onCloseBanner = onCloseBanner,
                    onBadgeClick = onBadgeClick,
                )
            }
            // Error draws nothing, so the header area stays empty when the profile fails to load.
            ProfileInfoState.Error -> Unit
        }
    }
}
