/*
 * Draws a seller profile card in an ad view from two view-model states: one says whether the shop
 * data is loading, absent or present, and one holds the ad count. The public entry point switches
 * on the shop state. It shows a skeleton while loading, nothing when there is no shop, and the
 * full card once data arrives. The ad count state is passed unchanged to a slot inside the card,
 * so the two states can settle independently. Taps on the card row, the rating and the top-seller
 * badge go to lambdas supplied by the caller.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.tortenia.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.progress.SpinnerSize
import com.fenlelia.spark.components.rating.RatingCompressed
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight
import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore
import fr.ixvator.features.adview.verticals.common.profile.ProTopSellerBadge
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

/**
 * The shop state picks the layout; adsCountState only matters once the shop state is HasTorteNia.
 */
@Composable
fun AdviewTorteNiaSection(
    state: AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState,
    adsCountState: AdViewProfileTorteNiaLiteViewModel.AdsCountState,

    onProfileClick: () -> Unit,
    onRatingClick: (Float) -> Unit,
    onProTopSellerClick: () -> Unit,

    modifier: Modifier = Modifier
) {
    // Crossfade animates between the loading, empty and loaded states; it keys on the whole state
    // object, so a new HasTorteNia instance with different data also triggers a fade.
    Crossfade(
        targetState = state,
        modifier = modifier,
        label = "loadingCrossfade"
    ) {
        // Matches on the lambda argument rather than on state, because during a fade the outgoing
        // and incoming contents are both composed, each with its own state value.
        when (it) {
            AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.Loading -> {
                // The caller's modifier is already applied to the Crossfade container, so each
                // child starts from a fresh Modifier rather than applying it twice.
                AdviewTorteNiaPlaceholderSection(
                    modifier = Modifier
                )
            }

            // Nothing is emitted, so a fade into this state simply fades the previous content out.
            AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.NoTorteNia -> { /* no-op */ }

            is AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.HasTorteNia -> {
                AdviewTorteNiaLoadedSection(
                    shop = it,
                    state = adsCountState,
                    onProfileClick = onProfileClick,
                    onRatingClick = onRatingClick,
                    onProTopSellerClick = onProTopSellerClick,
                    modifier = Modifier
                )
            }
        }
    }
}

/**
 * FlowRow below requires this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AdviewTorteNiaLoadedSection(
    shop: AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.HasTorteNia,
    state: AdViewProfileTorteNiaLiteViewModel.AdsCountState,
    onProfileClick: () -> Unit,
    onRatingClick: (Float) -> Unit,
    onProTopSellerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 16dp horizontal padding and the divider at the top match the placeholder, so the
    // crossfade swaps shapes of similar size.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()

        // The whole row opens the profile. The badge and the rating carry their own clickable
        // modifiers, and as inner pointer handlers they take taps on their own area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onProfileClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 70dp frame with a 1dp border. The image inside is clipped to the same
            // extraSmall shape, so its corners line up with the border.
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .border(
                        1.dp,
                        SparkTheme.colors.neutralContainer,
                        SparkTheme.shapes.extraSmall
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Crop fills the square without distortion; logos with another aspect ratio lose
                // their edges.
                Image(
                    shop.proStore.largeLogoUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(SparkTheme.shapes.extraSmall),
                    contentScale = ContentScale.Crop
                )
            }

            // weight(1f) gives this column all the width left between the logo and the chevron, so
            // a long name is ellipsized instead of pushing the chevron out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = 16.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A null name renders as an empty line instead of failing; a long name is cut to
                // one line with an ellipsis.
                Text(
                    text = shop.proStore.name.orEmpty(),
                    style = SparkTheme.typography.subhead,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Items wrap to a new line only when the width runs out; with maxItemsInEachRow at
                // Integer.MAX_VALUE there is no limit on how many share a row.
                FlowRow(
                    horizontalArrangement = Arrangement.Start,
                    verticalArrangement = Arrangement.Center,
                    maxItemsInEachRow = Integer.MAX_VALUE
                ) {
                    TagOutlined(
                        text = stringResource(fr.ixvator.listing.R.string.listing_pro),
                        intent = TagIntent.Support
                    )

                    // This 8dp gap always follows the pro tag, whether or not the badge or the
                    // count is shown.
                    HorizontalSpacer(
                        8.dp
                    )

                    // The badge appears only when the shop carries the top-seller flag; its taps
                    // go to onProTopSellerClick.
                    if (shop.hasProTopSellerBadge) {
                        ProTopSellerBadge(onProTopSellerClick)
                    }

                    // This slot shows its own loading spinner, so the card can be visible while
                    // the count is still loading.
                    TorteNiaAdCount(state)
                }

                // Emits nothing when the shop has no usable rating, leaving the column with just
                // the name and tags.
                ProfileRatings(
                    rating = shop.rating,
                    onRatingClick = onRatingClick
                )
            }

            // Unlike the logo, the chevron has a content description, so it names the row's
            // navigation action.
            Icon(
                sparkIcon = SparkIcons.arrowVerticalRight,
                contentDescription = stringResource(
                    id = R.string.adview_profile_navigate_to_public_profil_content_description
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = SparkTheme.colors.neutral,
                size = IconSize.Small
            )
        }
    }
}

/**
 * Turns the ads count state into either a small spinner, a counter text or nothing.
 */
@Composable
private fun TorteNiaAdCount(
    state: AdViewProfileTorteNiaLiteViewModel.AdsCountState
) {
    when (state) {
        // A small spinner takes the counter's place until the count resolves.
        AdViewProfileTorteNiaLiteViewModel.AdsCountState.Loading -> {
            Spinner(
                intent = SpinnerIntent.Main,
                size = SpinnerSize.Small
            )
        }

        // A failed count leaves the slot empty instead of showing an error.
        AdViewProfileTorteNiaLiteViewModel.AdsCountState.Failure -> { /* no-op */ }

        is AdViewProfileTorteNiaLiteViewModel.AdsCountState.Success -> {
            // Only counts above one are shown. A count of 0 or 1 shows nothing; a count of 5 is
            // passed as the format argument of the counter string.
            if (state.count > 1) {
                Text(
                    text = stringResource(
                        id = R.string.adview_profile_ads_counter,
                        state.count
                    ),
                    style = SparkTheme.typography.body1
                )
            }
        }

        else -> { /* no-op */ }
    }
}

/**
 * Shows a compact rating only when both the value and a positive count are present.
 */
@Composable
private fun ProfileRatings(
    rating: AdViewProStore.Rating?,
    onRatingClick: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val ratingCount = rating?.ratingCount
    val ratingValue = rating?.ratingValue
    // For example, a null rating, a null value or a count of 0 each show nothing, even if the
    // other fields are set.
    if (ratingValue != null && ratingCount != null && ratingCount > 0) {
        // The value is converted to Float both for display and for the callback, so the click
        // reports the same number that is drawn.
        RatingCompressed(
            ratingValue.toFloat(),
            ratingCount,
            modifier = modifier
                .padding(top = 4.dp)
                .clickable(
                    onClick = remember(onRatingClick, ratingValue) {
                        {
                            // The lambda is remembered with onRatingClick and ratingValue as keys,
                            // so recompositions reuse it until either one changes.
                            onRatingClick(ratingValue.toFloat())
                        }
                    }
                )
        )
    }
}

/**
 * Skeleton shown while the shop state is Loading; it copies the loaded card's frame but handles no
 * taps.
 */
@Composable
private fun AdviewTorteNiaPlaceholderSection(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()

        // Unlike the loaded row, this row is not clickable, so taps during loading do nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A grey block the same 70dp size and shape as the logo frame.
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .illustrationPlaceholder(
                        visible = true,
                        shape = SparkTheme.shapes.extraSmall
                    )
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Empty text still takes one line of height for its style; widths of 0.35, 0.6 and
                // 0.45 of the column give bars of different lengths that stand in for the name,
                // tags and rating lines.
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .illustrationPlaceholder(
                            visible = true,
                            shape = SparkTheme.shapes.medium
                        ),
                    style = SparkTheme.typography.body1
                )
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .padding(top = 4.dp)
                        .illustrationPlaceholder(
                            visible = true,
                            shape = SparkTheme.shapes.medium
                        ),
                    style = SparkTheme.typography.body2
                )
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth(0.45f)
                        .padding(top = 4.dp)
                        .illustrationPlaceholder(
                            visible = true,
                            shape = SparkTheme.shapes.medium
                        ),
                    style = SparkTheme.typography.body2
                )
            }

            // The spacer shares the remaining width with the text column, so the chevron sits at
            // the row's end, as in the loaded layout.
            Spacer(
                modifier = Modifier.weight(
                    weight = 1f
                )
            )

            // The chevron has no content description here, since nothing is actionable while
            // loading.
            Icon(
                sparkIcon = SparkIcons.arrowVerticalRight,
                tint = SparkTheme.colors.neutral,
                contentDescription = null,
                size = IconSize.Small
            )
        }
    }
}
