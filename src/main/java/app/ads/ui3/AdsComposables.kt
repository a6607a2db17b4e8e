/*
 * Renders ad recommendation blocks in a feed. RecommendationsSection checks feature flags and
 * touch exploration, then asks the view model's use case for a placement keyed by the block's
 * listing index and stores it in the shared placements flow. Once that block's placement is
 * present, it builds a native ad and shows it in a fixed-height card whose body is laid out by
 * AdDetails. SectionDivider draws a placeholder with rounded top corners. The placements map in
 * the view model is the only state shared between blocks.
 */
package app.ads.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.ads.card.NativeAdCard
import app.ads.model.AdDetailsUi
import app.ads.network.AdSource
import app.ads.placement.RecommendationType
import app.ads.recommendation.SlotConfig
import app.ads.request.AdRequestParams
import app.ads.surface.AdSurface
import app.category3.GenericAdvertisingItem
import app.dimens.SpacingSmall
import app.flags.FeatureFlags
import app.flags.HideAdsInTalkBackFlag
import app.flags.ZensaTixFlag
import app.image.RemoteImage
import app.placeholder.LoadingPlaceholder
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.isDarkTheme
import app.ui.topCorners
import kotlinx.coroutines.launch

/**
 * Passed as the ad card's header slot; it emits nothing, so no header content is drawn.
 */
val headerLambda: @Composable () -> Unit = {
}

/**
 * Footer counterpart of headerLambda, also empty.
 */
val footerLambda: @Composable () -> Unit = {
}

/**
 * The caller's modifier is applied to the image box rather than to the whole column.
 */
@Composable
fun AdDetails(
    ad: AdDetailsUi,
    modifier: Modifier = Modifier
) {
    Column(Modifier.fillMaxWidth()) {
        Box(
            modifier
                .clip(topCorners(LocalAppShapes.current.large))
                .heightIn(max = 200.dp)
        ) {
            RemoteImage(
                model = ad.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
        VerticalSpacer(SpacingSmall)
        // Title and description each stop at two lines with an ellipsis, and the price at one.
        Text(
            text = ad.title,
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.title,
        )
        VerticalSpacer(SpacingSmall)
        Text(
            text = ad.description,
            color = LocalAppColors.current.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.body,
        )
        VerticalSpacer(SpacingSmall)
        Text(
            text = ad.price,
            color = LocalAppColors.current.textTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body,
        )
    }
}

@Composable
fun RecommendationsSection(
    advertisingBlock: GenericAdvertisingItem,
    modifier: Modifier = Modifier,
    viewModel: RecommendationsViewModel = hiltViewModel()
) {
    val listingIndex = advertisingBlock.listingIndex
    // The flag is read once and remembered for this composition, so a later flag change only takes
    // effect when the section re-enters composition.
    val zensaTixEnabled = remember { FeatureFlags.store.isEnabled(ZensaTixFlag) }
    if (!zensaTixEnabled) return

    // Optionally hide the section while touch exploration (e.g. TalkBack) is active
    if (FeatureFlags.store.isEnabled(HideAdsInTalkBackFlag) &&
        viewModel.preferenceStateDefault.accessibilityManager.isTouchExplorationEnabled
    ) return

    // Subscribing here makes every section recompose whenever any block's placement is added.
    val placementsState = viewModel.recommendationsFlow.collectAsState()
    val darkTheme = isDarkTheme()
    // A mutable copy of the current map; the coroutine below adds this block's entry and publishes
    // the copy as the flow's new value.
    val map = viewModel.recommendationsFlow.value.toMutableMap()
    // Request a placement for this block when none is known yet
    if (!map.containsKey(listingIndex)) {
        // Runs in the view model's scope, so the load keeps going even if this composable leaves
        // composition.
        viewModel.viewModelScope.launch {
            map[advertisingBlock.listingIndex] =
                viewModel.pubHomeUseCase.loadPlacement(advertisingBlock, darkTheme)
            viewModel.recommendationsFlow.value = map
        }
    }
    // Nothing is drawn until some placement is known; e.g. with only index 1 loaded, block 3 gets
    // past here but finds no entry at index 3 and shows nothing.
    if (placementsState.value.isEmpty()) return

    // Keyed on this block's placement, so the ad is built once it arrives and not again when
    // other blocks' placements do.
    val nativeAd = remember(placementsState.value[listingIndex], listingIndex) {
        placementsState.value[listingIndex]?.let { placement ->
            viewModel.serviceController.buildAd(
                advertisingBlock.blockId,
                advertisingBlock.listingIndex,
                listOf(
                    SlotConfig(
                        placement.type ?: RecommendationType.HOME_DISCOVERY_RECOMMENDATION,
                        listOf(AdSource.DFP_CR)
                    )
                ),
                placement,
                viewModel.clipboardStore.currentConsent(),
                advertisingBlock.contentUrl,
                AdRequestParams(placement.unitId, profileHelper = viewModel.performOCRPass),
                AdSurface.SIMILAR_ADS,
            )
        }
    }
    if (nativeAd != null) {
        // Fixed at 136dp tall and 96% of the parent's width; clearAndSetSemantics with an empty
        // block hides the whole card from accessibility services.
        Box(
            Modifier
                .height(136.dp)
                .fillMaxWidth(0.96f)
                .clearAndSetSemantics { }
        ) {
            // The trailing lambda renders the ad's details through AdDetails, and the section's
            // modifier is forwarded there instead of to the outer box.
            NativeAdCard(
                nativeAd,
                Modifier
                    .matchParentSize()
                    .clip(LocalAppShapes.current.large),
                headerLambda,
                footerLambda,
            ) { details ->
                AdDetails(details, modifier)
            }
        }
    }
}

/**
 * Full-width placeholder whose rounded top corners match the clip used on ad images.
 */
@Composable
fun SectionDivider() {
    LoadingPlaceholder(
        Modifier
            .fillMaxWidth()
            .clip(topCorners(LocalAppShapes.current.large)),
        Modifier.padding(horizontal = 20.dp),
    )
}
