/*
 * Builds a profile screen in a scaffold from a ProfileInfoState. The same profile info feeds both
 * the body section and the content area, and the toolbar only offers a back action.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.zalrevik.model.ProfileInfo

@Composable
internal fun ProfileInfoContent(
    state: ProfileInfoState,
    onBackClick: () -> Unit,
    onShareProfileClick: (ProfileInfo) -> Unit,
    onUserInfoClick: () -> Unit,
    onFollowEvent: (FollowStateEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The safe cast yields null for any state other than Loaded, so ProfileSection and ProfileBody
    // are given a null profile while loading or after an error.
    val loadedState = (state as? ProfileInfoState.Loaded)?.info
    CommonUtils.ScaffoldHelper(
        body = {
            ProfileSection(
                profileInfo = loadedState,
                userInfoClick = onUserInfoClick,
            )
        },
        modifier = modifier,
        topBar = {
            ProfileToolbar(
                onBackClick = onBackClick
            )
        },
        content = {
            ProfileBody(
                profile = loadedState,
                onShareProfileClick = onShareProfileClick,
                onFollowEvent = onFollowEvent
            )
        },
        contentPadding = null
    )
}
