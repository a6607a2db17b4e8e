/*
 * Renders the card for a signed-in account: an avatar loaded from the profile picture URL, the
 * pseudo, a notification badge and an overflow menu button. Tapping the row hands the state to
 * onAccountSwitching, while the menu button calls onMoreAction. PendingNotificationsBadge is also
 * public and depends only on a count.
 */
package fr.ixvator.libraries.switchaccountcomponents.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import avatar.Avatar
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import fr.ixvator.libraries.switchaccountcomponents.R
import theme.LocalShapes
import theme.LocalTypography
import theme.textStyle

@Composable
fun PendingNotificationsBadge(count: Int) {
    // Zero or negative counts hide the badge, and changes across that boundary animate it in or
    // out.
    AnimatedVisibility(visible = count > 0) {
        Badge {
            Text(count.toString())
        }
    }
}

@Composable
fun WithAccountCard(
    state: SwitchAccountCardState.WithAccount,
    onMoreAction: () -> Unit,
    onAccountSwitching: (SwitchAccountCardState.WithAccount) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Clipping before clickable keeps the touch ripple within the card shape.
    Row(
        modifier = modifier
            .clip(LocalShapes.current.cardShape)
            .clickable { onAccountSwitching(state) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shown while the profile picture loads, fails or is missing
        val placeholderRes = remember(state.isPro) {
            if (state.isPro) R.drawable.ic_avatar_pro else R.drawable.ic_avatar_part
        }
        // One drawable serves as placeholder, error and fallback image; Coil shows the fallback
        // when profilePictureUrl is null and the error image when loading fails.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .crossfade(true)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .data(state.profilePictureUrl)
            .fallback(placeholderRes)
            .build()
        Avatar(
            model = imageRequest,
            isPro = state.isPro,
        )
        Text(
            text = state.pseudo,
            modifier = Modifier
                .padding(start = 8.dp),
            style = textStyle(LocalTypography.current.body),
        )
        Spacer(Modifier.weight(1f))
        PendingNotificationsBadge(state.pendingNotificationsCount)
        // The menu button reports through onMoreAction, which takes no argument, unlike the row
        // tap.
        IconButton(onClick = onMoreAction) {
            Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
        }
    }
}
