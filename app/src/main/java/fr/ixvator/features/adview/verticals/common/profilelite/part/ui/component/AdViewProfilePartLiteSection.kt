/*
 * Renders a compact seller profile block for an ad page, fading between a placeholder, the loaded
 * profile and an empty area as the profile state changes. The entry composable crossfades on the
 * state and passes a loaded profile, the ad count and the three click callbacks to the loaded
 * section. The loaded section lays out the avatar, name, optional ad counter and rating in one
 * clickable row, then at most one badge chosen by priority. The placeholder repeats that
 * row-and-badge structure with blank text lines under placeholder masks.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.part.ui.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder
import com.fenlelia.spark.components.rating.RatingCompressed
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight
import com.fenlelia.spark.icons.verifiedFill
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TrustRemoteConfigs
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileState
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

/**
 * Chooses what to draw from the profile state and forwards the callbacks unchanged; the caller
 * supplies adCount and isAdvisableHost separately from the state.
 */
@Composable
fun AdViewProfilePartLiteSection(
    state: PrivateProfileState,
    isAdvisableHost: Boolean,
    adCount: Int,
    onProfileClick: () -> Unit,
    onUserBadgeClick: () -> Unit,
    onRatingClick: (stars: Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // The lambda's `it` is the crossfade target, not the outer `state`, so each fading frame draws
    // the state it was composed for; any state that is not equal to the previous one starts a new
    // fade.
    Crossfade(targetState = state, label = "loadingCrossfade", modifier = modifier.fillMaxWidth()) {
        when {
            // Loading is matched by equality and the other states by type check.
            it == PrivateProfileState.Loading -> AdViewProfilePartLitePlaceholder()
            it is PrivateProfileState.Loaded -> AdViewProfilePartLiteLoadedSection(
                userInfo = it.profileInfo,
                adCount = adCount,
                isAdvisableHost = isAdvisableHost,
                onProfileClick = onProfileClick,
                onRatingClick = onRatingClick,
                onUserBadgeClick = onUserBadgeClick
            )
            // Errors, and any state not matched above, render no content inside the crossfade.
            it is PrivateProfileState.Error -> {
                // Unsupported
            }
            else -> {
                // Should not happen 🤔
            }
        }
    }
}

/**
 * The whole top row opens the profile, the rating has its own tap target, and the badge is
 * tappable only in one case.
 */
@Composable
fun AdViewProfilePartLiteLoadedSection(
    userInfo: PrivateProfileInfo,
    adCount: Int,
    isAdvisableHost: Boolean,
    onProfileClick: () -> Unit,
    onRatingClick: (stars: Float) -> Unit,
    onUserBadgeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider sits above the row, so the block always begins with a separator.
        AdViewDivider()

        Row(
            modifier = Modifier.fillMaxWidth().clickable { onProfileClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The presence dot needs both the remote flag and isOnline being exactly true, so a
            // null isOnline counts as offline; the flag is read again on every recomposition of
            // this row.
            val showPresenceStatus =
                RemoteConfig.repository.get(TrustRemoteConfigs.ShowUserPresenceStatus) &&
                        userInfo.isOnline == true
            UserAvatar(
                style = UserAvatarStyle.LARGE,
                imageUrl = userInfo.profilePictureUrl,
                isOnline = showPresenceStatus
            )
            // weight(1f) lets the text column take the space left between the avatar and the
            // chevron, so long names are ellipsized instead of pushing the chevron out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null name is shown as empty text on one line.
                Text(
                    text = userInfo.name.orEmpty(),
                    style = SparkTheme.typography.headline2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The counter appears only for two or more ads, e.g. adCount = 1 or 0 shows no
                // counter line.
                if (adCount > 1) {
                    Text(
                        text = stringResource(R.string.adview_profile_ads_counter, adCount),
                        style = SparkTheme.typography.body1
                    )
                }
                // The rating is drawn only when both stars and count are non-null; the stars value
                // is passed back through onRatingClick.
                userInfo.ratingStars?.let { stars ->
                    userInfo.ratingCount?.let { reviewsCount ->
                        RatingCompressed(
                            ratingCount = reviewsCount,
                            rating = stars,
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clickable(onClick = { onRatingClick(stars) })
                        )
                    }
                }
            }
            // The chevron has no click of its own; taps on it reach the row's clickable.
            Icon(
                SparkIcons.arrowVerticalRight,
                contentDescription = stringResource(id = R.string.adview_profile_navigate_to_public_profil_content_description),
                size = IconSize.Small,
                tint = SparkTheme.colors.neutral
            )
        }

        // The badge appears if any one of the three flags is set, and only one badge is shown even
        // when several are true.
        if (isAdvisableHost || userInfo.isRecommendedUser || userInfo.isVerifiedUser) {
            TagTinted(
                text = stringResource(
                    when {
                        // Label priority is advisable host, then recommended, then verified; e.g.
                        // an advisable host who is also recommended shows the host label.
                        isAdvisableHost -> R.string.adview_profile_holidays_badge_advisable_host
                        userInfo.isRecommendedUser -> R.string.adview_profile_badge_user_recommended
                        else -> R.string.adview_profile_badge_user_verified
                    }
                ),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .then(
                        if (isAdvisableHost || !userInfo.isRecommendedUser) {
                            // The badge is tappable only when the user is recommended and not an
                            // advisable host; a host badge or a verified-only badge gets no click
                            // handler.
                            Modifier
                        } else {
                            Modifier.clickable {
                                onUserBadgeClick()
                            }
                        }
                    ),
                intent = TagIntent.Main,
                leadingIcon = SparkIcons.verifiedFill
            )
        }
    }
}

/**
 * Draws the loading shape with the same outer padding, divider, 64 dp round avatar slot and text
 * column as the loaded section, with every element under a visible placeholder mask.
 */
@Composable
fun AdViewProfilePartLitePlaceholder(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Profile Picture
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .illustrationPlaceholder(
                        visible = true,
                        shape = SparkTheme.shapes.full
                    )
            )
            // Center box
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Empty text keeps the typography's line height so each mask is one text line
                // tall; the widths 30%, 50% and 65% give the lines uneven lengths, and headline2
                // makes the first line as tall as the name.
                Text(
                    text = "", // For placeholder
                    style = SparkTheme.typography.headline2,
                    modifier = Modifier
                        .fillMaxWidth(0.3f)
                        .illustrationPlaceholder(visible = true, shape = SparkTheme.shapes.medium)
                )
                Text(
                    text = "", // For placeholder
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .padding(top = 4.dp)
                        .illustrationPlaceholder(visible = true, shape = SparkTheme.shapes.medium)
                )
                Text(
                    text = "", // For placeholder
                    modifier = Modifier
                        .fillMaxWidth(0.65f)
                        .padding(top = 4.dp)
                        .illustrationPlaceholder(visible = true, shape = SparkTheme.shapes.medium)
                )
            }
        }

        // Real badge text is used here so the mask takes the height of a line of that text, capped
        // at 40% of the width.
        Text(
            text = stringResource(R.string.adview_profile_badge_user_recommended), // For placeholder
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(0.4f)
                .illustrationPlaceholder(visible = true, shape = SparkTheme.shapes.medium)
        )
    }
}
