/*
 * Draws the profile section card. renderProfileState shows either the loaded profile or a loading
 * skeleton, depending on whether the state is Loaded. The loaded view is one clickable column: a
 * header row with the avatar, the name, an optional rating and ad count, and a trailing icon, then
 * an optional wrapping row of badges. The callbacks pass down unchanged to the composables that
 * fire them, and no state is held here.
 */
package profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import avatar.ProfileAvatar
import avatarsize.AvatarSize
import card.SectionCard
import card.sectionCardColors
import com.google.android.gms.internal.measurement.B1_2
import drawables.AppIcons
import flags.FeatureFlags
import flags.FlagContext
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileState
import icon.IconSize
import loading.placeholder
import rating.RatingSummary
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography

/**
 * The whole column is one click target that calls onProfileClick. The rating summary has its own
 * nested clickable, so a tap on it goes to onRatingClick with the star value instead.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun renderProfileInfo(
    info: PrivateProfileInfo,
    isOwner: Boolean,
    onProfileClick: () -> Unit,
    onRatingClick: (Float) -> Unit,
    onUserBadgeClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after clickable in the chain, so the 16dp inset lies inside the clickable area
    // rather than outside it.
    return Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClickLabel = stringResource(2132083953),
                role = Role.Button,
                onClick = onProfileClick,
            )
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar badge needs both the feature flag and the profile's own opt-in
            val showBadge = FeatureFlags.avatarBadge.value(FlagContext.DEFAULT) && info.showAvatarBadge == true
            // clearAndSetSemantics with an empty block removes the avatar from the accessibility
            // tree, so screen readers skip it.
            ProfileAvatar(
                modifier = Modifier.clearAndSetSemantics {},
                size = AvatarSize.LARGE,
                imageUrl = info.avatarUrl,
                showBadge = showBadge,
            )
            HorizontalSpacer(16.dp)
            // weight(1f) gives this column whatever width the avatar and trailing icon leave. A
            // long name is therefore cut to one ellipsized line instead of pushing the icon out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = info.name ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.body,
                )
                VerticalSpacer(4.dp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Copying into locals lets the null check smart-cast both values, and the
                    // click lambda captures a non-null Float. If either value is null, neither the
                    // summary nor its 8dp spacer is drawn.
                    val rating = info.ratingStars
                    val ratingCount = info.ratingCount
                    if (rating != null && ratingCount != null) {
                        RatingSummary(
                            rating,
                            Modifier.clickable { onRatingClick(rating) },
                            ratingCount,
                        )
                        HorizontalSpacer(8.dp)
                    }
                    // The count text appears only for 2 or more ads. For example, an adsCount of 1
                    // shows nothing, while 3 formats the string resource with 3.
                    if (info.adsCount > 1) {
                        Text(
                            text = stringResource(2132083943, info.adsCount),
                            style = LocalTypography.current.caption,
                        )
                    }
                }
            }
            B1_2.b(
                AppIcons.Chevron,
                null,
                Modifier.padding(end = 16.dp),
                LocalColors.current.iconTint,
                IconSize.Small,
            )
        }

        // The spacer and badge row appear if any one of the three conditions holds. For a
        // non-owner who is not recommended and has a null responsiveness level, the card ends
        // after the header row.
        if (isOwner || info.isRecommendedUser || info.responsivenessBadgeLevel != null) {
            VerticalSpacer(16.dp)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                overflow = FlowRowOverflow.Visible,
            ) {
                renderProfileBadges(isOwner, info, onUserBadgeClick)
            }
        }
    }
}

// Loading skeleton shown while the profile is not available yet
@Composable
private fun renderProfilePlaceholder(
    modifier: Modifier = Modifier,
) {
    return Column(modifier = modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 64dp circle holds the avatar's place in the skeleton.
            Box(Modifier.size(64.dp).placeholder(true, LocalShapes.current.circle))
            Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
                // The empty texts get fractional widths of 0.4 and 0.6, so the placeholder bars
                // have visible, unequal lengths. The body style sets the height of the first bar.
                Text(
                    text = "",
                    modifier = Modifier.fillMaxWidth(0.4f).placeholder(true, LocalShapes.current.small),
                    style = LocalTypography.current.body,
                )
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .padding(top = 4.dp)
                        .placeholder(true, LocalShapes.current.small),
                )
            }
        }
        Text(
            text = stringResource(2132083944),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(0.5f)
                .placeholder(true, LocalShapes.current.small),
        )
    }
}

@Composable
public fun renderProfileState(
    state: PrivateProfileState,
    isOwner: Boolean,
    onProfileClick: () -> Unit,
    onUserBadgeClick: (Any) -> Unit,
    onRatingClick: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both paddings are applied to the caller's modifier before the card, so they act as outer
    // margins of 24dp on top and 16dp on each side.
    return SectionCard(
        modifier = modifier.padding(top = 24.dp).padding(horizontal = 16.dp),
        colors = sectionCardColors(LocalColors.current.cardContainer, LocalColors.current.cardContent),
    ) {
        // Every state other than Loaded falls through to the skeleton.
        if (state is PrivateProfileState.Loaded) {
            renderProfileInfo(
                info = state.info,
                isOwner = isOwner,
                onProfileClick = onProfileClick,
                onRatingClick = onRatingClick,
                onUserBadgeClick = onUserBadgeClick,
            )
        } else {
            renderProfilePlaceholder()
        }
    }
}
