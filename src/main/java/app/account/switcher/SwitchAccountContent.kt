/*
 * Lays out the account header: an avatar, a one-line title with an optional rating, and an arrow
 * button, with the switch-account section underneath. The arrow calls onActionClick.
 * onSwitchAccount and onAccountClick are only passed on to SwitchAccountSection, and so is the
 * switch-account state, which may be null. The title, avatar name and rating values are drawn
 * exactly as given.
 */
package app.account.switcher

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import avatar.UserAvatar
import dimens.Spacings
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import rating.RatingBar
import sizes.AvatarSize
import theme.LocalTypography

@Composable
private fun switchAccoutComposable(
    title: String,
    avatarName: String,
    switchAccountState: DashboardPartModel.Profile.SwitchAccountState?,
    onSwitchAccount: (String) -> Unit,
    onActionClick: () -> Unit,
    onAccountClick: () -> Unit,
    badgeCount: Int,
    badgeWidth: Float,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(Spacings.ContentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clearing the avatar's semantics keeps it out of the accessibility tree, so screen
            // readers skip it and read the title.
            UserAvatar(
                modifier = Modifier.clearAndSetSemantics {},
                size = AvatarSize.MEDIUM,
                name = avatarName,
                isOnline = false,
                isPro = false,
            )
            Spacer(modifier = Modifier.width(24.dp))
            // With weight(1f), this column takes all the width left after the avatar, the 24dp
            // spacer and the icon button, so a long title ellipsizes instead of pushing the arrow
            // off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp)
            ) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.headline,
                )
                // The rating bar and its 4dp spacer appear only when badgeCount is at least 1. A
                // count of 0 or below hides both, leaving the title alone.
                if (badgeCount >= 1) {
                    Spacer(modifier = Modifier.height(4.dp))
                    RatingBar(
                        rating = badgeWidth,
                        count = badgeCount,
                        label = null,
                    )
                }
            }
            // The arrow has no content description, so it reads as an unlabeled button.
            IconButton(onClick = onActionClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        }
        // The state is passed on as it is, including null.
        SwitchAccountSection(switchAccountState, onSwitchAccount, onAccountClick)
    }
}
