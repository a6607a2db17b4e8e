/*
 * Renders one of many small Compose UI fragments, picking the fragment by the integer fixed when
 * the object is built. Every call passes two untyped arguments, and each branch casts them to the
 * type it needs (Int, SponsoredAd, SwipeRefreshState and Dp, LabelState, Boolean or
 * PlaybackState). A wrong or null argument throws at composition time. Theme colours, shapes and
 * typography are read from composition locals on each call, so they follow whatever theme
 * surrounds the call site. The only state kept across recompositions is the Lottie composition and
 * progress remembered in case 9.
 */
package app.ui.compose3

import ads.SponsoredAd
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import banners.SponsoredAdBanner
import buttons.PrimaryButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import common.OnlineAdsScreenContent
import common.drawablePainter
import components.AppIcons
import components.StatusTag
import dashboard.DashboardOnlineAdsScreen
import app.ui.compose16.numberFormat
import designsystem.LocalAppColors
import designsystem.LocalAppShapes
import designsystem.LocalAppTypography
import designsystem.emphasized
import destinations.DestinationScreen
import dimens.SpacingSmall
import fr.ixvator.features.accountconnecteddevices.ConnectedDeviceItem
import images.PainterImage
import images.ResourceImage
import images.VectorImage
import items.ItemComposeLambda
import labels.LabelState
import lists.DayLabels
import lists.ListRow
import placeholder.loadingPlaceholder
import app.login5.PlaybackState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import sponsored.AdDetailsSection
import app.status3.AdStatus
import app.tags.IntentTone

/**
 * Composable lambdas merged into one class; the branch is chosen by [caseIndex].
 */
class ComposeLambda(private val caseIndex: Int) {
    /**
     * Only cases 3 to 5 read p1, and several cases read neither argument; any caseIndex not
     * matched below, including negative values, falls to the playback icon branch.
     */
    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> Row(
                modifier =
                    Modifier.fillMaxWidth().background(Color.Green),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(text = "Screen Content")
            }
            1 -> {
                // p2 must be a non-null Int here, or the cast throws before the row is built.
                val index = p2 as Int
                // The item content is made by building an ItemComposeLambda and invoking it at
                // once, so a new instance is created on each recomposition of this slot.
                ListRow(
                    content = { ItemComposeLambda(index, 4, false)() },
                    trailingContent = SharedComposables.rowTrailingContent
                )
            }
            2 -> AdDetailsSection(
                ad = p2 as SponsoredAd,
                modifier = Modifier.fillMaxWidth()
            )
            // Three indices share one indicator body; the pull distance in p2 and the state in p1
            // come from the caller.
            3, 4, 5 -> SwipeRefreshIndicator(
                state = p1 as SwipeRefreshState,
                refreshTriggerDistance = p2 as Dp,
                scale = true,
                contentColor = LocalAppColors.current.indicator,
                shape = LocalAppShapes.current.indicator
            )
            // minLines = 2 reserves two lines of height even for a one-line label, so the centred
            // text keeps the same height whatever its length.
            6 -> MaterialText(
                text = stringResource((p2 as LabelState).labelRes),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.text,
                textAlign = TextAlign.Center,
                minLines = 2,
                style = LocalAppTypography.current.body
            )
            // The Int in p2 is mapped to an AdStatus first, and the screen is chosen by that
            // status.
            7 -> when (AdStatus.fromIndex(p2 as Int)) {
                AdStatus.ONLINE ->
                    DashboardOnlineAdsScreen()
                AdStatus.EXPIRED ->
                    OnlineAdsScreenContent()
            }
            8 -> SponsoredAdBanner((p2 as SponsoredAd).banner)
            // A true flag shows a static image with a content description, and false shows a
            // looping animation instead.
            9 -> when (p2 as Boolean) {
                true -> ResourceImage(2131231559, stringResource(2132087337))
                false -> {
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2132017168))
                    // IterateForever restarts the animation each time it ends, so progress keeps
                    // cycling while this branch stays composed.
                    val progress by animateLottieCompositionAsState(
                        composition,
                        iterations = LottieConstants.IterateForever
                    )
                    // Progress is passed as a lambda so the current value is read when the
                    // animation draws.
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier
                    )
                }
            }
            // Builds a skeleton layout: each child carries loadingPlaceholder(true), and the
            // "label" texts only set the size of the placeholder shapes.
            10 -> Column {
                // Height follows width: a 176dp-wide box is 176 / 0.88 = 200dp tall.
                Box(Modifier.aspectRatio(0.88f).loadingPlaceholder(true))
                VerticalSpacer(8.dp)
                Text(
                    text = "label",
                    modifier = Modifier.fillMaxWidth(0.8f).loadingPlaceholder(true),
                    style = LocalAppTypography.current.body
                )
                VerticalSpacer(8.dp)
                StatusTag("label", Modifier.fillMaxWidth(0.5f).loadingPlaceholder(true), IntentTone.Main)
                VerticalSpacer(8.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In a 300dp row this text takes 0.2 × 300 = 60dp and the icon 24dp, and the
                    // weighted spacer fills the other 216dp, which pushes the icon to the end.
                    Text(
                        text = "label",
                        modifier = Modifier.fillMaxWidth(0.2f).loadingPlaceholder(true),
                        style = emphasized(LocalAppTypography.current.caption)
                    )
                    Spacer(Modifier.weight(1f))
                    VectorImage(AppIcons.Trailing, null, Modifier.size(24.dp).loadingPlaceholder(true))
                }
                VerticalSpacer(8.dp)
                // The empty onClick makes the placeholder button do nothing when tapped.
                PrimaryButton(
                    onClick = {},
                    text = "label",
                    modifier = Modifier.fillMaxWidth().loadingPlaceholder(true)
                )
            }
            // The Int in p2 goes through the shared numberFormat, and the result is kept to one
            // centred line.
            11 -> Text(
                text = numberFormat.format(p2 as Int),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            // The background is applied before the padding, so the colour also fills the bottom
            // spacing.
            12 -> DayLabels(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalAppColors.current.background)
                    .padding(bottom = SpacingSmall)
            )
            // The border is drawn before the padding, so the 16dp inset falls inside the 2dp
            // outline.
            13 -> ConnectedDeviceItem(
                Modifier
                    .fillMaxWidth()
                    .border(2.dp, LocalAppColors.current.border, LocalAppShapes.current.card)
                    .padding(16.dp)
            )
            14 -> DestinationScreen()
            15 -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The image is centred in a box that fills all the space it is given.
                PainterImage(drawablePainter(2131231536), null)
            }
            else -> when (p2 as PlaybackState) {
                // Each state shows the action that is available: paused shows play, and playing
                // shows pause.
                PlaybackState.Paused -> VectorImage(AppIcons.Play, stringResource(2132087438))
                PlaybackState.Playing -> VectorImage(AppIcons.Pause, stringResource(2132087437))
            }
        }
    }
}
