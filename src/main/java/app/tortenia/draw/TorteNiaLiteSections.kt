/*
 * Renders the pro-store section of an ad view as a Compose UI. torteNiaContent is the entry point:
 * it cross-fades between a skeleton placeholder and the store card, depending on whether the
 * current state carries store data. The card lays out the store logo, name, ads-count label,
 * optional top-seller badge and star rating. It composes adsCountLabel and starRating for the last
 * two. Click callbacks are passed down unchanged from torteNiaContent, and no state is held here
 * beyond what the caller supplies.
 */
package app.tortenia.draw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import animations.AdViewCrossFadeLoading
import com.google.android.gms.internal.measurement.B1_2
import components.ChevronRight
import components.WrappingRow
import dividers.Divider
import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel.AdsCountState
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState
import icons.IconResource
import images.RemoteImage
import legacytheme.LocalTypography
import placeholders.skeleton
import app.ui3.ProgressStyle
import app.ui3.SizeVariant
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import theme.AdViewTheme
import widgets.AdViewSpinningCircles
import widgets.AppRatingStars

/**
 * Pro store card: logo, store name, ads count and rating.
 *
 * The whole row is clickable and shows a chevron only when the store
 * exists and is not flagged by [AdViewProStore] as top.
 */
@Composable
fun torteNiaCard(
    torteNia: TorteNiaLiteState.HasTorteNia,
    adsCountState: AdsCountState,
    onStoreClick: () -> Unit,
    onRatingClick: (Double) -> Unit,
    onTopSellerBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val storeSummary = torteNia.proStoreSummary
    // A null isTop counts as not top. So hasProStore = true with isTop = null makes the card
    // interactive, while isTop = true disables it even when a store exists.
    val isInteractive = torteNia.hasProStore && storeSummary.isTop != true

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Divider()
        // The clickable modifier is added only when interactive. A non-interactive card gets the
        // bare Modifier and so reacts to no taps on the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (isInteractive) {
                        Modifier.clickable(onClick = onStoreClick)
                    } else {
                        Modifier
                    }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo slot is fixed at 70dp. Its children stack in order, so the bordered image
            // is drawn first and the empty Box after it paints the outline on top.
            Box(modifier = Modifier.size(70.dp)) {
                // Shared by the loading and error slots of the logo image
                val logoFallback: @Composable () -> Unit = {
                    Image(
                        painter = painterResource(R.drawable.app_feedback_no_photo),
                        contentDescription = null,
                    )
                }
                // With a banner URL the image loads it remotely. With a null URL the model falls
                // back to the bundled no-photo drawable, so the slot is never empty.
                RemoteImage(
                    model = if (storeSummary.bannerUrl != null) {
                        storeSummary.bannerUrl
                    } else {
                        IconResource(R.drawable.app_feedback_no_photo)
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .border(4.dp, AdViewTheme.colors.surfacePrimary, AdViewTheme.shapes.medium)
                        .clip(AdViewTheme.shapes.medium)
                        .background(AdViewTheme.colors.surfacePrimary, RectangleShape),
                    loading = logoFallback,
                    error = logoFallback,
                    contentScale = ContentScale.Fit,
                )
                // The theme colours are read here, during composition, so the drawBehind lambda
                // below, which runs in DrawScope, only captures plain colour values.
                val frameColor = AdViewTheme.colors.frame
                val highlightColor = AdViewTheme.colors.highlight
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawBehind {
                            // The 1dp stroke is converted to pixels with the current density, so
                            // the outline keeps the same visual thickness on every screen. A card
                            // with a pro store gets the highlight colour; any other card gets the
                            // frame colour.
                            drawRect(
                                color = if (torteNia.hasProStore) highlightColor else frameColor,
                                style = Stroke(width = 1.dp.toPx()),
                            )
                        }
                )
            }
            // weight(1f) gives this column all width left after the logo and the optional chevron,
            // so long names are squeezed rather than pushing the chevron off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A null proName shows as an empty line. Longer names are cut to one line with an
                // ellipsis.
                Text(
                    text = storeSummary.proName.orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AdViewTheme.typography.bodyLarge,
                )
                WrappingRow(verticalArrangement = Arrangement.Center) {
                    adsCountLabel(adsCountState)
                    // The badge has its own click handler. For a card with a store, it appears
                    // exactly when the row itself is not clickable, so the badge and the row click
                    // never compete.
                    if (torteNia.proStoreSummary.isTop == true) {
                        Text(
                            text = stringResource(sdk.R.string.verticals_common_adview_profile_pro_top_seller_badge),
                            modifier = Modifier.clickable(onClick = onTopSellerBadgeClick),
                            style = AdViewTheme.typography.bodySmall,
                        )
                    }
                }
                // The nullable rating is passed straight through, and starRating decides whether
                // anything is drawn.
                starRating(
                    rating = torteNia.rating,
                    onRatingClick = onRatingClick
                )
            }
            // This uses the same flag as the row click, so the trailing icon appears exactly when
            // a tap on the row calls onStoreClick.
            if (isInteractive) {
                B1_2.b(
                    icon = ChevronRight,
                    contentDescription = stringResource(app.verticals.common.R.string.verticals_common_adview_profile_pro_shop_cta),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = AdViewTheme.colors.iconDefault,
                    size = IconSize.Small,
                )
            }
        }
    }
}

/**
 * Skeleton version of [torteNiaCard], shown while the store is loading.
 */
@Composable
fun torteNiaPlaceholder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Divider()
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The skeleton logo uses the same 70dp size as the card's logo, so the two layouts
            // line up during the cross-fade.
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .skeleton(visible = true, shape = AdViewTheme.shapes.small)
            )
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // Empty strings with a text style give each skeleton bar the height of one line in
                // that style. The width fractions (35%, 60%, 45%) only vary the bar lengths.
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .skeleton(visible = true, shape = AdViewTheme.shapes.large),
                    style = AdViewTheme.typography.bodyMedium,
                )
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .padding(top = 4.dp)
                        .skeleton(visible = true, shape = AdViewTheme.shapes.large),
                    style = AdViewTheme.typography.bodySmall,
                )
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth(0.45f)
                        .padding(top = 4.dp)
                        .skeleton(visible = true, shape = AdViewTheme.shapes.large),
                    style = AdViewTheme.typography.bodySmall,
                )
            }
            Spacer(Modifier.weight(1f))
            B1_2.b(
                icon = ChevronRight,
                contentDescription = null,
                tint = AdViewTheme.colors.iconDefault,
                size = IconSize.Small,
            )
        }
    }
}

/**
 * Main content composable for the Pro Shop Lite section.
 *
 * Cross-fades between the loading placeholder and the store card as [state] changes.
 */
@Composable
fun torteNiaContent(
    state: TorteNiaLiteState,
    adsCountState: AdsCountState,
    onProfileClick: () -> Unit,
    onRatingClick: (Double) -> Unit,
    onProTopSellerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda receives the state being shown. Every state other than HasTorteNia,
    // including loading, falls through to the placeholder. The fixed uniqueKey identifies this
    // cross-fade.
    AdViewCrossFadeLoading(
        isLoading = state,
        modifier = modifier,
        uniqueKey = "loadingCrossfade",
    ) { currentState ->
        when (currentState) {
            is TorteNiaLiteState.HasTorteNia -> torteNiaCard(
                torteNia = currentState,
                adsCountState = adsCountState,
                onStoreClick = onProfileClick,
                onRatingClick = onRatingClick,
                onTopSellerBadgeClick = onProTopSellerClick,
            )

            else -> torteNiaPlaceholder()
        }
    }
}

/**
 * Adverts count label shown below the store name.
 *
 * Shows nothing on [AdsCountState.Failure], a spinner while loading,
 * and the count only when there is more than one ad.
 */
@Composable
fun adsCountLabel(adsCountState: AdsCountState) {
    when (adsCountState) {
        // A failed count simply renders nothing, so the row keeps only the badge, if any, and the
        // card layout does not change shape.
        AdsCountState.Failure -> Unit
        AdsCountState.Loading -> AdViewSpinningCircles(
            state = ProgressStyle.Main,
            variant = SizeVariant.Small
        )

        is AdsCountState.Success -> {
            // The count is passed as the format argument of the string resource. For example, 5
            // active ads produces the label with 5 inserted, while 1 or 0 produces no text.
            if (adsCountState.activeAdsCount > 1) {
                Text(
                    text = stringResource(
                        R.string.verticals_common_adview_profile_pro_ads_count,
                        adsCountState.activeAdsCount
                    ),
                    style = LocalTypography.current.caption,
                )
            }
        }
    }
}

/**
 * Star rating row for the Pro store card.
 *
 * Shown only when the store has a [rating] score and at least one review.
 */
@Composable
fun starRating(
    rating: AdViewProStore.Rating?,
    onRatingClick: (Double) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both values are taken via safe calls, so a null rating yields null score and count and the
    // row is skipped.
    val score = rating?.score
    val count = rating?.count

    // Example: score 4.5 with count 0 draws nothing. Score 4.5 with count 3 draws the stars.
    if (score != null && count != null && count > 0) {
        // The stars take the score as a Float (4.5 becomes 4.5f), but the click still passes the
        // original Double score, 4.5, to onRatingClick.
        AppRatingStars(
            rating = score.toFloat(),
            modifier = modifier
                .padding(top = 4.dp)
                .clickable { onRatingClick(score) },
            reviewCount = count,
            label = null,
        )
    }
}
