/*
 * Shows the summary screen for its loading, error or content state, registers it as the "Summary"
 * navigation destination, and maps native ad content into a DisposalOptionModel. User actions
 * reach the caller as SummaryAction values, and navigation reaches it as SummaryNavigationEvent
 * values.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@Composable
fun SummaryScreen(
    screenState: SummaryScreenState,
    onAction: (SummaryAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading shows a spinner. Error offers a Retry action. Content wraps the summary in
    // pull-to-refresh, which sends a Refresh action and reports progress through isRefreshing.
    when (val contentState = screenState.contentState) {
        SummaryContentState.Loading -> LoadingIndicator()
        SummaryContentState.Error -> ErrorContent(onRetry = { onAction(SummaryAction.Retry) })
        is SummaryContentState.Content -> RefreshableContent(
            contentState.isRefreshing,
            { onAction(SummaryAction.Refresh) },
            null
        ) {
            SummaryContent(screenState, onAction)
        }
    }
}

fun summaryDestination(
    navGraphBuilder: NavGraphBuilder,
    onCtaWhenNotConnectedClicked: () -> Unit,
    onNavigationEvent: (SummaryNavigationEvent) -> Unit
) {
    // Callers must navigate to the same literal route string "Summary" to reach this screen.
    navGraphBuilder.composable("Summary") {
        SummaryRoute(onNavigationEvent, onCtaWhenNotConnectedClicked)
    }
}

/**
 * A null image or icon URI becomes an empty string, and so does a missing advertiser. The star
 * rating stays null when there is none, and the provider is always the fixed Facebook mediation
 * value.
 */
public fun NativeAdContent.toNativeAdModel(): DisposalOptionModel =
    DisposalOptionModel(
        advProvider = AdvProvider.DFP_CR_FACEBOOK_MEDIATION,
        linkUrl = mainImageUri?.toString().orEmpty(),
        logoUrl = iconUri?.toString().orEmpty(),
        title = headline.toString(),
        description = body.toString(),
        callToAction = callToAction.toString(),
        storeLabel = nativeAd?.advertiser ?: "",
        storeStarRating = nativeAd?.starRating,
        nativeAd = this.nativeAd
    )
